package com.meltavik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.mvp.view.activity.goods.CommodityPayNewActivity;
import com.meltavik.client.mvp.view.activity.goods.GoodsDetailsActivity;
import com.meltavik.client.mvp.view.activity.login.LoginActivity;
import com.meltavik.client.mvp.view.activity.main.CommodityList;
import com.meltavik.client.mvp.view.activity.main.CommodityReportActivity;
import com.meltavik.client.mvp.view.activity.main.CommodityReportDetailsActivity;
import com.meltavik.client.mvp.view.activity.main.CommodityTypeActivity;
import com.meltavik.client.mvp.view.activity.main.CountDownActivity;
import com.meltavik.client.mvp.view.activity.main.DrawCloseActivity;
import com.meltavik.client.mvp.view.activity.main.HomeCategoryActivity;
import com.meltavik.client.mvp.view.activity.main.MainAuctionParticularsActivity;
import com.meltavik.client.mvp.view.activity.main.MainOutrightPurchaseActivity;
import com.meltavik.client.mvp.view.activity.main.NewCommodityDetailsActivity;
import com.meltavik.client.mvp.view.activity.main.NewbleCommodityList;
import com.meltavik.client.mvp.view.activity.main.PhotoActivity2;
import com.meltavik.client.mvp.view.activity.main.PhotoActivity;
import com.meltavik.client.mvp.view.activity.main.SearchActivity;
import com.meltavik.client.mvp.view.activity.main.ZeroAuctionActivity;
import com.meltavik.client.mvp.view.activity.mine.ShardActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.CommodityPay;
import com.meltavik.client.mvp.view.fragment.son.MainAuctionItemFragment;
import com.meltavik.client.mvp.view.fragment.son.MainAuctionPreviewItemFragment;
import com.meltavik.client.mvp.view.fragment.son.MainOutrightPurchaseItemFragment;
import com.meltavik.client.utils.DoubleClick;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;
import standin.PayPasswords;

