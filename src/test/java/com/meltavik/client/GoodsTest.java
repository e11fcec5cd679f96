package com.meltavik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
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
import com.meltavik.client.mvp.view.fragment.son.PhotoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;
import standin.PayPasswords;

/** Home and category lists beyond the home tab; goods details and bidding. */
public class GoodsTest extends AppTestBase {

    /** The merchant goods item 501, opened as a goods list opens it (1: auction, 4: fixed price). */
    private GoodsDetailsActivity goodsDetails(int goodsType) {
        GoodsDetailsActivity details = startedBy(from -> GoodsDetailsActivity.startActivityInstance(from, "501", goodsType),
                GoodsDetailsActivity.class);
        see("清代青花缠枝莲纹小罐");
        return details;
    }

    /** The screen of {@code type}, opened by {@code starter} from a plain screen, as the lists that open it do. */
    private <T extends Activity> T startedBy(Consumer<Activity> starter, Class<T> type) {
        Activity from = launch(Activity.class, new Intent());
        starter.accept(from);
        return next(from, type);
    }

    /** The running platform auction 1001, opened as a list row opens it. */
    private NewCommodityDetailsActivity auctionDetails() {
        NewCommodityDetailsActivity details = startedBy(from -> NewCommodityDetailsActivity.startActivityInstance(from, "3", "1001",
                "260.00", "和田玉籽料手把件"), NewCommodityDetailsActivity.class);
        see("正在热拍");
        return details;
    }

    /** The live auction item 1001, opened as its list row opens it. */
    private MainAuctionParticularsActivity liveAuction() {
        return startedBy(from -> MainAuctionParticularsActivity.startActivityInstance(from, "1001"), MainAuctionParticularsActivity.class);
    }

    /** The fixed-price item 301, opened as its list row opens it. */
    private MainOutrightPurchaseActivity fixedPriceItem() {
        MainOutrightPurchaseActivity item = startedBy(from -> MainOutrightPurchaseActivity.startActivityInstance(from, "301"),
                MainOutrightPurchaseActivity.class);
        see("和田玉平安扣");
        return item;
    }

    // A brand / linked goods list shows its title and the goods of its linkId; a goods row opens its details.
    @Test
    public void brandListShowsLinkedGoods() {
        MainActivity main = guestMain();
        CommodityList.startActivityInstance(main, "和田玉专场", "77");
        CommodityList list = next(main, CommodityList.class);
        see("清代青花瓷盘");
        assertTrue(shown().contains("和田玉专场"));
        assertEquals("77", server.requests("api/nologin/auction/listByFirstClassId").get(0).param("fatherCategoryId"));
        tapRow("清代青花瓷盘");
        next(list, NewCommodityDetailsActivity.class);
    }

    // A promo area list asks for its display area and lists its goods; an old-style item opens the live auction page.
    @Test
    public void promoAreaListsItsGoods() {
        server.answer("api/nologin/auction/listByFirstClassId", "{\"code\":0,\"data\":{\"records\":[{\"auctionId\":\"9\","
                + "\"auctionStatus\":\"1\",\"title\":\"新人专享玉牌\",\"highestPrice\":\"1\",\"startPrice\":\"1\",\"viewCount\":3,"
                + "\"startTime\":\"2030-01-01 10:00:00\",\"endTime\":\"2030-01-01 20:00:00\",\"displayAreaFlag\":1}]}}");
        MainActivity main = guestMain();
        CommodityTypeActivity.startActivityInstance(main, "新人专区", "6", "", "");
        CommodityTypeActivity list = next(main, CommodityTypeActivity.class);
        see("新人专享玉牌");
        assertTrue(shown().contains("新人专区"));
        assertEquals("6", server.requests("api/nologin/auction/listByFirstClassId").get(0).param("displayArea"));
        tapRow("新人专享玉牌");
        assertEquals("9", next(list, MainAuctionParticularsActivity.class).getIntent().getStringExtra("auctionId"));
    }

