package com.meltavik.client;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.viewpager.widget.ViewPager;

import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.network.bean.PageChangeEntity;
import com.meltavik.client.network.bean.ToShoppingEntity;
import com.meltavik.client.utils.MySharePerference;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

// scratch (task start), deleted after use
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScratch {
    int n = 0;

    @Test
    public void tabs() throws Exception {
        BackendServer server = new BackendServer().start();
        System.setProperty("api.base.url", server.url());
        server.answer("api/merchant/seller/center/examine/info", "{\"code\":0,\"msg\":\"success\",\"data\":{\"ratifyStatus\":2}}");
        try {
            MySharePerference.addSharePerference(RuntimeEnvironment.getApplication(), "FIRSTtoAPP", "1");
            MyApplication.setAgreeStates("1");
            RuntimeEnvironment.getApplication().getSharedPreferences("guidance", 0).edit().putBoolean("isGuidance", false).commit();
            MyApplication.setToken("tok123");
            MyApplication.setUserId("9");
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            show("home", main);
            EventBus.getDefault().post(new PageChangeEntity(2));
            settle();
            System.out.println("pager at " + ((ViewPager) main.findViewById(R.id.mainViewPager)).getCurrentItem());
            show("home2", main);
            main.findViewById(R.id.tab_message).performClick();
            settle();
            show("message", main);
            while (shadowOf(main).getNextStartedActivity() != null) { }
            main.findViewById(R.id.message_center_compete).performClick();
            System.out.println("compete -> " + next(main));
            main.findViewById(R.id.tab_mine).performClick();
            settle();
            show("mine", main);
            while (shadowOf(main).getNextStartedActivity() != null) { }
            main.findViewById(R.id.mine_seller).performClick();
            Intent seller = shadowOf(main).getNextStartedActivity();
            System.out.println("mine_seller -> " + seller);
            EventBus.getDefault().post(new ToShoppingEntity(3));
            settle();
            show("shop", main);

            if (seller != null) {
                Activity s = Robolectric.buildActivity(Class.forName(seller.getComponent().getClassName()).asSubclass(Activity.class), seller).setup().get();
                settle();
                show("seller", s);
            }
            System.out.println("requests:");
            for (BackendServer.Request r : server.requests()) {
                System.out.println("  /" + r.path + " " + r.query + " auth=" + r.headers.get("Authorization"));
            }
        } finally {
            server.stop();
        }
    }

    String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    void show(String name, Activity activity) throws Exception {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        int w = 0;
        for (String rootName : windows.getViewRootNames()) {
            View root = windows.getRootView(rootName);
            if (root.getWidth() == 0 || !root.isShown()) {
                continue;
            }
            File png = new File("/tmp/chk-start/shots/" + (++n) + "-" + name + "-" + w + ".png");
            png.getParentFile().mkdirs();
            Screens.capture(root, png);
            System.out.println("shot " + png);
            w++;
        }
    }
}
