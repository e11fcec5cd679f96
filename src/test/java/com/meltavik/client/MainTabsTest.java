package com.meltavik.client;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.mvp.view.activity.login.LoginActivity;
import com.meltavik.client.mvp.view.activity.main.ActionH5Web;
import com.meltavik.client.mvp.view.activity.main.CommodityList;
import com.meltavik.client.mvp.view.activity.main.CommodityTypeActivity;
import com.meltavik.client.mvp.view.activity.main.H5Web;
import com.meltavik.client.mvp.view.activity.message.AuctionMessageActivity;
import com.meltavik.client.mvp.view.activity.message.LogisticsMessageActivity;
import com.meltavik.client.mvp.view.activity.mine.MineSellerActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.CommodityDetailsActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.ShopCommodityTypeActivity;
import com.meltavik.client.mvp.view.fragment.son.ArtFragment;
import com.meltavik.client.mvp.view.fragment.son.CollectionFragment;
import com.meltavik.client.mvp.view.fragment.son.FindFragment;
import com.meltavik.client.utils.view.magicIndicator.MyPagerTitleView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;

/** The main screen's tabs, the home category pages, the points mall, mine, messages and the seller centre. */
public class MainTabsTest extends AppTestBase {

    // The tab bar switches between home, game, points mall and messages; the game's
    // "逛一逛积分商城" task goes to the points mall; a double Back leaves the app.
    @Test
    public void tabBarSwitchesTabsAndDoubleBackExits() {
        MainActivity main = loggedInMain();
        assertTrue(onScreen("出价得红包"));

        tap(main.findViewById(R.id.tab_game));
        assertTrue(onScreen("藏品柜"));
        assertFalse(onScreen("出价得红包"));

        tap(main.findViewById(R.id.tab_message));
        assertTrue(onScreen("消息中心"));
        assertFalse(onScreen("藏品柜"));

        tap(main.findViewById(R.id.tab_game));
        tap(main.findViewById(R.id.getCoin));
        tap(row(viewWithText("逛一逛积分商城")).findViewById(R.id.toFinish));
        assertTrue(onScreen("热门兑换"));
        assertFalse(onScreen("藏品柜"));

        pressBack(main);
        assertEquals("再按一次返回键退出系统", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    // The home page reports its header height (ShowNewEntity), so a new user's
    // experience-money popup opens below it.
    @Test
    public void homeHeaderLetsTheExperiencePopupShow() {
        loggedInMain();
        waitFor(() -> onScreen("恭喜获得新人体验金"));
        settle();
        assertEquals("shown once", 2, shown().split("恭喜获得新人体验金").length);
    }

    // Error path: a new-user check answered without a body leaves the home page running, with no popup.
    @Test
    public void experienceCheckWithoutBody() {
        server.answer("api/member/isExperienceFlag", "null");
        MainActivity main = loggedInMain();
        sent("api/member/isExperienceFlag");
        settle();
        assertFalse(onScreen("恭喜获得新人体验金"));
        assertFalse(main.isFinishing());
    }

    // The home tab shows the categories, the banner and the first category's goods; its
    // goods tabs switch lists; a category title moves to that category's page, and a swipe to
    // another category marks that one's title.
    @Test
    public void homeCategoryPageAndGoodsTabs() {
        MainActivity main = guestMain();
        assertTrue(onScreen("推荐"));
        assertTrue(onScreen("翡翠"));
        assertTrue(onScreen("清代青花缠枝莲纹瓶"));
        assertTrue(onScreen("去出价"));
        assertFalse(onScreen("3600.00"));

        tapAndWait(titleOnPage(main, "好物直购"));
        assertTrue(onScreen("3600.00"));
        assertFalse(onScreen("去出价"));
        tapAndWait(titleOnPage(main, "偷塔专区"));
        assertTrue(onScreen("去出价"));

        View home = homePage(main);
        tapAndWait(titleOnPage(main, "书画"));
        assertNotSame(home, homePage(main));
        assertTrue(selected(main, "书画"));

        ViewPager categories = main.findViewById(R.id.mainViewPager);
        categories.setCurrentItem(1);
        slide(categories);
        assertTrue(selected(main, "翡翠"));
    }

    // Each category page asks for its own category's banner, goods and next auction time
    // (the category id, not the page index); a page visited again keeps its titles once.
    @Test
    public void categoryPagesLoadTheirOwnCategory() {
        MainActivity main = guestMain();
        waitFor(() -> server.requests("api/nologin/banner/pageList").size() >= 8);
        assertEquals("[1, 2, 3, 4]", values("api/nologin/banner/pageList", "positionId"));
        assertEquals("[1, 2, 3, 4]", values("api/nologin/buyer/goods/list", "categoryId"));
        waitFor(() -> asked("api/nologin/auction/nextAuctionTime", "categoryId", "1"));
        assertFalse(asked("api/nologin/auction/nextAuctionTime", "categoryId", "0"));
        assertNotEquals("1", server.requests("api/nologin/auction/nextAuctionTime").get(0).headers.get("Authorization"));

        tapAndWait(titleOnPage(main, "文玩"));
        tapAndWait(titleOnPage(main, "推荐"));
        assertTrue(texts(homePage(main)).startsWith("推荐\n翡翠\n书画\n文玩\n鉴定寄卖"));
    }

    // A category page whose view is made again, and the main screen made anew by the system,
    // keep four goods tabs on each category page.
    @Test
    public void homePagesMadeAgain() {
        MainActivity main = guestMain();
        waitFor(() -> server.requests("api/nologin/banner/pageList").size() >= 8);
        List<Fragment> pages = pageViewsMadeAgain(main);
        assertEquals(4, pages.size());
        for (Fragment page : pages) {
            assertEquals(4, goodsTabs(page));
        }
        main = recreated(main);
        see("清代青花缠枝莲纹瓶");
        Fragment home = main.getSupportFragmentManager().getFragments().stream().filter(page -> page instanceof FindFragment).findFirst().get();
        assertEquals(4, goodsTabs(home));
    }

    // Categories that fail to load when a page's view is made again say 加载失败, and a pull on
    // the page asks for them again.
    @Test
    public void categoriesFailedThenPulled() {
        MainActivity main = guestMain();
        server.answer("api/nologin/auction/classify", "not json");
        List<Fragment> pages = pageViewsMadeAgain(main);
        toast("加载失败");
        server.answer("api/nologin/auction/classify", stub("api/nologin/auction/classify"));
        for (Fragment page : pages) {
            pull(page.getView().findViewById(R.id.springview), 800);
            assertEquals(4, goodsTabs(page));
        }
    }

    // Until the banner loads (here it fails), the cards that come with it open nothing.
    @Test
    public void cardsWaitForTheBanner() {
        server.answer("api/nologin/banner/pageList", "not json");
        MainActivity main = guestMain();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof ArtFragment || page instanceof CollectionFragment) {
                waitFor(() -> page.getView() != null);
                for (int id : new int[] {R.id.authenticate, R.id.knowledge, R.id.todayCard}) {
                    View card = page.getView().findViewById(id);
                    if (card != null) {
                        tap(card);
                    }
                }
            }
        }
        nothingOpened(main);
    }