    // Nothing starts it; opened with the extras it reads. A sub-category lists its goods; a guest's tap asks to log in, a member's opens the fixed-price details.
    @Test
    public void subCategoryListsGoodsBehindLogin() {
        HomeCategoryActivity list = subCategory();
        see("南红玛瑙手串");
        assertTrue(shown().contains("文玩"));
        assertEquals("12", server.requests("api/nologin/buyer/sub/goods/list").get(0).param("subCategoryId"));
        tapRow("南红玛瑙手串");
        next(list, LoginActivity.class);
        login();
        tapRow("南红玛瑙手串");
        next(list, GoodsDetailsActivity.class);
        see("立即购买");
    }

    // A refused sub-category shows the server's message and the empty view.
    @Test
    public void refusedSubCategoryShowsMessage() {
        server.answer("api/nologin/buyer/sub/goods/list", "{\"code\":1,\"msg\":\"分类已下架\"}");
        HomeCategoryActivity list = subCategory();
        toast("分类已下架");
        assertTrue(list.findViewById(R.id.ll_default).isShown());
    }

    /** The sub-category 文玩 (12), opened with the extras it reads. */
    private HomeCategoryActivity subCategory() {
        return launch(HomeCategoryActivity.class, new Intent().putExtra("title", "文玩").putExtra("categoryId", "12"));
    }

    // Nothing starts it; opened through its own starter. A hot word searches the goods; a found item opens its details with its own goods type.
    @Test
    public void hotWordSearchesGoods() {
        SearchActivity search = startedBy(SearchActivity::startActivityInstance, SearchActivity.class);
        login();
        see("和田玉");
        tap(viewWithText("和田玉"));
        see("翡翠手镯");
        assertEquals("和田玉", server.requests("api/merchant/buyer/goods/search").get(0).param("goodsName"));
        tapRow("翡翠手镯");
        next(search, GoodsDetailsActivity.class);
    }

    // A typed keyword is searched on the keyboard's search key; an empty one is refused without a request.
    @Test
    public void typedKeywordSearchesAndEmptyIsRefused() {
        SearchActivity search = startedBy(SearchActivity::startActivityInstance, SearchActivity.class);
        EditText field = search.findViewById(R.id.searchEditText);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入您要搜索的商品", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("api/merchant/buyer/goods/search").isEmpty());
        field.setText("紫砂");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        see("翡翠平安扣");
        assertEquals("紫砂", server.requests("api/merchant/buyer/goods/search").get(0).param("goodsName"));
    }

    // Error path: a search answered without a body says it failed.
    @Test
    public void searchWithoutBodySaysSo() {
        server.answer("api/merchant/buyer/goods/search", "null");
        SearchActivity search = startedBy(SearchActivity::startActivityInstance, SearchActivity.class);
        EditText field = search.findViewById(R.id.searchEditText);
        field.setText("紫砂");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        toast("加载失败");
    }

    // Nothing starts it; opened through its own starter. 即将结拍 lists the closing auctions; load-more asks for the next page; an item opens the live auction page.
    @Test
    public void closingSoonListsAuctions() {
        DrawCloseActivity list = startedBy(DrawCloseActivity::startActivityInstance, DrawCloseActivity.class);
        see("紫砂壶名家手作");
        assertTrue(shown().contains("即将结拍"));
        pull(list.findViewById(R.id.springview), -800);

        waitFor(() -> server.requests("api/nologin/auction/auctionEndList").size() == 2);
        assertEquals("2", server.requests("api/nologin/auction/auctionEndList").get(1).param("current"));
        tapRow("紫砂壶名家手作");
        next(list, MainAuctionParticularsActivity.class);
    }

    // Nothing starts it; opened through its own starter. The new-user zone loads its header by banner, today's hot auctions and the next days' previews.
    @Test
    public void newUserZoneShowsThreeDays() {
        MainActivity main = guestMain();
        NewbleCommodityList.startActivityInstance(main, "5", "31");
        NewbleCommodityList zone = next(main, NewbleCommodityList.class);
        see("新人专享 玉石挂件");
        assertTrue(shown().contains("明日预展"));
        assertEquals("31", server.requests("api/nologin/banner/display/zone").get(0).param("bannerId"));
        assertEquals("5", server.requests("api/nologin/auction/todayHeatAuctionList").get(0).param("displayArea"));
        waitFor(() -> asked("api/nologin/auction/previewSuperList", "type", "2"));
        tapRow("新人专享 玉石挂件");
        next(zone, NewCommodityDetailsActivity.class);
    }

