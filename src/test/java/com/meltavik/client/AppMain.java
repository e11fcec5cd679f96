package com.meltavik.client;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.viewpager.widget.ViewPager;

import com.meltavik.client.mvp.view.activity.GuidanceActivity;
import com.meltavik.client.mvp.view.activity.WelcomeActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/**
 * Starts the app: the backend stand-in on a free port, then WelcomeActivity, following each
 * Activity that is started (the intro is swiped to its last page and tapped). Each screen, with
 * its dialogs and popups, is printed with its texts and saved as target/screens/N-Name.png.
 * Not matched by Surefire's default patterns: {@code mvn -q test -Dtest=AppMain}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppMain {
    private static final int MAX_SCREENS = 8;

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer().start();
        System.setProperty("api.base.url", server.url());
        try {
            Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            for (int n = 1; n <= MAX_SCREENS; n++) {
                settle();
                show(n, activity);
                if (activity instanceof GuidanceActivity) {
                    ViewPager pager = activity.findViewById(R.id.guidanceViewPager);
                    pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                    settle();
                    activity.findViewById(R.id.guidanceTextView).performClick();
                }
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null || next.getComponent() == null) {
                    break;
                }
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
            }
            System.out.println("requests to the backend stand-in:");
            for (BackendServer.Request request : server.requests()) {
                System.out.println("  " + request.method + " /" + request.path + " " + request.query + request.form);
            }
        } finally {
            server.stop();
            System.clearProperty("api.base.url");
        }
    }

    /** Lets the main looper run and the backend's answers land. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Prints and saves every window of {@code activity}: its own, then its dialogs and popups. */
    private static void show(int n, Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("=== screen " + n + ": " + name);
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        int w = 0;
        for (String rootName : windows.getViewRootNames()) {
            View root = windows.getRootView(rootName);
            boolean own = root == activity.getWindow().getDecorView() || activityOf(root.getContext()) == activity;
            if (!own || root.getWidth() == 0) {
                continue;
            }
            System.out.print(Screens.dump(root));
            File png = new File("target/screens/" + n + "-" + name + (w == 0 ? "" : "-" + w) + ".png");
            Screens.capture(root, png);
            System.out.println("screenshot: " + png.getPath());
            w++;
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Also runnable as a plain Java program (on the test class path). */
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppMain.class).wasSuccessful() ? 0 : 1);
    }
}
