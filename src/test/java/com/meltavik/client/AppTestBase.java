package com.meltavik.client;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.meltavik.client.mvp.view.activity.GuidanceActivity;
import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.mvp.view.activity.WelcomeActivity;
import com.meltavik.client.mvp.view.activity.login.LoginActivity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.MySharePerference;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendServer;

/**
 * Shared steps of the job tests: the backend stand-in on a free port, the app started from
 * WelcomeActivity, the next started screen, taps, waits for answers, and the texts a user sees.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    protected BackendServer server;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer().start();
        System.setProperty("api.base.url", server.url());
        // The double-tap guard keeps its last time across tests, while the clock starts again.
        DoubleClick.isFastDoubleClick();
        // The app's runtime flags are static; each test starts as a fresh run of the app.
        MyApplication.toMain = false;
        MyApplication.isNewPeople = false;
        MyApplication.isImLogin = false;
        MyApplication.isImLogin2 = false;
    }

    @After
    public void stopBackend() {
        // Screens left open would still answer the next test's EventBus events.
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that cannot close cleanly here is left as it is
            }
        }
        server.stop();
        System.clearProperty("api.base.url");
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** A later launch: the intro was seen and the privacy terms agreed. */
    protected void returningUser() {
        context().getSharedPreferences("guidance", 0).edit().putBoolean("isGuidance", false).commit();
        MySharePerference.addSharePerference(context(), "FIRSTtoAPP", "1");
        MyApplication.setAgreeStates("1");
    }

    /** Starts the app at WelcomeActivity and follows it (through the intro, if shown) to MainActivity. */
    protected MainActivity startApp() {
        Activity activity = launch(WelcomeActivity.class, new Intent());
        activity = next(activity);
        if (activity instanceof GuidanceActivity) {
            ViewPager pager = activity.findViewById(R.id.guidanceViewPager);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            settle();
            tap(activity.findViewById(R.id.guidanceTextView));
            activity = next(activity);
        }
        return (MainActivity) activity;
    }

    /** Logs in through LoginActivity with the stand-in's login answer, as a user would. */
    protected void login() {
        LoginActivity login = launch(LoginActivity.class, new Intent(context(), LoginActivity.class));
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_password, "123456");
        tap(login.findViewById(R.id.tv_login));
        waitFor(() -> !MyApplication.getToken().isEmpty());
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        if (intent.getComponent() == null) {
            intent.setClass(context(), type);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        T activity = controller.get();
        settle();
        return activity;
    }

    /** The screen {@code from} started last, created and resumed. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Asserts that {@code from} started a screen of {@code type} and opens it. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** A tap as a user makes it: some time after the last one, so the double-tap guards let it through. */
    protected void tap(View view) {
        assertNotNull("nothing to tap", view);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("not clickable: " + view, view.isClickable() || view.hasOnClickListeners());
        view.performClick();
        settle();
    }

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Lets the main looper run and the backend's answers land. */
    protected void settle() {
        for (int i = 0; i < 10; i++) {
            SystemClock.sleep(0);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Waits (bounded) until {@code condition} holds, letting answers land in between. */
    protected void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            settle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Every text shown in the windows that are on screen now (screens, dialogs, popups). */
    protected String shown() {
        StringBuilder out = new StringBuilder();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root.isShown()) {
                texts(root, out);
            }
        }
        return out.toString();
    }

    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    /** The view with {@code text} in the windows on screen now. */
    protected View viewWithText(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        List<View> found = new ArrayList<>();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root.isShown()) {
                root.findViewsWithText((ArrayList<View>) (List<?>) found, text, View.FIND_VIEWS_WITH_TEXT);
            }
        }
        assertTrue("not on screen: " + text, !found.isEmpty());
        return found.get(found.size() - 1);
    }

    protected Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