    // Nothing starts it; opened through its own starter. 0元拍卖 lists the running auctions; after switching to 预展中 a pull-down reloads that tab.
    @Test
    public void zeroAuctionTabsReloadTheirOwnList() {
        ZeroAuctionActivity zero = startedBy(ZeroAuctionActivity::startActivityInstance, ZeroAuctionActivity.class);
        see("0元起拍 小叶紫檀");
        assertEquals("3", server.requests("api/nologin/auction/auctionZeroList").get(0).param("status"));
        tap(zero.findViewById(R.id.secondTextView));
        int loads = server.requests("api/nologin/auction/auctionZeroList").size();
        pull(zero.findViewById(R.id.springview), 800);
        assertEquals(loads + 1, server.requests("api/nologin/auction/auctionZeroList").size());
        assertEquals("2", server.requests("api/nologin/auction/auctionZeroList").get(loads).param("status"));
        tapRow("0元起拍 小叶紫檀");
        next(zero, MainAuctionParticularsActivity.class);
    }

    // Error path: a list answered without a body leaves 0元拍卖 open.
    @Test
    public void zeroAuctionWithoutBodyStaysOpen() {
        server.answer("api/nologin/auction/auctionZeroList", "null");
        ZeroAuctionActivity zero = startedBy(ZeroAuctionActivity::startActivityInstance, ZeroAuctionActivity.class);
        sent("api/nologin/auction/auctionZeroList");
        settle();
        assertFalse(zero.isFinishing());
    }

    // 一拍到底 from the home tab (logged in) shows my income and energy and its auctions; an item opens the live page.
    @Test
    public void countDownShowsIncomeAndAuctions() {
        CountDownActivity countDown = open(loggedInMain(), R.id.countDownLinearLayout, CountDownActivity.class);
        see("翡翠平安扣吊坠");
        assertTrue(shown().contains("个人收益：20.00元"));
        assertTrue(shown().contains("团队收益：38.00元"));
        tapRow("翡翠平安扣吊坠");
        next(countDown, MainAuctionParticularsActivity.class);
    }

    // An item of the new auction kind (isNew 0) opens the platform auction details instead.
    @Test
    public void countDownNewKindItemOpensAuctionDetails() {
        server.answer("api/nologin/auction/listToEnd", stub("api/nologin/auction/listToEnd").replace("\"isNew\": 1", "\"isNew\": 0"));
        CountDownActivity countDown = startedBy(CountDownActivity::startActivityInstance, CountDownActivity.class);
        tapRow("紫砂壶名家手作");
        assertEquals("2002", next(countDown, NewCommodityDetailsActivity.class).getIntent().getStringExtra("auctionId"));
    }

    // Error path: a list answered without a body leaves 一拍到底 open.
    @Test
    public void countDownWithoutBodyStaysOpen() {
        server.answer("api/nologin/auction/listToEnd", "null");
        CountDownActivity countDown = startedBy(CountDownActivity::startActivityInstance, CountDownActivity.class);
        sent("api/nologin/auction/listToEnd");
        settle();
        assertFalse(countDown.isFinishing());
    }

    // With no energy left a popup offers a video; watching it to the end refills the energy.
    @Test
    public void noEnergyVideoRefillsEnergy() {
        login();
        refillEnergy();
        see("能量补充成功");
        assertEquals(1, server.requests("api/spell/make/order/charge/value").size());
    }

    // A refill the backend refuses shows the failure popup.
    @Test
    public void refusedRefillShowsFailure() {
        server.answer("api/spell/make/order/charge/value", "{\"code\":1,\"msg\":\"今日次数已用完\"}");
        refillEnergy();
        see("能量补充失败，请稍后再试");
        assertFalse(shown().contains("能量补充成功"));
    }

