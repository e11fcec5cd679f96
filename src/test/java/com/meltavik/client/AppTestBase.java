package com.meltavik.client;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meltavik.client.mvp.view.activity.GuidanceActivity;
import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.mvp.view.activity.WelcomeActivity;
import com.meltavik.client.mvp.view.activity.login.LoginActivity;
import com.meltavik.client.mvp.view.activity.mine.MineSellerActivity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.MySharePerference;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

/**
 * Shared steps of the tests: the backend stand-in on a free port, the app started from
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
        context().getSharedPreferences("guidance", Context.MODE_PRIVATE).edit().putBoolean("isGuidance", false).commit();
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
        submitLogin(launch(LoginActivity.class, new Intent()), "123456");
        waitFor(() -> !MyApplication.getToken().isEmpty());
    }

    /** Types the stand-in user's phone number and {@code password} into the login screen and taps 登录. */
    protected void submitLogin(LoginActivity login, String password) {
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_password, password);
        tap(login.findViewById(R.id.tv_login));
    }

    /** A returning user, logged out, on the main screen. */
    protected MainActivity guestMain() {
        returningUser();
        return startApp();
    }

    /** A returning user, logged in, on the main screen. */
    protected MainActivity loggedInMain() {
        returningUser();
        login();
        return startApp();
    }

    /** A returning user, logged in, on the main screen's mine tab. */
    protected MainActivity mineTab() {
        MainActivity main = loggedInMain();
        tap(main.findViewById(R.id.tab_mine));
        return main;
    }

    /** An approved seller: the mine tab's seller icon opens the seller centre, its store loaded. */
    protected MineSellerActivity sellerCentre() {
        server.answer("api/merchant/seller/center/examine/info", "{\"code\":0,\"msg\":\"success\",\"data\":{\"ratifyStatus\":2}}");
        MainActivity main = mineTab();
        View icon = main.findViewById(R.id.mine_seller);
        waitFor(icon::isShown);
        MineSellerActivity centre = open(main, R.id.mine_seller, MineSellerActivity.class);
        see("雅集古玩店");
        return centre;
    }

    /** Opens {@code link} as the system hands a VIEW link to the app, and follows it to MainActivity. */
    protected MainActivity openLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals("the system hands the link to WelcomeActivity", WelcomeActivity.class.getName(),
                view.resolveActivity(context().getPackageManager()).getClassName());
        Activity welcome = launch(WelcomeActivity.class, view);
        return next(welcome, MainActivity.class);
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        return controller(type, intent).get();
    }

    /** As launch(), handing back the controller that drives the screen (closed after the test). */
    protected <T extends Activity> ActivityController<T> controller(Class<T> type, Intent intent) {
        if (intent.getComponent() == null) {
            intent.setClass(context(), type);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        settle();
        return controller;
    }

    /** {@code screen} made anew by the system from its saved state, as after a rotation. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreated(T screen) {
        for (ActivityController<?> controller : screens) {
            if (controller.get() == screen) {
                controller.recreate();
                settle();
                return (T) controller.get();
            }
        }
        throw new AssertionError("not a screen of this test");
    }

    /** The user leaves {@code screen}: it is closed at once, before any answer still on its way lands. */
    protected void left(Activity screen) {
        for (ActivityController<?> controller : screens) {
            if (controller.get() == screen) {
                controller.pause().stop().destroy();
                screens.remove(controller);
                return;
            }
        }
        throw new AssertionError("not a screen of this test");
    }

    /** Shows {@code fragment} on a plain host screen (for pages that no screen of the app hosts). */
    protected FragmentActivity host(Fragment fragment) {
        FragmentActivity host = launch(FragmentActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return host;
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

    /** Taps the view {@code id} of {@code from} and opens the screen of {@code type} it starts. */
    protected <T extends Activity> T open(Activity from, int id, Class<T> type) {
        tap(from.findViewById(id));
        return next(from, type);
    }

    /** Asserts that {@code from} opened no screen of the app (permission requests aside). */
    protected static void nothingOpened(Activity from) {
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            assertNull(intent.getComponent());
        }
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

    /** Taps 确定 (tv_sure) on the dialog shown last. */
    protected void sure() {
        tap(latestDialog().findViewById(R.id.tv_sure));
    }

    /** Types the pay password into the pay password dialog. */
    protected void payPassword(String password) {
        ((EditText) latestDialog().findViewById(R.id.dialog_pay_password_edit)).setText(password);
        settle();
    }

    /** In the pay sheet, picks the balance and types the pay password. */
    protected void payFromBalance(String password) {
        waitFor(() -> latestDialog() != null && latestDialog().isShowing());
        tap(latestDialog().findViewById(R.id.dialog_pay_balance));
        payPassword(password);
    }

    /** Picks 拍照 in the photo sheet: the camera answers with a small picture, and the screen uploads it. */
    protected void takePhoto(Activity activity) {
        long before = uploads();
        tap(latestDialog().findViewById(R.id.dialog_option_1));
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        waitFor(() -> uploads() > before);
        settle();
    }

    private long uploads() {
        return server.requests().stream().filter(request -> request.path.startsWith("oss/")).count();
    }

    /** Answers the permission request {@code activity} made last with "allow". */
    protected void grantRequestedPermissions(Activity activity) {
        settle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
        }
        settle();
    }

    /** The phone's camera folder, which saved posters go into; a fresh test device has none until this. */
    protected File cameraFolder() {
        File folder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        folder.mkdirs();
        return folder;
    }

    /** Drags {@code spring} down (dy > 0, refresh) or up (dy < 0, load more) and lets go. */
    protected void pull(View spring, float dy) {
        long t = SystemClock.uptimeMillis();
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int i = 1; i <= 10; i++) {
            spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 400 + dy * i / 10, 0));
        }
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
        settle();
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

    /** Waits until each of {@code texts} is on screen. */
    protected void see(String... texts) {
        for (String text : texts) {
            waitFor(() -> shown().contains(text));
        }
    }

    /** Waits until the latest toast says {@code text}. */
    protected void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The last request the app sent to {@code path}, once it has reached the backend. */
    protected BackendServer.Request sent(String path) {
        waitFor(() -> !server.requests(path).isEmpty());
        List<BackendServer.Request> requests = server.requests(path);
        return requests.get(requests.size() - 1);
    }

    /** Whether some request to {@code path} had {@code value} as {@code param}. */
    protected boolean asked(String path, String param, String value) {
        return server.requests(path).stream().anyMatch(request -> Objects.equals(value, request.param(param)));
    }

    /** The text on the clipboard. */
    protected String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The stand-in's stored answer for {@code path}. */
    protected static String stub(String path) {
        try {
            return Files.readString(Paths.get("stubs/backend", path + ".json"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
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

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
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
        ArrayList<View> found = new ArrayList<>();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root.isShown()) {
                root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            }
        }
        assertTrue("not on screen: " + text, !found.isEmpty());
        return found.get(found.size() - 1);
    }

    /** The first view under {@code root} that shows {@code text}. */
    protected static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("not shown: " + text, found.isEmpty());
        return found.get(0);
    }

    /** The view with {@code id} in the window shown last that has it on screen (a popup). */
    protected View popupView(int id) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        View found = null;
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            View view = root.isShown() ? root.findViewById(id) : null;
            if (view != null && view.isShown()) {
                found = view;
            }
        }
        assertNotNull("no popup view " + context().getResources().getResourceEntryName(id), found);
        return found;
    }

    /** The list row that holds {@code view}. */
    protected static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The list row that shows {@code text} on screen. */
    protected View row(String text) {
        return row(viewWithText(text));
    }

    /** The item view at {@code position} of {@code list}, once it is laid out. */
    protected View item(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row that shows {@code text}, once it shows: the nearest view around the text that handles taps. */
    protected void tapRow(String text) {
        see(text);
        tapRow(viewWithText(text));
    }

    protected void tapRow(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The page of {@code pager} that is on screen. */
    protected static View page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page on screen");
    }

    /** The page on screen of a tabbed screen's pager (R.id.viewpager). */
    protected static View page(Activity activity) {
        return page((ViewPager) activity.findViewById(R.id.viewpager));
    }

    protected Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
