package com.meltavik.client;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.meltavik.client.mvp.view.activity.H5NewActivity;
import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.mvp.view.activity.ShopActivity;
import com.meltavik.client.mvp.view.activity.customerservice.ContractWebCenter;
import com.meltavik.client.mvp.view.activity.login.LoginActivity;
import com.meltavik.client.mvp.view.activity.main.ActionH5Web;
import com.meltavik.client.mvp.view.activity.main.CommodityList;
import com.meltavik.client.mvp.view.activity.main.H5Web;
import com.meltavik.client.mvp.view.activity.main.MainAuctionParticularsActivity;
import com.meltavik.client.mvp.view.activity.main.MainOutrightPurchaseActivity;
import com.meltavik.client.mvp.view.activity.mine.balance.RollOutActivity;
import com.meltavik.client.mvp.view.activity.mine.myaction.MyActionActivity;
import com.meltavik.client.mvp.view.activity.mine.myaction.MyActionDetails;
import com.meltavik.client.mvp.view.activity.scoreshop.AuctionParticularsActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.CheckDistrictActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.CommodityDetailsActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.CommodityPay;
import com.meltavik.client.mvp.view.activity.scoreshop.MyCheck;
import com.meltavik.client.mvp.view.activity.scoreshop.MyOrder;
import com.meltavik.client.mvp.view.activity.scoreshop.PhysicalActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.ShopCommodityTypeActivity;
import com.meltavik.client.mvp.view.activity.shop.BailmentInvestmentActivity;
import com.meltavik.client.mvp.view.activity.shop.BailmentInvestmentParticularstActivity;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;
import standin.PayPasswords;

/** The points mall beyond its overview (items, zones, orders, consign-invest and consign-auction) and the H5 pages. */
public class MallAndWebTest extends AppTestBase {

    /** Logs in and opens the points mall from the mine tab. */
    private ShopActivity mall() {
        return open(mineTab(), R.id.memberShop, ShopActivity.class);
    }

    /** Logs in and opens the mall's item 和田玉手镯. */
    private CommodityDetailsActivity mallItem() {
        ShopActivity shop = mall();
        tapRow("和田玉手镯");
        return next(shop, CommodityDetailsActivity.class);
    }

    /** Logs in and opens the consign-invest list from the mall. */
    private BailmentInvestmentActivity invest() {
        return open(mall(), R.id.bailmentInvestmentTextView, BailmentInvestmentActivity.class);
    }

    /** An invest order's earnings, from the consign-invest list. */
    private BailmentInvestmentParticularstActivity earnings() {
        return open(invest(), R.id.bailmentInvestmentCardView, BailmentInvestmentParticularstActivity.class);
    }

    /** The page's script asks to buy ten mangoes for 9.90. */
    private void buyMangoes(H5Web page) {
        bridge(page).toPayMango("{\"number\":\"10\",\"money\":\"9.90\"}");
        settle();
    }

    /** Like next(), once the answer that starts the screen has landed. */
    private <T extends Activity> T await(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }

    /** Taps the view {@code id} in the list row that shows {@code rowText}, once it shows. */
    private void tapInRow(String rowText, int id) {
        see(rowText);
        tap(row(rowText).findViewById(id));
    }