    // A refresh that brings fewer banner slides starts the dots over, so paging on works.
    @Test
    public void bannerRefreshWithFewerSlides() throws Exception {
        JSONObject banners = new JSONObject(stub("api/nologin/banner/pageList"));
        JSONArray records = banners.getJSONObject("data").getJSONArray("records");
        records.put(records.get(0));
        server.answer("api/nologin/banner/pageList", banners.toString());
        MainActivity main = guestMain();
        ViewPager slides = (ViewPager) ((ViewGroup) homePage(main).findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> slides.getAdapter() != null && slides.getAdapter().getCount() == 3);
        slides.setCurrentItem(2, false);
        records.remove(2);
        server.answer("api/nologin/banner/pageList", banners.toString());
        pull(homePage(main).findViewById(R.id.springview), 800);
        waitFor(() -> slides.getAdapter().getCount() == 2);
        slides.setCurrentItem(1, false);
        settle();
        assertEquals(2, ((ViewGroup) homePage(main).findViewById(R.id.ll_dot_container)).getChildCount());
    }

    // A banner of type 1 opens its web page.
    @Test
    public void bannerOpensItsWebPage() {
        MainActivity main = guestMain();
        tapBanner(main, 0);
        H5Web web = next(main, H5Web.class);
        assertEquals("http://localhost/h5/activity.html", shadowOf((WebView) web.findViewById(R.id.webView1)).getLastLoadedUrl());
    }