    /** 一拍到底 with no energy left: its popup offers a video, and 补充 watches it. */
    private void refillEnergy() {
        server.answer("api/nologin/auction/listToEnd", stub("api/nologin/auction/listToEnd").replace("\"energyValue\": 3", "\"energyValue\": 0"));
        startedBy(CountDownActivity::startActivityInstance, CountDownActivity.class);
        see("能量不足，观看视频可补充能量");
        tap(viewWithText("补充"));
    }

    // Nothing creates these pages; shown on a plain host. A category's 偷塔 page and its preview page list their auctions; an item opens the live page.
    @Test
    public void categoryLeakAndPreviewAuctions() {
        FragmentActivity leak = host(MainAuctionItemFragment.newInstance("7"));
        see("紫檀手串");
        assertEquals("7", server.requests("api/nologin/auction/listToLeak").get(0).param("categoryId"));
        tapRow("紫檀手串");
        next(leak, MainAuctionParticularsActivity.class);
        host(MainAuctionPreviewItemFragment.newInstance("7"));
        see("黄花梨笔筒");
        assertEquals("7", server.requests("api/nologin/auction/preAuctionList").get(0).param("categoryId"));
    }

    // Nothing creates this page; shown on a plain host. A category's 一口价 page lists fixed-price goods; an item opens its fixed-price details.
    @Test
    public void categoryFixedPriceGoods() {
        FragmentActivity page = host(MainOutrightPurchaseItemFragment.newInstance("7"));
        see("南红玛瑙吊坠");
        BackendServer.Request request = server.requests("api/nologin/mall/goodsInfo/mallList").get(0);
        assertEquals("7", request.param("categoryId"));
        tapRow("南红玛瑙吊坠");
        assertEquals("2002", next(page, MainOutrightPurchaseActivity.class).getIntent().getStringExtra("goodsId"));
    }

    // A goods item of the home tab's list (logged in) shows its price, bids, appraisal, parameters and store.
    @Test
    public void goodsDetailsFromHomeTab() {
        MainActivity main = loggedInMain();
        see("清代青花缠枝莲纹瓶");
        tapRow(find(main.getWindow().getDecorView(), "清代青花缠枝莲纹瓶"));
        GoodsDetailsActivity details = next(main, GoodsDetailsActivity.class);
        see("清代青花缠枝莲纹小罐");
        String shown = texts(details);
        assertEquals("5001", server.requests("api/merchant/buyer/goods/details").get(0).param("goodsId"));
        for (String text : new String[] {"竞拍中", "￥1280.00", "3次出价", "张**", "真品度98%", "年代", "古韵斋", "出价"}) {
            assertTrue(text, shown.contains(text));
        }
    }

    // A fixed-price item shows its price and offers to buy instead of bidding.
    @Test
    public void fixedPriceGoodsOffersBuying() {
        login();
        GoodsDetailsActivity details = goodsDetails(4);
        assertTrue(shown().contains("￥1500.00"));
        assertTrue(shown().contains("立即购买"));
        tap(details.findViewById(R.id.rl_chujia));
        assertEquals("1500.00", next(details, CommodityPayNewActivity.class).getIntent().getStringExtra("commodityPrice"));
    }

    // 关注 follows the item's store (a guest is sent to log in); 出价记录 lists every bid.
    @Test
    public void goodsStoreFollowAndAllBids() {
        GoodsDetailsActivity guest = goodsDetails(1);
        open(guest, R.id.store_attention, LoginActivity.class);
        login();
        GoodsDetailsActivity details = goodsDetails(1);
        tap(details.findViewById(R.id.store_attention));
        waitFor(() -> "已关注".contentEquals(((TextView) details.findViewById(R.id.store_attention)).getText()));
        assertEquals("88", server.requests("api/merchant/buyer/goods/store/focus").get(0).param("mallId"));
        assertFalse(shown().contains("王**"));
        tap(details.findViewById(R.id.ll_bid_record));
        see("王**");
    }