    /** The intent {@code from} started for a screen of {@code type}, or null (other intents, such as permission requests, aside). */
    private Intent started(Activity from, Class<? extends Activity> type) {
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Serves the banners as one slide of {@code type} to {@code linkId}. */
    private void serveBanner(int type, String linkId) {
        server.answer("api/nologin/banner/pageList", "{\"code\":0,\"msg\":\"success\",\"data\":{\"records\":[{\"image\":\"http://localhost/x.png\",\"type\":"
                + type + ",\"linkId\":\"" + linkId + "\",\"name\":\"和田玉专场\"}]}}");
    }

    private void tapBanner(ShopActivity shop) {
        ViewPager pages = (ViewPager) ((ViewGroup) shop.findViewById(R.id.header_banner)).getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        tap(pages.getChildAt(0));
    }

    /** The consign-auction details of the stand-in's order, at {@code mallStatus}, from my claims list. */
    private AuctionParticularsActivity auction(int mallStatus) {
        server.answer("api/mall/order/numberDetail", stub("api/mall/order/numberDetail").replace("\"mallStatus\": 5", "\"mallStatus\": " + mallStatus));
        MyCheck claims = open(mall(), R.id.tv_type3, MyCheck.class);
        tapInRow("翡翠吊坠", R.id.tv_submit);
        return next(claims, AuctionParticularsActivity.class);
    }

    /** The web page of my mangoes, opened from the mine tab (logged in). */
    private H5Web mangoPage() {
        return open(mineTab(), R.id.ll_mango, H5Web.class);
    }

    /** A web page opened for a guest, as the app's banners and notices open one. */
    private H5Web guestPage() {
        MainActivity main = guestMain();
        H5Web.startActivityInstance(main, "", "http://localhost/h5/a.html");
        return next(main, H5Web.class);
    }

    private static WebView webView(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The bridge object the page's script reaches as window.xyppShare (the same object under each name). */
    private static H5Web.JsInterface bridge(H5Web web) {
        return (H5Web.JsInterface) shadowOf(webView(web, R.id.webView1)).getJavascriptInterface("xyppShare");
    }

    private static String lastUrl(H5Web web) {
        return shadowOf(webView(web, R.id.webView1)).getLastLoadedUrl();
    }

    // A mall item shows its points, price and stock; redeeming it for points asks for the
    // pay password, which reaches the backend encrypted with the item.
    @Test
    public void redeemMallItem() throws Exception {
        CommodityDetailsActivity item = mallItem();
        assertEquals("2001", sent("api/nologin/mall/goodsInfo/detail").param("goodsId"));
        see("500积分");
        tap(item.findViewById(R.id.tv_submit));
        CommodityPay pay = await(item, CommodityPay.class);
        tap(pay.findViewById(R.id.ll_submit));
        payPassword("135790");
        toast("支付成功");
        BackendServer.Request request = sent("api/mall/order/orderPay");
        assertEquals("2001", request.param("goodsId"));
        assertEquals("135790", PayPasswords.decrypt(request.param("payPassWord")));
    }

    // Favourite and unfavourite an item; a guest's redeem asks to log in first.
    @Test
    public void favouriteItemAndGuestRedeem() {
        CommodityDetailsActivity item = mallItem();
        tap(item.findViewById(R.id.ll_shoucang));
        see("已收藏\n");
        tap(item.findViewById(R.id.ll_shoucang));
        waitFor(() -> !shown().contains("已收藏\n"));
        assertEquals("2001", sent("api/mall/collectGoodsInfo/cancel").param("goodsId"));
        MyApplication.setToken("");
        open(item, R.id.tv_submit, LoginActivity.class);
        assertTrue(server.requests("api/mall/order/prePayOrder").isEmpty());
    }

    // On the shop tab the two hot slots open the second-to-last and the last hot item.
    @Test
    public void shopTabHotSlotsOpenTheirItems() {
        MainActivity main = guestMain();
        tap(main.findViewById(R.id.tab_shop));
        see("紫砂茶具套装");
        tap(main.findViewById(R.id.head_linearLayout_one));
        assertEquals("2001", started(main, CommodityDetailsActivity.class).getStringExtra("goodsId"));
        tap(main.findViewById(R.id.head_linearLayout_two));
        assertEquals("2003", started(main, CommodityDetailsActivity.class).getStringExtra("goodsId"));
    }

    // With no hot goods, the hot slots open nothing.
    @Test
    public void shopTabWithoutHotGoods() {
        server.answer("api/nologin/mall/goodsInfo/hot/list", "{\"code\":0,\"msg\":\"success\",\"data\":{\"records\":[]}}");
        MainActivity main = guestMain();
        tap(main.findViewById(R.id.tab_shop));
        sent("api/nologin/mall/goodsInfo/hot/list");
        settle();
        tap(main.findViewById(R.id.head_linearLayout_one));
        tap(main.findViewById(R.id.head_linearLayout_two));
        assertNull(started(main, CommodityDetailsActivity.class));
    }

    // A refused redeem shows the backend's reason and opens no checkout.
    @Test
    public void refusedRedeemShowsWhy() {
        server.answer("api/mall/order/prePayOrder", "{\"code\":\"1\",\"msg\":\"积分不足\",\"data\":null}");
        CommodityDetailsActivity item = mallItem();
        tap(item.findViewById(R.id.tv_submit));
        toast("积分不足");
        assertNull(started(item, CommodityPay.class));
    }

    // The first-visit popup waits a second; a visit left before then keeps it for the next one.
    @Test
    public void mallPopupWaitsForAStayingVisit() {
        SharedPreferences flags = context().getSharedPreferences("BailmentInvestment", Context.MODE_PRIVATE);
        mall().finish();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(flags.getBoolean("isShow", false));
        mall();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(flags.getBoolean("isShow", false));
    }

    // The cash zone lists its goods in each sort order; a goods row opens its details.
    @Test
    public void cashZoneListsGoods() {
        ShopActivity shop = mall();
        CheckDistrictActivity zone = open(shop, R.id.tv_type1, CheckDistrictActivity.class);
        see("金额专区\n");
        waitFor(() -> asked("api/nologin/mall/goodsInfo/list", "sortNum", "2"));
        assertTrue(server.requests("api/nologin/mall/goodsInfo/list").stream().filter(r -> r.param("sortNum") != null)
                .allMatch(r -> "2".equals(r.param("goodsType"))));
        tapRow("幸运盲盒");
        assertNotNull(started(zone, CommodityDetailsActivity.class));
    }

    // The blind-box zone asks for its own goods type; an empty zone shows the empty view.
    @Test
    public void blindBoxZoneEmpty() {
        ShopActivity shop = mall();
        server.answer("api/nologin/mall/goodsInfo/list", "{\"code\":\"0\",\"msg\":\"success\",\"data\":{\"records\":[]}}");
        CheckDistrictActivity zone = open(shop, R.id.tv_type2, CheckDistrictActivity.class);
        see("幸运盲盒\n");
        waitFor(() -> asked("api/nologin/mall/goodsInfo/list", "goodsType", "1"));
        waitFor(() -> zone.findViewById(R.id.ll_default).isShown());
    }

    // My claims list each consign-auction with its state; a row opens its details.
    @Test
    public void myClaimsList() {
        MyCheck claims = open(mall(), R.id.tv_type3, MyCheck.class);
        see("待寄拍\n", "当前还有3笔寄拍在等待\n", "寄拍成功\n");
        tapInRow("翡翠吊坠", R.id.tv_submit);
        next(claims, AuctionParticularsActivity.class);
        assertEquals("M2002", sent("api/mall/order/numberDetail").param("orderId"));
    }

    // Cancelling a waiting claim asks first, then tells the backend and reloads.
    @Test
    public void cancelWaitingClaim() {
        open(mall(), R.id.tv_type3, MyCheck.class);
        tapInRow("和田玉平安扣", R.id.tv_CancelTheAuction);
        assertTrue(server.requests("api/mall/order/cancel").isEmpty());
        sure();
        assertEquals("M2001", sent("api/mall/order/cancel").param("orderId"));
        waitFor(() -> server.requests("api/mall/order/numberList").size() == 2);
    }

    // On the shop tab a guest's claims and orders ask to log in.
    @Test
    public void guestClaimsAndOrdersAskToLogIn() {
        MainActivity main = guestMain();
        tap(main.findViewById(R.id.tab_shop));
        tap(main.findViewById(R.id.tv_type3));
        assertNotNull(started(main, LoginActivity.class));
        tap(main.findViewById(R.id.tv_type4));
        assertNotNull(started(main, LoginActivity.class));
    }

    // My mall orders list by state; an unpaid order is paid from the balance with the pay password.
    @Test
    public void payUnpaidMallOrder() throws Exception {
        MyOrder orders = open(mall(), R.id.tv_type4, MyOrder.class);
        see("待付款\n", "待发货\n", "待收货\n");
        tapInRow("订单编号:M1001", R.id.tv_submit);
        CommodityPay pay = await(orders, CommodityPay.class);
        tap(pay.findViewById(R.id.ll_submit));
        payPassword("135790");
        toast("支付成功");
        BackendServer.Request request = sent("api/mall/order/orderPayByOrderId");
        assertEquals("M1001", request.param("orderId"));
        assertEquals("135790", PayPasswords.decrypt(request.param("payPassWord")));
    }

    // A shipped order shows its parcel and is confirmed received; a waiting one asks for mailing.
    @Test
    public void shippedAndWaitingMallOrders() {
        MyOrder orders = open(mall(), R.id.tv_type4, MyOrder.class);
        tapInRow("订单编号:M1003", R.id.checkLogistics);
        next(orders, PhysicalActivity.class);
        see("运单号：SF1234567890\n");
        tapInRow("订单编号:M1003", R.id.affirmCollect);
        sure();
        assertEquals("M1003", sent("api/mall/order/receipt").param("orderId"));
        tapInRow("订单编号:M1002", R.id.apply_for);
        assertEquals("M1002", sent("api/mall/order/applyMailing").param("orderId"));
    }

    // A category banner lists that category's goods under its name.
    @Test
    public void categoryBannerListsGoods() {
        serveBanner(3, "55");
        ShopActivity shop = mall();
        tapBanner(shop);
        ShopCommodityTypeActivity category = next(shop, ShopCommodityTypeActivity.class);
        see("和田玉专场\n");
        waitFor(() -> asked("api/nologin/mall/goodsInfo/list", "categoryId", "55"));
        tapRow("和田玉手镯");
        next(category, CommodityDetailsActivity.class);
    }

    // The invest list shows my points and each order; applying for one signs its
    // contract in the contract web page.
    @Test
    public void investListAndSignContract() {
        BailmentInvestmentActivity invest = invest();
        see("5200\n", "累计收益：\n36.50\n", "寄投倒计时：\n");
        tapInRow("和田玉手镯", R.id.affirmTextView);
        assertEquals("402", sent("api/auction/invest/order/sign").param("auctionInvestOrderId"));
        ContractWebCenter contract = await(invest, ContractWebCenter.class);
        see("合同签署\n");
        assertEquals("http://localhost/h5/sign.html", shadowOf(webView(contract, R.id.webView)).getLastLoadedUrl());
    }

    // A signed order opens its contract in the browser; a refused signing shows why.
    @Test
    public void signedContractAndRefusedSigning() {
        BailmentInvestmentActivity invest = invest();
        tapInRow("清代青花瓷碗", R.id.affirmTextView);
        assertEquals("http://localhost/h5/contract/401.pdf", shadowOf(invest).getNextStartedActivity().getDataString());
        server.answer("api/auction/invest/order/sign", "{\"code\":1,\"msg\":\"寄投名额已满\",\"data\":null}");
        tapInRow("和田玉手镯", R.id.affirmTextView);
        toast("寄投名额已满");
        assertNull(started(invest, ContractWebCenter.class));
    }

    // An invest order's earnings show its totals; the earnings are transferred to the balance.
    @Test
    public void transferInvestEarnings() {
        BailmentInvestmentParticularstActivity details = earnings();
        see("36.5\n", "12.50", "24.00");
        RollOutActivity rollOut = open(details, R.id.rollOut, RollOutActivity.class);
        see("可转出收益：￥36.5\n");
        tap(rollOut.findViewById(R.id.tv_submit));
        assertEquals("请输入转出金额", ShadowToast.getTextOfLatestToast());
        tap(rollOut.findViewById(R.id.tv_all));
        tap(rollOut.findViewById(R.id.tv_submit));
        toast("转出成功");
        BackendServer.Request request = sent("api/auction/invest/order/withdrawal");
        assertEquals("401", request.param("auctionInvestOrderId"));
        assertEquals("36.5", request.param("money"));
        assertTrue(rollOut.isFinishing());
    }

    // Error path: without totals from the backend, 转出 opens nothing.
    @Test
    public void rollOutWithoutTotals() {
        server.answer("api/auction/invest/order/info", "{\"code\":0,\"msg\":\"success\",\"data\":null}");
        BailmentInvestmentParticularstActivity details = earnings();
        sent("api/auction/invest/order/info");
        settle();
        tap(details.findViewById(R.id.rollOut));
        assertNull(started(details, RollOutActivity.class));
    }

    // An order whose earnings are all transferred cannot transfer again.
    @Test
    public void allEarningsTransferred() {
        server.answer("api/auction/invest/order/info", "{\"code\":0,\"msg\":\"success\",\"data\":{\"totalIntegral\":2000,\"totalIncome\":36.5,\"totalWithdrawal\":36.5}}");
        BailmentInvestmentParticularstActivity details = earnings();
        TextView rollOut = details.findViewById(R.id.rollOut);
        waitFor(() -> "已全部转出".equals(rollOut.getText().toString()));
        assertFalse(rollOut.isEnabled());
    }

    // A consign-auction shows its number, buyer and timeline; remind, copy and the contract work.
    @Test
    public void followConsignAuction() {
        AuctionParticularsActivity auction = auction(5);
        see("寄拍编号：JP0002\n", "买家昵称：张**\n", "￥600.00\n");
        tap(auction.findViewById(R.id.remind_goods));
        toast("已提醒买家收货");
        tap(auction.findViewById(R.id.tv_copy));
        assertEquals("A20240501001", clipboard());
        tap(auction.findViewById(R.id.tv_submit));
        assertEquals("http://localhost/contract/JP0002", shadowOf(auction).getNextStartedActivity().getDataString());
    }

    // A failed consign-auction is re-applied for after the queue notice.
    @Test
    public void reapplyFailedConsignAuction() {
        AuctionParticularsActivity auction = auction(4);
        tap(auction.findViewById(R.id.tvAnew));
        see("当前平台有3笔寄拍订单正在排号中");
        tap(viewWithText("确定"));
        assertEquals("M2002", sent("api/mall/order/reloadMall").param("orderId"));
        toast("重新寄拍成功");
        assertTrue(auction.isFinishing());
    }

    // Error path: a queue refused with no data shows why; a refused reapply says it failed.
    @Test
    public void refusedReapply() {
        server.answer("api/mall/order/mallNumber", "{\"code\":1,\"msg\":\"排号已满\",\"data\":null}");
        AuctionParticularsActivity auction = auction(4);
        tap(auction.findViewById(R.id.tvAnew));
        toast("排号已满");
        server.answer("api/mall/order/mallNumber", stub("api/mall/order/mallNumber"));
        server.answer("api/mall/order/reloadMall", "{\"code\":1,\"msg\":\"订单已变更\",\"data\":null}");
        tap(auction.findViewById(R.id.tvAnew));
        tap(viewWithText("确定"));
        sent("api/mall/order/reloadMall");
        toast("重新寄拍失败");
    }

    // A waiting consign-auction is revoked after the confirmation.
    @Test
    public void revokeWaitingConsignAuction() {
        AuctionParticularsActivity auction = auction(0);
        see("当前还有0笔寄拍在等待\n");
        tap(auction.findViewById(R.id.tvCancellationOfContract));
        tap(viewWithText("确定"));
        assertEquals("M2002", sent("api/mall/order/cancel").param("orderId"));
        toast("撤销寄拍成功");
        assertTrue(auction.isFinishing());
    }

    // A paid consign-auction's earnings poster shows the earned amount; cancel closes it.
    @Test
    public void shareConsignAuctionPoster() {
        AuctionParticularsActivity auction = auction(5);
        tap(auction.findViewById(R.id.tv_share));
        assertEquals("M2002", sent("api/mall/order/numberShare").param("orderId"));
        see("600元\n");
        tapRow("微信好友");
        tap(viewWithText("取消"));
        assertFalse(shown().contains("600元\n"));
    }

    // My mangoes open as a web page; a page opened by key loads the managed address with
    // the token, shows its name, and offers the configured share targets.
    @Test
    public void webPageByUrlAndByKey() {
        H5Web mango = mangoPage();
        assertEquals("http://mall.example/h5/index.html#/myMango", lastUrl(mango));
        bridge(mango).totype6("invite", "");
        H5Web page = next(mango, H5Web.class);
        assertEquals("invite", sent("api/nologin/sys/getH5Manage").param("id"));
        assertEquals("http://localhost/h5/index.html?token=" + MyApplication.getToken(), lastUrl(page));
        see("活动中心\n");
        tap(page.findViewById(R.id.iv_shard));
        String sheet = texts(latestDialog().getWindow().getDecorView());
        assertTrue(sheet, sheet.contains("朋友圈") && sheet.contains("微博") && !sheet.contains("微信好友"));
    }

    // A page the backend has no more (code 1) shows the empty view; another refusal shows why.
    @Test
    public void managedPageRefused() {
        H5Web guest = guestPage();
        server.answer("api/nologin/sys/getH5Manage", "{\"code\":\"1\",\"msg\":\"活动已结束\",\"data\":null}");
        bridge(guest).totype6("invite", "");
        H5Web page = next(guest, H5Web.class);
        waitFor(() -> page.findViewById(R.id.ll_default).isShown());
        server.answer("api/nologin/sys/getH5Manage", "{\"code\":\"2\",\"msg\":\"参数错误\",\"data\":null}");
        bridge(guest).totype6("invite", "");
        next(guest, H5Web.class);
        toast("参数错误");
    }

    // A page's script opens the app's screens: goods, auction, goods list, my activities, login.
    @Test
    public void pageNavigatesInsideTheApp() {
        H5Web page = mangoPage();
        H5Web.JsInterface js = bridge(page);
        js.skipActivity("{\"viewType\":\"toGoodsInfoPage\",\"prams\":{\"goodsId\":\"301\"}}");
        settle();
        assertEquals("301", next(page, MainOutrightPurchaseActivity.class).getIntent().getStringExtra("goodsId"));
        js.skipActivity("{\"viewType\":\"toAuctionPage\",\"prams\":{\"auctionId\":\"77\"}}");
        settle();
        next(page, MainAuctionParticularsActivity.class);
        js.totype1("12", "翡翠");
        next(page, CommodityList.class);
        js.totype5();
        next(page, MyActionActivity.class);
        js.toLogin();
        next(page, LoginActivity.class);
    }

    // Logged out, the page's "my activities" asks to log in; an unknown target closes the page.
    @Test
    public void pageNavigationRules() {
        H5Web page = guestPage();
        bridge(page).totype5();
        next(page, LoginActivity.class);
        bridge(page).skipActivity("{\"viewType\":\"somethingNew\"}");
        settle();
        assertTrue(page.isFinishing());
    }

    // The invite page's command share copies the server's mango command and shows it.
    @Test
    public void inviteWithMangoCommand() {
        H5Web page = mangoPage();
        bridge(page).share("{\"isShowCommand\":true,\"shareUrl\":\"http://localhost/i\",\"skipType\":\"3\",\"title\":\"邀请\"}");
        settle();
        tapRow("微信好友");
        BackendServer.Request request = sent("api/nologin/auction/getShareInfo");
        assertEquals("3", request.param("skipType"));
        see("口令已复制\n复制这段口令打开App领芒果￥AB12CD￥\n");
        assertEquals("复制这段口令打开App领芒果￥AB12CD￥", clipboard());
    }

    // A poster share offers saving the poster, a link share does not; isShare hands the
    // page my invitation code.
    @Test
    public void invitePosterLinkAndCode() {
        H5Web page = mangoPage();
        bridge(page).share("{\"isShowPosters\":true,\"isSharePosters\":true,\"shareUrl\":\"http://localhost/i\"}");
        settle();
        see("保存图片\n");
        tap(viewWithText("取消"));
        bridge(page).share("{\"shareUrl\":\"http://localhost/i\"}");
        settle();
        see("微信好友\n");
        assertFalse(shown().contains("保存图片\n"));
        bridge(page).isShare("onCode");
        settle();
        assertEquals("javascript: onCode('AB12CD')", lastUrl(page));
    }

    // Mangoes bought from a page with the balance: the pay password goes to the backend encrypted.
    @Test
    public void buyMangoesWithBalance() throws Exception {
        H5Web page = mangoPage();
        buyMangoes(page);
        see("¥9.90\n");
        payFromBalance("135790");
        toast("购买成功");
        BackendServer.Request request = sent("api/spell/make/order/buy");
        assertEquals("10", request.param("number"));
        assertEquals("9.90", request.param("money"));
        assertEquals("135790", PayPasswords.decrypt(request.param("payPassWord")));
    }

    // Alipay answers unpaid, so no success is shown; without a pay password the balance asks to set one.
    @Test
    public void buyMangoesUnpaidOrWithoutPassword() {
        H5Web page = mangoPage();
        server.answer("api/spell/make/order/buy", "{\"code\":0,\"msg\":\"success\",\"data\":{\"orderStr\":\"alipay_sdk=1\"}}");
        buyMangoes(page);
        tap(latestDialog().findViewById(R.id.dialog_pay_alipay));
        toast("支付失败");
        assertEquals("3", sent("api/spell/make/order/buy").param("payType"));
        server.answer("api/member/isSetPassword", "{\"code\":\"0\",\"msg\":\"success\",\"data\":\"false\"}");
        page = mangoPage();
        buyMangoes(page);
        tap(latestDialog().findViewById(R.id.dialog_pay_balance));
        see("设置安全密码才可以支付，去设置？");
    }

    // The page asks for the user: it gets the id, token, code and phone; after a login asked
    // by the page it gets the new token.
    @Test
    public void pageGetsSessionAndToken() {
        H5Web page = mangoPage();
        bridge(page).toGetUserInfo("");
        settle();
        String url = lastUrl(page);
        assertTrue(url, url.startsWith("javascript: getUserInfo('") && url.contains(MyApplication.getToken()) && url.contains("AB12CD"));
        bridge(page).toLogin();
        LoginActivity login = next(page, LoginActivity.class);
        submitLogin(login, "123456");
        waitFor(() -> lastUrl(page).startsWith("javascript:setTokenKey"));
        assertEquals("javascript:setTokenKey('" + MyApplication.getToken() + "')", lastUrl(page));
    }

    // A page on another host, reached by a link or opened by the page, is not handed the user.
    @Test
    public void pageOffHostGetsNoUser() {
        H5Web page = mangoPage();
        WebView view = webView(page, R.id.webView1);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://other.example/x.html");
        bridge(page).toGetUserInfo("");
        settle();
        assertEquals("http://other.example/x.html", lastUrl(page));
        bridge(page).totype6("", "http://other.example/y.html");
        settle();
        H5Web opened = next(page, H5Web.class);
        bridge(opened).toGetUserInfo("");
        settle();
        assertEquals("http://other.example/y.html", lastUrl(opened));
    }

    // Logged out, the page's user request leads to login; a logout page ends the session; a
    // back page opens the activity details.
    @Test
    public void pageSessionHooks() {
        H5Web page = guestPage();
        bridge(page).toGetUserInfo("");
        settle();
        next(page, LoginActivity.class);
        next(page, MainActivity.class);
        login();
        WebView view = webView(page, R.id.webView1);
        shadowOf(view).getWebViewClient().onPageFinished(view, "http://localhost/h5/x/loginout_url");
        assertEquals("", MyApplication.getToken());
        next(page, LoginActivity.class);
        shadowOf(view).getWebViewClient().onPageFinished(view, "http://localhost/h5/homeback_url88");
        assertEquals("88", next(page, MyActionDetails.class).getIntent().getStringExtra("activityLogId"));
    }

    // The mine tab's banner opens the invite-to-open-shop agreement page.
    @Test
    public void inviteToOpenShopPage() {
        MainActivity main = mineTab();
        tap(main.findViewById(R.id.banner_img));
        assertEquals("10", sent("api/merchant/seller/center/agreement").param("type"));
        H5NewActivity page = await(main, H5NewActivity.class);
        see("邀请开店\n");
        assertEquals("http://localhost/agreement.html", shadowOf(webView(page, R.id.webView)).getLastLoadedUrl());
    }

    // A refused agreement page shows the backend's message and opens nothing.
    @Test
    public void refusedAgreementPage() {
        server.answer("api/merchant/seller/center/agreement", "{\"code\":1,\"msg\":\"暂未开放\",\"data\":null}");
        MainActivity main = mineTab();
        tap(main.findViewById(R.id.banner_img));
        toast("暂未开放");
        assertNull(started(main, H5NewActivity.class));
    }

    // An activity banner opens its page with the token appended.
    @Test
    public void activityBannerOpensTokenisedPage() {
        serveBanner(7, "http://localhost/h5/act?token=");
        ShopActivity shop = mall();
        tapBanner(shop);
        ActionH5Web page = next(shop, ActionH5Web.class);
        assertEquals("http://localhost/h5/act?token=" + MyApplication.getToken(), shadowOf(webView(page, R.id.webView)).getLastLoadedUrl());
    }
}