    // The other banner types open their screens: 2 a goods list, 3 a points category, 5 a
    // promo category (linkId 9 asks a logged-out user to log in), 7 an activity page, 8 goods.
    @Test
    public void bannerTypesOpenTheirScreens() throws Exception {
        JSONObject banners = new JSONObject(stub("api/nologin/banner/pageList"));
        JSONArray records = new JSONArray();
        String[][] links = {{"2", "51"}, {"3", "52"}, {"5", "9"}, {"5", "53"}, {"7", "http://localhost/h5/act.html?token="}, {"8", "2001"}};
        for (String[] link : links) {
            records.put(new JSONObject().put("image", "http://localhost/x.png").put("type", Integer.parseInt(link[0])).put("linkId", link[1]).put("name", "活动"));
        }
        banners.getJSONObject("data").put("records", records);
        server.answer("api/nologin/banner/pageList", banners.toString());
        MainActivity main = guestMain();
        Class<?>[] screens = {CommodityList.class, ShopCommodityTypeActivity.class, LoginActivity.class,
                CommodityTypeActivity.class, ActionH5Web.class, CommodityDetailsActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tapBanner(main, i);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    // The points-mall tab shows its hot goods and its goods grid.
    @Test
    public void pointsMallTabShowsGoods() {
        MainActivity main = guestMain();
        tap(main.findViewById(R.id.tab_shop));
        assertTrue(onScreen("寄拍投资上线啦，积分也能赚收益"));
        tap(viewWithText("我知道了"));
        assertFalse(onScreen("寄拍投资上线啦，积分也能赚收益"));
        assertTrue(onScreen("热门兑换"));
        assertTrue(onScreen("已售326件"));
        assertTrue(onScreen("幸运盲盒"));
    }

    // Logged in, the mine tab shows the user's account and order counts.
    @Test
    public void mineTabShowsTheUsersCounts() {
        MainActivity main = mineTab();
        String mine = shown();
        assertTrue(mine, mine.contains("拍友小王"));
        assertTrue(mine, mine.contains("邀请码：MX8K2Q"));
        assertTrue(mine, mine.contains("268.50"));
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_point1)).getText().toString());
        assertEquals("3", ((TextView) main.findViewById(R.id.ll_attention_store_num)).getText().toString());
        assertTrue(onScreen("拍客领袖"));
        assertFalse(main.findViewById(R.id.mine_seller).isShown());
    }

    // Logged out, a tap on the mine tab opens the login screen.
    @Test
    public void mineTabLoggedOutOpensLogin() {
        open(guestMain(), R.id.tab_mine, LoginActivity.class);
        assertTrue(onScreen("出价得红包"));
    }

    // The message centre lists the notices (its notice row reloads them) and opens its
    // logistics, auction and service rows.
    @Test
    public void messageCentreOpensItsRows() {
        MainActivity main = loggedInMain();
        tap(main.findViewById(R.id.tab_message));
        assertTrue(onScreen("拍品即将开拍"));
        int loads = server.requests("api/pushMessage/push/announcement").size();
        tap(main.findViewById(R.id.message_center_inform));
        assertTrue(server.requests("api/pushMessage/push/announcement").size() > loads);
        open(main, R.id.message_center_logistics, LogisticsMessageActivity.class);
        open(main, R.id.message_center_compete, AuctionMessageActivity.class);
        tap(main.findViewById(R.id.message_center_service));
        assertEquals("service001", shadowOf(main).getNextStartedActivity().getStringExtra("targetId"));
    }

    // With notifications off the message centre asks to turn them on and opens the app's
    // notification settings; logged out, its rows send the user to log in.
    @Test
    public void messageCentreLoggedOutWithNotificationsOff() {
        shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = guestMain();
        tap(main.findViewById(R.id.tab_message));
        assertTrue(onScreen("开启消息通知，及时获取竞拍和物流动态"));
        tap(main.findViewById(R.id.message_center_open));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        tap(main.findViewById(R.id.message_center_close));
        assertFalse(onScreen("开启消息通知，及时获取竞拍和物流动态"));

        open(main, R.id.message_center_logistics, LoginActivity.class);
    }

    // An approved seller opens the seller centre from the mine tab and sees the store's data.
    @Test
    public void sellerCentreOpensFromMineTab() {
        MineSellerActivity seller = sellerCentre();
        String centre = texts(seller);
        assertTrue(centre, centre.contains("雅集古玩店"));
        assertTrue(centre, centre.contains("128"));
        assertTrue(centre, centre.contains("4.9"));
        assertTrue(centre, centre.contains("5620.8"));
        assertEquals("2", ((TextView) seller.findViewById(R.id.tv_point1)).getText().toString());
        assertEquals("4", ((TextView) seller.findViewById(R.id.tv_point_evaluate)).getText().toString());
        tap(seller.findViewById(R.id.mine_buyer));
        assertTrue(seller.isFinishing());
    }

    /** The values of {@code param} sent to {@code path}, each once, in order. */
    private String values(String path, String param) {
        Set<String> values = new TreeSet<>();
        for (BackendServer.Request request : server.requests(path)) {
            values.add(request.param(param));
        }
        return values.toString();
    }

    /** A tap, then the time for a pager to slide to its new page. */
    private void tapAndWait(View view) {
        tap(view);
        slide(view);
    }

    /** The frames in which a pager slides to its new page: its scroll moves as it draws. */
    private void slide(View view) {
        View root = view.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            root.draw(canvas);
        }
        settle();
    }

    /** The home tab's category pages, each with its view made again while the page itself stays. */
    private static List<Fragment> pageViewsMadeAgain(MainActivity main) {
        FragmentManager manager = main.getSupportFragmentManager();
        List<Fragment> pages = new ArrayList<>();
        for (Fragment page : manager.getFragments()) {
            if (page instanceof FindFragment || page instanceof ArtFragment || page instanceof CollectionFragment) {
                pages.add(page);
                manager.beginTransaction().detach(page).commitNow();
                manager.beginTransaction().attach(page).commitNow();
            }
        }
        return pages;
    }

    /** How many goods tabs the category page shows, once they are set up. */
    private int goodsTabs(Fragment page) {
        waitFor(() -> page.getView() != null && ((ViewPager) page.getView().findViewById(R.id.viewpager)).getAdapter() != null);
        return ((ViewPager) page.getView().findViewById(R.id.viewpager)).getAdapter().getCount();
    }

    /** The home tab's category page on screen now. */
    private static View homePage(MainActivity main) {
        return page((ViewPager) main.findViewById(R.id.mainViewPager));
    }

    /** The tab title {@code text} on the home page on screen. */
    private static View titleOnPage(MainActivity main, String text) {
        ArrayList<View> found = new ArrayList<>();
        homePage(main).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof MyPagerTitleView) {
                return view;
            }
        }
        throw new AssertionError("no title " + text);
    }

    /** Whether the category title {@code text} is the one marked (larger) on the home page on screen. */
    private static boolean selected(MainActivity main, String text) {
        float size = ((TextView) titleOnPage(main, text)).getTextSize();
        for (String other : new String[] {"推荐", "翡翠", "书画", "文玩"}) {
            if (!other.equals(text) && ((TextView) titleOnPage(main, other)).getTextSize() >= size) {
                return false;
            }
        }
        return true;
    }

    /** Swipes the home page's banner to {@code index} and taps it there, before it plays on. */
    private void tapBanner(MainActivity main, int index) {
        ViewPager pages = (ViewPager) ((ViewGroup) homePage(main).findViewById(R.id.banner)).getChildAt(0);
        slide(pages);
        pages.setCurrentItem(index, false);
        assertTrue(page(pages).performClick());
        settle();
    }

    private void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** Whether a view with {@code text} is on screen now: shown, on the current page of each pager it is in. */
    private boolean onScreen(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            ArrayList<View> found = new ArrayList<>();
            windows.getRootView(name).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View view : found) {
                if (view.isShown() && onCurrentPages(view)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean onCurrentPages(View view) {
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.getParent() instanceof ViewPager && child.getLeft() != ((View) child.getParent()).getScrollX()) {
                return false;
            }
        }
        return true;
    }
}