    // A bid picks an offered price in the sheet; the backend gets the price seen and the new one.
    @Test
    public void bidOnGoodsAuction() {
        login();
        GoodsDetailsActivity details = goodsDetails(1);
        tap(details.findViewById(R.id.rl_chujia));
        see("¥1300.00");
        tap(latestDialog().findViewById(R.id.dialog_commodity_details_offer_price_select_02));
        tap(latestDialog().findViewById(R.id.dialog_commodity_details_offer_price_confirm));
        toast("出价成功");
        BackendServer.Request bid = server.requests("api/merchant/buyer/goods/auction/bid").get(0);
        assertEquals("501", bid.param("goodsId"));
        assertEquals("1280.00", bid.param("beforePrice"));
        assertEquals("1300.00", bid.param("price"));
    }

    // A refused bid shows the backend's reason; a guest is sent to log in; before the start no bid is taken.
    @Test
    public void bidRulesAndRefusal() {
        GoodsDetailsActivity guest = goodsDetails(1);
        open(guest, R.id.rl_chujia, LoginActivity.class);
        login();
        server.answer("api/merchant/buyer/goods/auction/bid", "{\"code\":1,\"msg\":\"已有更高出价\"}");
        GoodsDetailsActivity details = goodsDetails(1);
        tap(details.findViewById(R.id.rl_chujia));
        waitFor(() -> latestDialog() != null && latestDialog().isShowing());
        tap(latestDialog().findViewById(R.id.dialog_commodity_details_offer_price_confirm));
        toast("已有更高出价");
        server.answer("api/merchant/buyer/goods/details", stub("api/merchant/buyer/goods/details").replace("\"auctionStatus\": 1", "\"auctionStatus\": 0"));
        GoodsDetailsActivity preview = goodsDetails(1);
        assertTrue(shown().contains("预展中"));
        tap(preview.findViewById(R.id.rl_chujia));
        assertEquals("尚未开拍", ShadowToast.getTextOfLatestToast());
    }