/** Home and category lists beyond the home tab; goods details and bidding. */
public class GoodsTest extends AppTestBase {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** As the base opens a screen, but keeps it so that it is closed after the test (its EventBus subscribers go with it). */
    @Override
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        if (intent.getComponent() == null) {
            intent.setClass(context(), type);
        }
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        settle();
        return screen.get();
    }

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that cannot close cleanly here is left as it is
            }
        }
    }

    /** The clock starts anew in each test while DoubleClick keeps the last tap's time: start it afresh too. */
    @Before
    public void forgetLastTap() throws Exception {
        Field last = DoubleClick.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** Taps the list row that shows {@code text}: the nearest view around it that handles taps. */
    private void tapRow(String text) {
        tapRow(viewWithText(text));
    }

    /** Taps the first row in {@code root} that shows {@code text}. */
    private void tapRow(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        tapRow(found.get(0));
    }

    private void tapRow(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Drags {@code spring} down (dy > 0, refresh) or up (dy < 0, load more) and lets go. */
    private void pull(View spring, float dy) {
        long t = SystemClock.uptimeMillis();
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int i = 1; i <= 10; i++) {
            spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 400 + dy * i / 10, 0));
        }
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
        settle();
    }

    /** The main screen of a returning user, with what it started on its own (version check etc.) set aside. */
    private MainActivity main() {
        returningUser();
        MainActivity main = startApp();
        while (shadowOf(main).getNextStartedActivity() != null) {
            settle();
        }
        return main;
    }

    /** Shows {@code fragment} on a plain host screen, as a list page of a home tab would. */
    private FragmentActivity host(Fragment fragment) {
        FragmentActivity host = launch(FragmentActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return host;
    }

    private String stub(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/backend", path + ".json")), StandardCharsets.UTF_8);
    }

    /** The merchant goods item 501, opened as a goods list opens it (1: auction, 4: fixed price). */
    private GoodsDetailsActivity goodsDetails(int goodsType) {
        Activity from = caller();
        GoodsDetailsActivity.startActivityInstance(from, "501", goodsType);
        GoodsDetailsActivity details = next(from, GoodsDetailsActivity.class);
        waitFor(() -> shown().contains("清代青花缠枝莲纹小罐"));
        return details;
    }

    /** A plain screen to call a starter from, as the lists that open these screens do. */
    private Activity caller() {
        return launch(Activity.class, new Intent());
    }

    /** The running platform auction 1001, opened as a list row opens it. */
    private NewCommodityDetailsActivity auctionDetails() {
        Activity from = caller();
        NewCommodityDetailsActivity.startActivityInstance(from, "3", "1001", "260.00", "和田玉籽料手把件");
        NewCommodityDetailsActivity details = next(from, NewCommodityDetailsActivity.class);
        waitFor(() -> shown().contains("正在热拍"));
        return details;
    }

    /** The fixed-price item 301, opened as its list row opens it. */
    private MainOutrightPurchaseActivity fixedPriceItem() {
        Activity from = caller();
        MainOutrightPurchaseActivity.startActivityInstance(from, "301");
        MainOutrightPurchaseActivity item = next(from, MainOutrightPurchaseActivity.class);
        waitFor(() -> shown().contains("和田玉平安扣"));
        return item;
    }

    // H3: a brand / linked goods list shows its title and the goods of its linkId; a goods row opens its details.
    @Test
    public void brandListShowsLinkedGoods() {
        MainActivity main = main();
        CommodityList.startActivityInstance(main, "和田玉专场", "77");
        CommodityList list = next(main, CommodityList.class);
        waitFor(() -> shown().contains("清代青花瓷盘"));
        assertTrue(shown().contains("和田玉专场"));
        assertEquals("77", server.requests("api/nologin/auction/listByFirstClassId").get(0).param("fatherCategoryId"));
        tapRow("清代青花瓷盘");
        next(list, NewCommodityDetailsActivity.class);
    }

    // H4: a promo area list asks for its display area and lists its goods; an old-style item opens the live auction page.
    @Test
    public void promoAreaListsItsGoods() {
        server.answer("api/nologin/auction/listByFirstClassId", "{\"code\":0,\"data\":{\"records\":[{\"auctionId\":\"9\","
                + "\"auctionStatus\":\"1\",\"title\":\"新人专享玉牌\",\"highestPrice\":\"1\",\"startPrice\":\"1\",\"viewCount\":3,"
                + "\"startTime\":\"2030-01-01 10:00:00\",\"endTime\":\"2030-01-01 20:00:00\",\"displayAreaFlag\":1}]}}");
        MainActivity main = main();
        CommodityTypeActivity.startActivityInstance(main, "新人专区", "6", "", "");
        CommodityTypeActivity list = next(main, CommodityTypeActivity.class);
        waitFor(() -> shown().contains("新人专享玉牌"));
        assertTrue(shown().contains("新人专区"));
        assertEquals("6", server.requests("api/nologin/auction/listByFirstClassId").get(0).param("displayArea"));
        tapRow("新人专享玉牌");
        assertEquals("9", next(list, MainAuctionParticularsActivity.class).getIntent().getStringExtra("auctionId"));
    }

    // H5 (nothing starts it; opened with the extras it reads): a sub-category lists its goods; a guest's tap asks to log in, a member's opens the fixed-price details.
    @Test
    public void subCategoryListsGoodsBehindLogin() {
        Intent intent = new Intent(context(), HomeCategoryActivity.class).putExtra("title", "文玩").putExtra("categoryId", "12");
        HomeCategoryActivity list = launch(HomeCategoryActivity.class, intent);
        waitFor(() -> shown().contains("南红玛瑙手串"));
        assertTrue(shown().contains("文玩"));
        assertEquals("12", server.requests("api/nologin/buyer/sub/goods/list").get(0).param("subCategoryId"));
        tapRow("南红玛瑙手串");
        next(list, LoginActivity.class);
        login();
        tapRow("南红玛瑙手串");
        next(list, GoodsDetailsActivity.class);
        waitFor(() -> shown().contains("立即购买"));
    }

    // H5: a refused sub-category shows the server's message and the empty view.
    @Test
    public void refusedSubCategoryShowsMessage() {
        server.answer("api/nologin/buyer/sub/goods/list", "{\"code\":1,\"msg\":\"分类已下架\"}");
        Intent intent = new Intent(context(), HomeCategoryActivity.class).putExtra("title", "文玩").putExtra("categoryId", "12");
        HomeCategoryActivity list = launch(HomeCategoryActivity.class, intent);
        waitFor(() -> "分类已下架".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(list.findViewById(R.id.ll_default).isShown());
    }

    // H6 (nothing starts it; its own starter): a hot word searches the goods; a found item opens its details with its own goods type.
    @Test
    public void hotWordSearchesGoods() {
        Activity from = caller();
        SearchActivity.startActivityInstance(from);
        SearchActivity search = next(from, SearchActivity.class);
        login();
        waitFor(() -> shown().contains("和田玉"));
        tap(viewWithText("和田玉"));
        waitFor(() -> shown().contains("翡翠手镯"));
        assertEquals("和田玉", server.requests("api/merchant/buyer/goods/search").get(0).param("goodsName"));
        tapRow("翡翠手镯");
        next(search, GoodsDetailsActivity.class);
    }

    // H6: a typed keyword is searched on the keyboard's search key; an empty one is refused without a request.
    @Test
    public void typedKeywordSearchesAndEmptyIsRefused() {
        Activity from = caller();
        SearchActivity.startActivityInstance(from);
        SearchActivity search = next(from, SearchActivity.class);
        EditText field = search.findViewById(R.id.searchEditText);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入您要搜索的商品", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("api/merchant/buyer/goods/search").isEmpty());
        field.setText("紫砂");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shown().contains("翡翠平安扣"));
        assertEquals("紫砂", server.requests("api/merchant/buyer/goods/search").get(0).param("goodsName"));
    }

    // H7 (nothing starts it; its own starter): 即将结拍 lists the closing auctions; load-more asks for the next page; an item opens the live auction page.
    @Test
    public void closingSoonListsAuctions() {
        Activity from = caller();
        DrawCloseActivity.startActivityInstance(from);
        DrawCloseActivity list = next(from, DrawCloseActivity.class);
        waitFor(() -> shown().contains("紫砂壶名家手作"));
        assertTrue(shown().contains("即将结拍"));
        pull(list.findViewById(R.id.springview), -800);

        waitFor(() -> server.requests("api/nologin/auction/auctionEndList").size() == 2);
        assertEquals("2", server.requests("api/nologin/auction/auctionEndList").get(1).param("current"));
        tapRow("紫砂壶名家手作");
        next(list, MainAuctionParticularsActivity.class);
    }

    // H8 (nothing starts it; its own starter): the new-user zone loads its header by banner, today's hot auctions and the next days' previews.
    @Test
    public void newUserZoneShowsThreeDays() {
        MainActivity main = main();
        NewbleCommodityList.startActivityInstance(main, "5", "31");
        NewbleCommodityList zone = next(main, NewbleCommodityList.class);
        waitFor(() -> shown().contains("新人专享 玉石挂件"));
        assertTrue(shown().contains("明日预展"));
        assertEquals("31", server.requests("api/nologin/banner/display/zone").get(0).param("bannerId"));
        assertEquals("5", server.requests("api/nologin/auction/todayHeatAuctionList").get(0).param("displayArea"));
        assertEquals("2", server.requests("api/nologin/auction/previewSuperList").get(0).param("type"));
        tapRow("新人专享 玉石挂件");
        next(zone, NewCommodityDetailsActivity.class);
    }

    // H9 (nothing starts it; its own starter): 0元拍卖 lists the running auctions; after switching to 预展中 a pull-down reloads that tab.
    @Test
    public void zeroAuctionTabsReloadTheirOwnList() {
        Activity from = caller();
        ZeroAuctionActivity.startActivityInstance(from);
        ZeroAuctionActivity zero = next(from, ZeroAuctionActivity.class);
        waitFor(() -> shown().contains("0元起拍 小叶紫檀"));
        assertEquals("3", server.requests("api/nologin/auction/auctionZeroList").get(0).param("status"));
        tap(zero.findViewById(R.id.secondTextView));
        int loads = server.requests("api/nologin/auction/auctionZeroList").size();
        pull(zero.findViewById(R.id.springview), 800);
        assertEquals(loads + 1, server.requests("api/nologin/auction/auctionZeroList").size());
        assertEquals("2", server.requests("api/nologin/auction/auctionZeroList").get(loads).param("status"));
        tapRow("0元起拍 小叶紫檀");
        next(zero, MainAuctionParticularsActivity.class);
    }

    // H10: 一拍到底 from the home tab (logged in) shows my income and energy and its auctions; an item opens the live page.
    @Test
    public void countDownShowsIncomeAndAuctions() {
        login();
        MainActivity main = main();
        tap(main.findViewById(R.id.countDownLinearLayout));
        CountDownActivity countDown = next(main, CountDownActivity.class);
        waitFor(() -> shown().contains("翡翠平安扣吊坠"));
        assertTrue(shown().contains("个人收益：20.00元"));
        assertTrue(shown().contains("团队收益：38.00元"));
        tapRow("翡翠平安扣吊坠");
        next(countDown, MainAuctionParticularsActivity.class);
    }

    // H10: an item of the new auction kind (isNew 0) opens the platform auction details instead.
    @Test
    public void countDownNewKindItemOpensAuctionDetails() throws IOException {
        server.answer("api/nologin/auction/listToEnd", stub("api/nologin/auction/listToEnd").replace("\"isNew\": 1", "\"isNew\": 0"));
        Activity from = caller();
        CountDownActivity.startActivityInstance(from);
        CountDownActivity countDown = next(from, CountDownActivity.class);
        waitFor(() -> shown().contains("紫砂壶名家手作"));
        tapRow("紫砂壶名家手作");
        assertEquals("2002", next(countDown, NewCommodityDetailsActivity.class).getIntent().getStringExtra("auctionId"));
    }

    // H11: with no energy left a popup offers a video; watching it to the end refills the energy.
    @Test
    public void noEnergyVideoRefillsEnergy() throws IOException {
        login();
        server.answer("api/nologin/auction/listToEnd", stub("api/nologin/auction/listToEnd").replace("\"energyValue\": 3", "\"energyValue\": 0"));
        Activity from = caller();
        CountDownActivity.startActivityInstance(from);
        next(from, CountDownActivity.class);
        waitFor(() -> shown().contains("能量不足，观看视频可补充能量"));
        tap(viewWithText("补充"));
        waitFor(() -> shown().contains("能量补充成功"));
        assertEquals(1, server.requests("api/spell/make/order/charge/value").size());
    }

    // H11: a refill the backend refuses shows the failure popup.
    @Test
    public void refusedRefillShowsFailure() throws IOException {
        server.answer("api/nologin/auction/listToEnd", stub("api/nologin/auction/listToEnd").replace("\"energyValue\": 3", "\"energyValue\": 0"));
        server.answer("api/spell/make/order/charge/value", "{\"code\":1,\"msg\":\"今日次数已用完\"}");
        Activity from = caller();
        CountDownActivity.startActivityInstance(from);
        next(from, CountDownActivity.class);
        waitFor(() -> shown().contains("能量不足"));
        tap(viewWithText("补充"));
        waitFor(() -> shown().contains("能量补充失败，请稍后再试"));
        assertFalse(shown().contains("能量补充成功"));
    }

    // H12 (nothing creates these pages; shown on a plain host): a category's 偷塔 page and its preview page list their auctions; an item opens the live page.
    @Test
    public void categoryLeakAndPreviewAuctions() {
        FragmentActivity leak = host(MainAuctionItemFragment.newInstance("7"));
        waitFor(() -> shown().contains("紫檀手串"));
        assertEquals("7", server.requests("api/nologin/auction/listToLeak").get(0).param("categoryId"));
        tapRow("紫檀手串");
        next(leak, MainAuctionParticularsActivity.class);
        host(MainAuctionPreviewItemFragment.newInstance("7"));
        waitFor(() -> shown().contains("黄花梨笔筒"));
        assertEquals("7", server.requests("api/nologin/auction/preAuctionList").get(0).param("categoryId"));
    }

    // H13 (nothing creates this page; shown on a plain host): a category's 一口价 page lists fixed-price goods; an item opens its fixed-price details.
    @Test
    public void categoryFixedPriceGoods() {
        FragmentActivity page = host(MainOutrightPurchaseItemFragment.newInstance("7"));
        waitFor(() -> shown().contains("南红玛瑙吊坠"));
        BackendServer.Request request = server.requests("api/nologin/mall/goodsInfo/mallList").get(0);
        assertEquals("7", request.param("categoryId"));
        tapRow("南红玛瑙吊坠");
        assertEquals("2002", next(page, MainOutrightPurchaseActivity.class).getIntent().getStringExtra("goodsId"));
    }

    // G1: a goods item of the home tab's list (logged in) shows its price, bids, appraisal, parameters and store.
    @Test
    public void goodsDetailsFromHomeTab() {
        login();
        MainActivity main = main();
        waitFor(() -> shown().contains("清代青花缠枝莲纹瓶"));
        tapRow(main.getWindow().getDecorView(), "清代青花缠枝莲纹瓶");
        GoodsDetailsActivity details = next(main, GoodsDetailsActivity.class);
        waitFor(() -> shown().contains("清代青花缠枝莲纹小罐"));
        String shown = texts(details.getWindow().getDecorView());
        assertEquals("5001", server.requests("api/merchant/buyer/goods/details").get(0).param("goodsId"));
        for (String text : new String[] {"竞拍中", "￥1280.00", "3次出价", "张**", "真品度98%", "年代", "古韵斋", "出价"}) {
            assertTrue(text, shown.contains(text));
        }
    }

    // G1: a fixed-price item shows its price and offers to buy instead of bidding.
    @Test
    public void fixedPriceGoodsOffersBuying() {
        login();
        GoodsDetailsActivity details = goodsDetails(4);
        assertTrue(shown().contains("￥1500.00"));
        assertTrue(shown().contains("立即购买"));
        tap(details.findViewById(R.id.rl_chujia));
        assertEquals("1500.00", next(details, CommodityPayNewActivity.class).getIntent().getStringExtra("commodityPrice"));
    }

    // G1: 关注 follows the item's store (a guest is sent to log in); 出价记录 lists every bid.
    @Test
    public void goodsStoreFollowAndAllBids() {
        GoodsDetailsActivity guest = goodsDetails(1);
        tap(guest.findViewById(R.id.store_attention));
        next(guest, LoginActivity.class);
        login();
        GoodsDetailsActivity details = goodsDetails(1);
        tap(details.findViewById(R.id.store_attention));
        waitFor(() -> "已关注".contentEquals(((TextView) details.findViewById(R.id.store_attention)).getText()));
        assertEquals("88", server.requests("api/merchant/buyer/goods/store/focus").get(0).param("mallId"));
        assertFalse(shown().contains("王**"));
        tap(details.findViewById(R.id.ll_bid_record));
        waitFor(() -> shown().contains("王**"));
    }

    // G2: a bid picks an offered price in the sheet; the backend gets the price seen and the new one.
    @Test
    public void bidOnGoodsAuction() {
        login();
        GoodsDetailsActivity details = goodsDetails(1);
        tap(details.findViewById(R.id.rl_chujia));
        waitFor(() -> shown().contains("¥1300.00"));
        tap(latestDialog().findViewById(R.id.dialog_commodity_details_offer_price_select_02));
        tap(latestDialog().findViewById(R.id.dialog_commodity_details_offer_price_confirm));
        waitFor(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast()));
        BackendServer.Request bid = server.requests("api/merchant/buyer/goods/auction/bid").get(0);
        assertEquals("501", bid.param("goodsId"));
        assertEquals("1280.00", bid.param("beforePrice"));
        assertEquals("1300.00", bid.param("price"));
    }

    // G2: a refused bid shows the backend's reason; a guest is sent to log in; before the start no bid is taken.
    @Test
    public void bidRulesAndRefusal() throws IOException {
        GoodsDetailsActivity guest = goodsDetails(1);
        tap(guest.findViewById(R.id.rl_chujia));
        next(guest, LoginActivity.class);
        login();
        server.answer("api/merchant/buyer/goods/auction/bid", "{\"code\":1,\"msg\":\"已有更高出价\"}");
        GoodsDetailsActivity details = goodsDetails(1);
        tap(details.findViewById(R.id.rl_chujia));
        waitFor(() -> latestDialog() != null && latestDialog().isShowing());
        tap(latestDialog().findViewById(R.id.dialog_commodity_details_offer_price_confirm));
        waitFor(() -> "已有更高出价".equals(ShadowToast.getTextOfLatestToast()));
        server.answer("api/merchant/buyer/goods/details", stub("api/merchant/buyer/goods/details").replace("\"auctionStatus\": 1", "\"auctionStatus\": 0"));
        GoodsDetailsActivity preview = goodsDetails(1);
        assertTrue(shown().contains("预展中"));
        tap(preview.findViewById(R.id.rl_chujia));
        assertEquals("尚未开拍", ShadowToast.getTextOfLatestToast());
    }

    // G2: after the close the result is shown; a won item leads to paying for it.
    @Test
    public void wonAuctionLeadsToPayment() throws IOException {
        login();
        server.answer("api/merchant/buyer/goods/details", stub("api/merchant/buyer/goods/details").replace("\"auctionStatus\": 1", "\"auctionStatus\": 2"));
        GoodsDetailsActivity details = goodsDetails(1);
        assertTrue(shown().contains("已截拍"));
        tap(details.findViewById(R.id.rl_chujia));
        waitFor(() -> latestDialog() != null && latestDialog().isShowing());
        assertTrue(shown().contains("恭喜您竞拍成功"));
        tap(viewWithText("立即去付款"));
        assertEquals("GO202405010001", next(details, CommodityPayNewActivity.class).getIntent().getStringExtra("goodsOrderNo"));
    }

    // G3: reporting an item: a reason, a remark and a photo reach the backend; the report screens close.
    @Test
    public void reportGoods() {
        login();
        GoodsDetailsActivity details = goodsDetails(1);
        tap(details.findViewById(R.id.tv_report));
        CommodityReportActivity reasons = next(details, CommodityReportActivity.class);
        tap(reasons.findViewById(R.id.commodity_report_02));
        CommodityReportDetailsActivity report = next(reasons, CommodityReportDetailsActivity.class);
        assertTrue(shown().contains("清代青花缠枝莲纹小罐"));
        tap(report.findViewById(R.id.iv_commodity_report_details_cause_02));
        type(report, R.id.apply_refund_remark, "图片与实物不符");
        tap(report.findViewById(R.id.commodity_report_details_submit));
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        tap(((RecyclerView) report.findViewById(R.id.apply_refund_remark_img_recycle)).getChildAt(0).findViewById(R.id.order_evaluate_img_2));
        tap(viewWithText("拍照"));
        Intent camera = shadowOf(report).getNextStartedActivityForResult().intent;
        shadowOf(report).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        waitFor(() -> !server.requests("oss/uploadMobileFileList").isEmpty());
        settle();
        tap(report.findViewById(R.id.commodity_report_details_submit));
        waitFor(() -> shown().contains("感谢您的监督，我们会尽快核实并处理"));
        BackendServer.Request tipOff = server.requests("api/merchant/goodsTipOff/tipOff").get(0);
        assertEquals("501", tipOff.param("goodsId"));
        assertEquals("1", tipOff.param("reason"));
        assertEquals("1", tipOff.param("type"));
        assertEquals("图片与实物不符", tipOff.param("content"));
        tap(viewWithText("我知道了"));
        assertTrue(report.isFinishing());
        assertTrue(reasons.isFinishing());
    }

    // G3: a remark shorter than five characters is refused before anything is sent.
    @Test
    public void shortReportIsRefused() {
        Intent intent = new Intent(context(), CommodityReportDetailsActivity.class).putExtra("type", 1).putExtra("title", "分类错误")
                .putExtra("commodityId", "501");
        CommodityReportDetailsActivity report = launch(CommodityReportDetailsActivity.class, intent);
        type(report, R.id.apply_refund_remark, "不对");
        tap(report.findViewById(R.id.commodity_report_details_submit));
        assertEquals("举报内容最少5个字", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("api/merchant/goodsTipOff/tipOff").isEmpty());
    }

    // G4: a platform auction shows its state, current and next price, deposit, description and bidders' ranking.
    @Test
    public void platformAuctionDetails() {
        String shown = texts(auctionDetails().getWindow().getDecorView());
        for (String text : new String[] {"和田玉籽料手把件", "当前价", "260.00", "￥270", "（保证金：￥27.00）", "成交送100积分", "张三", "￥12.00"}) {
            assertTrue(text, shown.contains(text));
        }
        assertEquals("1001", server.requests("api/nologin/auction/rankingList").get(0).param("auctionId"));
    }

    // G5: 出价 bids the current price plus the markup, encrypted; the page then shows the new price and the next one.
    @Test
    public void bidOnPlatformAuction() throws Exception {
        login();
        NewCommodityDetailsActivity details = auctionDetails();
        tap(details.findViewById(R.id.rl_chujia));
        waitFor(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast()));
        String bid = PayPasswords.decrypt(server.requests("api/auctionDetail/encryptionBid").get(0).param("bidDataString"));
        assertEquals("{\"auctionId\":\"1001\",\"payPrice\":\"270.00\"}", bid);
        assertEquals("370", ((TextView) details.findViewById(R.id.tv_topprice)).getText().toString());
        assertTrue(shown().contains("￥380"));
    }

    // G5: a guest is sent to log in; a new-user-only item refuses an old user's bid; a refused bid shows why.
    @Test
    public void platformBidRules() throws IOException {
        NewCommodityDetailsActivity guest = auctionDetails();
        tap(guest.findViewById(R.id.rl_chujia));
        next(guest, LoginActivity.class);
        login();
        server.answer("api/auctionDetail/encryptionBid", "{\"code\":\"1\",\"msg\":\"保证金不足\"}");
        tap(auctionDetails().findViewById(R.id.rl_chujia));
        waitFor(() -> "保证金不足".equals(ShadowToast.getTextOfLatestToast()));
        server.answer("api/nologin/auction/detailInfo", stub("api/nologin/auction/detailInfo").replace("\"displayArea\": \"1\"", "\"displayArea\": \"9\""));
        NewCommodityDetailsActivity newUsersOnly = auctionDetails();
        int bids = server.requests("api/auctionDetail/encryptionBid").size();
        tap(newUsersOnly.findViewById(R.id.rl_chujia));
        assertEquals("你已不是新用户，不能出价该商品！", ShadowToast.getTextOfLatestToast());
        assertEquals(bids, server.requests("api/auctionDetail/encryptionBid").size());
    }

    // G6: a live auction item shows its state, price, bids, parameters, appraisal and store.
    @Test
    public void liveAuctionDetails() {
        Activity from = caller();
        MainAuctionParticularsActivity.startActivityInstance(from, "1001");
        MainAuctionParticularsActivity item = next(from, MainAuctionParticularsActivity.class);
        waitFor(() -> shown().contains("正在热拍"));
        String shown = texts(item.getWindow().getDecorView());
        for (String text : new String[] {"和田玉籽料手把件", "当前价", "260.00", "5次出价", "张三", "材质", "真品度99%", "玉缘阁", "是否保真？"}) {
            assertTrue(text, shown.contains(text));
        }
    }

    // G6: a preview item sets and cancels the start reminder; a guest is sent to log in first.
    @Test
    public void previewAuctionReminder() throws IOException {
        server.answer("api/nologin/auction/detailInfo", stub("api/nologin/auction/detailInfo").replace("\"auctionStatus\": \"3\"", "\"auctionStatus\": \"2\""));
        Activity from = caller();
        MainAuctionParticularsActivity.startActivityInstance(from, "1001");
        MainAuctionParticularsActivity item = next(from, MainAuctionParticularsActivity.class);
        waitFor(() -> shown().contains("开拍提醒"));
        tap(viewWithText("开拍提醒"));
        next(item, LoginActivity.class);
        login();
        tap(viewWithText("开拍提醒"));
        waitFor(() -> "已设置开拍提醒".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.requests("api/auction/addRemind").get(0).param("isAdd"));
        tap(viewWithText("取消提醒"));
        waitFor(() -> "已取消开拍提醒".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", server.requests("api/auction/addRemind").get(1).param("isAdd"));
    }

    // G7: a fixed-price item shows price, stock, appraisal, parameters and store; 立即购买 leads to paying for it.
    @Test
    public void fixedPriceItemLeadsToPayment() {
        login();
        MainOutrightPurchaseActivity item = fixedPriceItem();
        String shown = texts(item.getWindow().getDecorView());
        for (String text : new String[] {"￥899.00", "库存12件", "真品度99%", "材质", "玉缘阁", "精选和田玉籽料，手工打磨。"}) {
            assertTrue(text, shown.contains(text));
        }
        tap(item.findViewById(R.id.rl_chujia));
        waitFor(() -> !server.requests("api/mall/order/prePayOrder").isEmpty());
        assertEquals("301", server.requests("api/mall/order/prePayOrder").get(0).param("goodsId"));
        CommodityPay pay = next(item, CommodityPay.class);
        assertEquals("2", pay.getIntent().getStringExtra("type"));
    }

    // G7: a guest's 立即购买 asks to log in; a refused order shows the backend's reason and opens no payment.
    @Test
    public void fixedPriceBuyRules() {
        MainOutrightPurchaseActivity guest = fixedPriceItem();
        tap(guest.findViewById(R.id.rl_chujia));
        next(guest, LoginActivity.class);
        login();
        server.answer("api/mall/order/prePayOrder", "{\"code\":\"1\",\"msg\":\"库存不足\",\"data\":{}}");
        MainOutrightPurchaseActivity item = fixedPriceItem();
        tap(item.findViewById(R.id.rl_chujia));
        waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(item).getNextStartedActivity());
    }

    // G8: sharing an auction fetches the invite code, then the poster carries the item's link with it.
    @Test
    public void shareAuctionPoster() {
        login();
        MyApplication.setCode("");
        NewCommodityDetailsActivity details = auctionDetails();
        tap(details.findViewById(R.id.ll_shard));
        waitFor(() -> shown().contains("生成海报"));
        tap(viewWithText("生成海报"));
        ShardActivity poster = next(details, ShardActivity.class);
        assertEquals("http://localhost/share/auction/1001/AB12CD", poster.getIntent().getStringExtra("url"));
        assertTrue(texts(poster.getWindow().getDecorView()).contains("和田玉籽料手把件"));
    }

    // G8: a fixed-price item's share poster shows the item; sending it to WeChat closes the poster; a guest must log in.
    @Test
    public void shareFixedPricePoster() {
        MainOutrightPurchaseActivity guest = fixedPriceItem();
        tap(guest.findViewById(R.id.commodityDetailsNewShare));
        next(guest, LoginActivity.class);
        login();
        MainOutrightPurchaseActivity item = fixedPriceItem();
        tap(item.findViewById(R.id.commodityDetailsNewShare));
        String poster = texts(viewWithText("微信好友").getRootView());
        assertTrue(poster.contains("和田玉平安扣"));
        assertTrue(poster.contains("899.00"));
        tapRow("微信好友");
        assertFalse(shown().contains("微信好友"));
    }

    // G9: an item's detail photo opens full screen; a tap closes it.
    @Test
    public void detailPhotoFullScreen() {
        MainOutrightPurchaseActivity item = fixedPriceItem();
        RecyclerView images = item.findViewById(R.id.recyclerView);
        tap(images.getChildAt(0).findViewById(R.id.image));
        PhotoActivity photo = next(item, PhotoActivity.class);
        assertEquals("http://localhost/x.png", photo.getIntent().getStringExtra("url"));
        tap(photo.findViewById(R.id.imageView));
        assertTrue(photo.isFinishing());
    }

    // G9: the photo gallery (started by nothing in the app: its own starter) pages through its photos; a tap closes it.
    @Test
    public void galleryPagesThroughPhotos() {
        ArrayList<String> photos = new ArrayList<>();
        photos.add("http://localhost/a.png");
        photos.add("http://localhost/b.png");
        Activity from = caller();
        PhotoActivity2.startActivityInstance(from, photos);
        PhotoActivity2 gallery = next(from, PhotoActivity2.class);
        ViewPager pager = gallery.findViewById(R.id.myViewPager);
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        settle();
        tap(gallery.findViewById(R.id.imageView));
        assertTrue(gallery.isFinishing());
    }
}