    // After the close the result is shown; a won item leads to paying for it.
    @Test
    public void wonAuctionLeadsToPayment() {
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

    // Reporting an item: a reason, a remark and a photo reach the backend; the report screens close.
    @Test
    public void reportGoods() {
        login();
        GoodsDetailsActivity details = goodsDetails(1);
        CommodityReportActivity reasons = open(details, R.id.tv_report, CommodityReportActivity.class);
        CommodityReportDetailsActivity report = open(reasons, R.id.commodity_report_02, CommodityReportDetailsActivity.class);
        assertTrue(shown().contains("清代青花缠枝莲纹小罐"));
        tap(report.findViewById(R.id.iv_commodity_report_details_cause_02));
        type(report, R.id.apply_refund_remark, "图片与实物不符");
        tap(report.findViewById(R.id.commodity_report_details_submit));
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        tap(item(report.findViewById(R.id.apply_refund_remark_img_recycle), 0).findViewById(R.id.order_evaluate_img_2));
        takePhoto(report);
        tap(report.findViewById(R.id.commodity_report_details_submit));
        see("感谢您的监督，我们会尽快核实并处理");
        BackendServer.Request tipOff = server.requests("api/merchant/goodsTipOff/tipOff").get(0);
        assertEquals("501", tipOff.param("goodsId"));
        assertEquals("1", tipOff.param("reason"));
        assertEquals("1", tipOff.param("type"));
        assertEquals("图片与实物不符", tipOff.param("content"));
        tap(viewWithText("我知道了"));
        assertTrue(report.isFinishing());
        assertTrue(reasons.isFinishing());
    }

    // A remark shorter than five characters is refused before anything is sent.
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

    // A platform auction shows its state, current and next price, deposit, description and bidders' ranking.
    @Test
    public void platformAuctionDetails() {
        String shown = texts(auctionDetails());
        for (String text : new String[] {"和田玉籽料手把件", "当前价", "260.00", "￥270", "（保证金：￥27.00）", "成交送100积分", "张三", "￥12.00"}) {
            assertTrue(text, shown.contains(text));
        }
        assertEquals("1001", server.requests("api/nologin/auction/rankingList").get(0).param("auctionId"));
    }

    // 出价 bids the current price plus the markup, encrypted; the page then shows the new price and the next one.
    @Test
    public void bidOnPlatformAuction() throws Exception {
        login();
        NewCommodityDetailsActivity details = auctionDetails();
        tap(details.findViewById(R.id.rl_chujia));
        toast("出价成功");
        String bid = PayPasswords.decrypt(server.requests("api/auctionDetail/encryptionBid").get(0).param("bidDataString"));
        assertEquals("{\"auctionId\":\"1001\",\"payPrice\":\"270.00\"}", bid);
        assertEquals("370", ((TextView) details.findViewById(R.id.tv_topprice)).getText().toString());
        assertTrue(shown().contains("￥380"));
    }

    // A guest is sent to log in; a new-user-only item refuses an old user's bid; a refused bid shows why.
    @Test
    public void platformBidRules() {
        NewCommodityDetailsActivity guest = auctionDetails();
        open(guest, R.id.rl_chujia, LoginActivity.class);
        login();
        server.answer("api/auctionDetail/encryptionBid", "{\"code\":\"1\",\"msg\":\"保证金不足\"}");
        tap(auctionDetails().findViewById(R.id.rl_chujia));
        toast("保证金不足");
        server.answer("api/nologin/auction/detailInfo", stub("api/nologin/auction/detailInfo").replace("\"displayArea\": \"1\"", "\"displayArea\": \"9\""));
        NewCommodityDetailsActivity newUsersOnly = auctionDetails();
        int bids = server.requests("api/auctionDetail/encryptionBid").size();
        tap(newUsersOnly.findViewById(R.id.rl_chujia));
        assertEquals("你已不是新用户，不能出价该商品！", ShadowToast.getTextOfLatestToast());
        assertEquals(bids, server.requests("api/auctionDetail/encryptionBid").size());
    }

    // A live auction item shows its state, price, bids, parameters, appraisal and store.
    @Test
    public void liveAuctionDetails() {
        MainAuctionParticularsActivity item = liveAuction();
        see("正在热拍");
        String shown = texts(item);
        for (String text : new String[] {"和田玉籽料手把件", "当前价", "260.00", "5次出价", "张三", "材质", "真品度99%", "玉缘阁", "是否保真？"}) {
            assertTrue(text, shown.contains(text));
        }
    }

    // A preview item sets and cancels the start reminder; a guest is sent to log in first.
    @Test
    public void previewAuctionReminder() {
        server.answer("api/nologin/auction/detailInfo", stub("api/nologin/auction/detailInfo").replace("\"auctionStatus\": \"3\"", "\"auctionStatus\": \"2\""));
        MainAuctionParticularsActivity item = liveAuction();
        see("开拍提醒");
        tap(viewWithText("开拍提醒"));
        next(item, LoginActivity.class);
        login();
        tap(viewWithText("开拍提醒"));
        toast("已设置开拍提醒");
        assertEquals("1", server.requests("api/auction/addRemind").get(0).param("isAdd"));
        tap(viewWithText("取消提醒"));
        toast("已取消开拍提醒");
        assertEquals("0", server.requests("api/auction/addRemind").get(1).param("isAdd"));
    }

    // A fixed-price item shows price, stock, appraisal, parameters and store; 立即购买 leads to paying for it.
    @Test
    public void fixedPriceItemLeadsToPayment() {
        login();
        MainOutrightPurchaseActivity item = fixedPriceItem();
        String shown = texts(item);
        for (String text : new String[] {"￥899.00", "库存12件", "真品度99%", "材质", "玉缘阁", "精选和田玉籽料，手工打磨。"}) {
            assertTrue(text, shown.contains(text));
        }
        tap(item.findViewById(R.id.rl_chujia));
        sent("api/mall/order/prePayOrder");
        assertEquals("301", server.requests("api/mall/order/prePayOrder").get(0).param("goodsId"));
        CommodityPay pay = next(item, CommodityPay.class);
        assertEquals("2", pay.getIntent().getStringExtra("type"));
    }

    // A guest's 立即购买 asks to log in; a refused order shows the backend's reason and opens no payment.
    @Test
    public void fixedPriceBuyRules() {
        MainOutrightPurchaseActivity guest = fixedPriceItem();
        open(guest, R.id.rl_chujia, LoginActivity.class);
        login();
        server.answer("api/mall/order/prePayOrder", "{\"code\":\"1\",\"msg\":\"库存不足\",\"data\":{}}");
        MainOutrightPurchaseActivity item = fixedPriceItem();
        tap(item.findViewById(R.id.rl_chujia));
        toast("库存不足");
        assertEquals(null, shadowOf(item).getNextStartedActivity());
    }

    // Sharing an auction fetches the invite code, then the poster carries the item's link with it.
    @Test
    public void shareAuctionPoster() {
        login();
        MyApplication.setCode("");
        NewCommodityDetailsActivity details = auctionDetails();
        tap(details.findViewById(R.id.ll_shard));
        see("生成海报");
        tap(viewWithText("生成海报"));
        ShardActivity poster = next(details, ShardActivity.class);
        assertEquals("http://localhost/share/auction/1001/AB12CD", poster.getIntent().getStringExtra("url"));
        assertTrue(texts(poster).contains("和田玉籽料手把件"));
    }

    // A fixed-price item's share poster shows the item; sending it to WeChat closes the poster; a guest must log in.
    @Test
    public void shareFixedPricePoster() {
        MainOutrightPurchaseActivity guest = fixedPriceItem();
        open(guest, R.id.commodityDetailsNewShare, LoginActivity.class);
        login();
        MainOutrightPurchaseActivity item = fixedPriceItem();
        tap(item.findViewById(R.id.commodityDetailsNewShare));
        String poster = texts(viewWithText("微信好友").getRootView());
        assertTrue(poster.contains("和田玉平安扣"));
        assertTrue(poster.contains("899.00"));
        tapRow("微信好友");
        assertFalse(shown().contains("微信好友"));
    }

    // An item's detail photo opens full screen; a tap closes it.
    @Test
    public void detailPhotoFullScreen() {
        MainOutrightPurchaseActivity item = fixedPriceItem();
        tap(item(item.findViewById(R.id.recyclerView), 0).findViewById(R.id.image));
        PhotoActivity photo = next(item, PhotoActivity.class);
        assertEquals("http://localhost/x.png", photo.getIntent().getStringExtra("url"));
        tap(photo.findViewById(R.id.imageView));
        assertTrue(photo.isFinishing());
    }

    // The photo gallery (started by nothing in the app: its own starter) pages through its photos; a tap closes it.
    @Test
    public void galleryPagesThroughPhotos() {
        ArrayList<String> photos = new ArrayList<>();
        photos.add("http://localhost/a.png");
        photos.add("http://localhost/b.png");
        PhotoActivity2 gallery = startedBy(from -> PhotoActivity2.startActivityInstance(from, photos), PhotoActivity2.class);
        ViewPager pager = gallery.findViewById(R.id.myViewPager);
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        settle();
        gallery = recreated(gallery);
        assertEquals(2, ((ViewPager) gallery.findViewById(R.id.myViewPager)).getAdapter().getCount());
        tap(gallery.findViewById(R.id.imageView));
        assertTrue(gallery.isFinishing());
    }

    // A photo copy that cannot be written (no such folder) says so and is not reported saved.
    @Test
    public void galleryPhotoCopyFails() throws Exception {
        ArrayList<String> photos = new ArrayList<>();
        photos.add("http://localhost/a.png");
        PhotoActivity2 gallery = startedBy(from -> PhotoActivity2.startActivityInstance(from, photos), PhotoActivity2.class);
        PhotoFragment photo = (PhotoFragment) gallery.getSupportFragmentManager().getFragments().get(0);
        File source = File.createTempFile("photo", ".jpg");
        photo.copy(source, new File(new File(cameraFolder(), "gone"), "x.jpg"));
        settle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }
}
