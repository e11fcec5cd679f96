package com.meltavik.client;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.mvp.view.activity.goods.CommodityPayNewActivity;
import com.meltavik.client.mvp.view.activity.main.MainOutrightPurchaseActivity;
import com.meltavik.client.mvp.view.activity.mine.MyAddressActivity;
import com.meltavik.client.mvp.view.activity.mine.order.ApplyRefundActivity;
import com.meltavik.client.mvp.view.activity.mine.order.EvaluateOrderActivity;
import com.meltavik.client.mvp.view.activity.mine.order.OrderAfterSaleActivity;
import com.meltavik.client.mvp.view.activity.mine.order.OrderAfterSaleDetailsActivity;
import com.meltavik.client.mvp.view.activity.mine.order.OrderDetails;
import com.meltavik.client.mvp.view.activity.mine.order.OrderDetailsNewActivity;
import com.meltavik.client.mvp.view.activity.mine.order.OrderEvaluateActivity;
import com.meltavik.client.mvp.view.activity.mine.order.OrderListActivity;
import com.meltavik.client.mvp.view.activity.mine.order.OrderPay;
import com.meltavik.client.mvp.view.activity.mine.order.SelectMealActivity;
import com.meltavik.client.mvp.view.activity.mine.store.StoreDetailsActivity;
import com.meltavik.client.mvp.view.activity.mine.store.StoreEvaluateActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.CommodityPay;
import com.meltavik.client.mvp.view.activity.scoreshop.PhysicalActivity;
import com.meltavik.client.mvp.view.fragment.son.CommodityPayDiscountCouponFragment;
import com.meltavik.client.mvp.view.fragment.son.OrderListFragment;
import com.meltavik.client.network.bean.pingan.OrderListEntity;

import org.greenrobot.eventbus.EventBus;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;
import standin.PayPasswords;

/** The buyer's goods and auction orders, payment, refunds and reviews. */
public class OrdersTest extends AppTestBase {
    private static final String ORDER = "api/merchant/buyer/order/orderView";
    private static final String REFUND = "api/merchant/buyer/order/refundView";
    /** Taps {@code id} on the mine tab and opens the order list it starts. */
    private OrderListActivity orderList(int id) {
        return open(mineTab(), id, OrderListActivity.class);
    }

    /** The order list of {@code id}: its unpaid order's 去付款 opens the payment. */
    private CommodityPayNewActivity payFromList(int id) {
        OrderListActivity list = orderList(id);
        tap(find(page(list), "去付款"));
        return next(list, CommodityPayNewActivity.class);
    }

    /** Logs in and opens a goods order's details as its list row does, the stand-in's order being at {@code status}. */
    private OrderDetailsNewActivity orderDetails(int status) {
        server.answer(ORDER, stub(ORDER).replace("\"orderStatus\": 2", "\"orderStatus\": " + status));
        login();
        return launch(OrderDetailsNewActivity.class, new Intent().putExtra("orderId", "O2002"));
    }

    /** Logs in and opens a refund's details as the after-sale list's row does, at {@code status}. */
    private OrderAfterSaleDetailsActivity refundDetails(int status) {
        server.answer(REFUND, stub(REFUND).replace("\"refundStatus\": 3", "\"refundStatus\": " + status));
        login();
        return launch(OrderAfterSaleDetailsActivity.class, new Intent().putExtra("orderId", "R1001"));
    }

    /** Logs in and shows the auction orders' list page of {@code tab} (no screen of the app hosts it). */
    private FragmentActivity tradeOrders(int tab) {
        login();
        return host(OrderListFragment.newInstance(tab));
    }

    // 全部订单 lists the buyer's goods orders, unfiltered, each with its state and actions.
    @Test
    public void allOrdersListed() {
        OrderListActivity list = orderList(R.id.ll_allorder);
        String shown = texts(page(list));
        assertTrue(shown.contains("清代青花缠枝莲纹瓶\n"));
        assertTrue(shown.contains("等待买家付款\n"));
        assertTrue(shown.contains("和田玉籽料平安扣\n"));
        assertTrue(shown.contains("确认收货\n"));
        assertTrue(asked("api/merchant/buyer/order/orderList", "orderStatus", null));
    }

    // Error path: a list answered without a body says so and leaves the orders screen open.
    @Test
    public void ordersWithoutBodySaySo() {
        server.answer("api/merchant/buyer/order/orderList", "null");
        OrderListActivity list = orderList(R.id.ll_allorder);
        toast("加载失败");
        assertFalse(list.isFinishing());
    }

    // The refund check answered after the list is left opens no form.
    @Test
    public void refundCheckAfterLeaving() {
        OrderListActivity list = orderList(R.id.ll_allorder);
        View refund = row(find(page(list), "和田玉籽料平安扣")).findViewById(R.id.order_bar_refund_money);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        refund.performClick();
        left(list);
        sent("api/merchant/buyer/order/isRefund");
        settle();
        nothingOpened(list);
    }

    // Each mine-tab entry opens its own status tab, and that tab asks for its status only.
    @Test
    public void statusEntryOpensItsTab() {
        OrderListActivity list = orderList(R.id.ll_order3);
        assertEquals(3, ((ViewPager) list.findViewById(R.id.viewpager)).getCurrentItem());
        waitFor(() -> asked("api/merchant/buyer/order/orderList", "orderStatus", "2"));
    }

    // A row opens the order's details; a row with a refund opens the refund's details.
    @Test
    public void rowOpensOrderOrRefundDetails() {
        OrderListActivity list = orderList(R.id.ll_allorder);
        tap(row(find(page(list), "和田玉籽料平安扣")));
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailsNewActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("202405280012", details.getStringExtra("orderId"));

        server.answer("api/merchant/buyer/order/orderList",
                stub("api/merchant/buyer/order/orderList").replaceFirst("\"refundStatus\": null", "\"refundStatus\": 0"));
        OrderListActivity again = launch(OrderListActivity.class, new Intent());
        tap(row(find(page(again), "清代青花缠枝莲纹瓶")));
        assertEquals(OrderAfterSaleDetailsActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    // An order's details show its state, address, logistics and the actions of that state.
    @Test
    public void orderDetailsShown() {
        OrderDetailsNewActivity details = orderDetails(2);
        assertEquals("O2002", server.requests(ORDER).get(0).param("orderId"));
        String shown = shown();
        assertTrue(shown.contains("待收货\n"));
        assertTrue(shown.contains("收件人:张三\n"));
        assertTrue(shown.contains("SF1234567890\n"));
        assertTrue(shown.contains("黄花梨手串\n"));
        assertTrue(details.findViewById(R.id.order_bar_affirm_goods).isShown());
        assertFalse(details.findViewById(R.id.order_bar_pay).isShown());
    }

    // Error path: when the order to pay can't be read, the balance payment sends nothing.
    @Test
    public void balancePayWithoutPrepaySendsNothing() {
        server.answer("api/merchant/buyer/order/prepay", "not json");
        CommodityPayNewActivity pay = payFromList(R.id.ll_allorder);
        toast("网络异常，请稍后重试");
        tap(pay.findViewById(R.id.ll_submit));
        payPassword("135790");
        assertTrue(server.requests("api/merchant/buyer/order/payment").isEmpty());
        assertFalse(pay.isFinishing());
    }

    // Paying an unpaid order from the list with the balance: the pay password reaches the backend encrypted.
    @Test
    public void payUnpaidOrderWithBalance() throws Exception {
        CommodityPayNewActivity pay = payFromList(R.id.ll_allorder);
        assertTrue(shown().contains("清代青花缠枝莲纹瓶\n"));
        tap(pay.findViewById(R.id.ll_submit));
        payPassword("135790");
        toast("支付成功");
        BackendServer.Request request = server.requests("api/merchant/buyer/order/payment").get(0);
        assertEquals("202406010001", request.param("orderId"));
        assertEquals("1280.00", request.param("price"));
        assertEquals("135790", PayPasswords.decrypt(request.param("payPassWord")));
        assertTrue(request.param("address").startsWith("张三;13800000000;"));
        assertTrue(pay.isFinishing());
    }

    // A fixed-price order paid from its details is placed first; Alipay answers unpaid, so no success is
    // shown and the pay screen stays; the H5 cashier opens in the browser.
    @Test
    public void alipayUnpaidShowsFailure() {
        OrderDetailsNewActivity details = orderDetails(0);
        CommodityPayNewActivity pay = open(details, R.id.order_bar_pay, CommodityPayNewActivity.class);
        server.answer("api/merchant/buyer/order/payment",
                "{\"code\":0,\"msg\":\"success\",\"data\":{\"orderStr\":\"https://cashier.example/pay?order=1\"}}");
        tap(pay.findViewById(R.id.ll_pay3));
        tap(pay.findViewById(R.id.ll_submit));
        toast("支付失败");
        assertEquals("G3005", server.requests("api/merchant/buyer/order/goods/prepay").get(0).param("goodsId"));
        assertEquals("501", server.requests("api/merchant/buyer/order/place").get(0).param("goodsId"));
        BackendServer.Request request = server.requests("api/merchant/buyer/order/payment").get(0);
        assertEquals("GO202405010002", request.param("orderId"));
        assertEquals("3", request.param("payType"));
        assertFalse(pay.isFinishing());

        tap(pay.findViewById(R.id.ll_pay4));
        tap(pay.findViewById(R.id.ll_submit));
        waitFor(() -> server.requests("api/merchant/buyer/order/payment").size() == 2);
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent browser = shadowOf(pay).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://cashier.example/pay?order=1&meta_option="));
    }

    // With no default address the payment asks for one; an address picked in MyAddressActivity is used.
    @Test
    public void payNeedsPickedAddress() throws Exception {
        server.answer("api/merchant/buyer/order/prepay",
                "{\"code\":0,\"msg\":\"success\",\"data\":{\"payType\":1,\"balance\":5000.0}}");
        CommodityPayNewActivity pay = payFromList(R.id.ll_order1);
        tap(pay.findViewById(R.id.ll_submit));
        payPassword("135790");
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("api/merchant/buyer/order/payment").isEmpty());

        MyAddressActivity addresses = open(pay, R.id.ll_address_add, MyAddressActivity.class);
        tap(item(addresses.findViewById(R.id.mRecyclerView), 0));
        assertTrue(addresses.isFinishing());
        assertTrue(pay.findViewById(R.id.ll_edit).isShown());
        tap(pay.findViewById(R.id.ll_submit));
        payPassword("135790");
        toast("支付成功");
        assertTrue(server.requests("api/merchant/buyer/order/payment").get(0).param("address").startsWith("张三;13800000000;"));
    }

    // Cancelling an unpaid order from the list asks first, then tells the backend and reloads.
    @Test
    public void cancelUnpaidOrder() {
        OrderListActivity list = orderList(R.id.ll_allorder);
        tap(find(page(list), "取消订单"));
        assertTrue(shown().contains("确认要取消订单吗"));
        int loads = server.requests("api/merchant/buyer/order/orderList").size();
        tap(viewWithText("确定"));
        toast("取消订单成功");
        assertEquals("202406010001", server.requests("api/merchant/buyer/order/cancelOrder").get(0).param("orderId"));
        assertTrue(server.requests("api/merchant/buyer/order/orderList").size() > loads);
    }

    // Error path: a refused cancel shows the backend's message and the order stays.
    @Test
    public void refusedCancelShowsMessage() {
        server.answer("api/merchant/buyer/order/cancelOrder", "{\"code\":1,\"msg\":\"订单已支付\",\"data\":null}");
        OrderDetailsNewActivity details = orderDetails(0);
        tap(details.findViewById(R.id.order_bar_cancel));
        tap(viewWithText("确定"));
        toast("订单已支付");
        assertFalse(details.isFinishing());
    }

    // Urging the seller from a paid order's details sends the reminder and says so.
    @Test
    public void remindSellerToShip() {
        OrderDetailsNewActivity details = orderDetails(1);
        assertTrue(shown().contains("待发货\n"));
        tap(details.findViewById(R.id.order_bar_remind_shipments));
        see("已为您催促卖家发货");
        assertEquals("O2002", server.requests("api/merchant/buyer/order/remindSellerDeliver").get(0).param("orderId"));
    }

    // Confirming receipt from the list asks first, tells the backend and opens the reviews screen.
    @Test
    public void confirmReceiptOpensReviews() {
        OrderListActivity list = orderList(R.id.ll_allorder);
        tap(find(page(list), "确认收货"));
        assertTrue(shown().contains("确认收货后将打款给卖家"));
        tap(viewWithText("确定"));
        toast("确认收货成功");
        assertEquals("202405280012", server.requests("api/merchant/buyer/order/buyerConfirmReceipt").get(0).param("orderId"));
        next(list, OrderEvaluateActivity.class);
    }

    // Deleting a finished order from its details asks first, tells the backend and closes the details.
    @Test
    public void deleteFinishedOrder() {
        OrderDetailsNewActivity details = orderDetails(4);
        tap(details.findViewById(R.id.order_bar_delete));
        assertTrue(shown().contains("确认要删除订单吗"));
        tap(viewWithText("确定"));
        toast("删除订单成功");
        assertEquals("O2002", server.requests("api/merchant/buyer/order/buyerDeleteOrder").get(0).param("orderId"));
        assertTrue(details.isFinishing());
    }

    // Buying a fixed-price item now: pre-order, then checkout paid from the balance with the pay password.
    @Test
    public void buyFixedPriceItemNow() throws Exception {
        MainActivity main = loggedInMain();
        MainOutrightPurchaseActivity.startActivityInstance(main, "301");
        MainOutrightPurchaseActivity item = next(main, MainOutrightPurchaseActivity.class);
        tap(item.findViewById(R.id.rl_chujia));
        assertEquals("301", server.requests("api/mall/order/prePayOrder").get(0).param("goodsId"));
        CommodityPay pay = next(item, CommodityPay.class);
        assertTrue(shown().contains("和田玉平安扣\n"));
        tap(pay.findViewById(R.id.ll_submit));
        payPassword("135790");
        toast("支付成功");
        BackendServer.Request request = server.requests("api/mall/order/orderPay").get(0);
        assertEquals("301", request.param("goodsId"));
        assertEquals("135790", PayPasswords.decrypt(request.param("payPassWord")));
    }

    // The checkout's coupon list (no screen of the app hosts it): picking a coupon checks it.
    @Test
    public void couponListPicksOne() {
        login();
        FragmentActivity activity = host(CommodityPayDiscountCouponFragment.newInstance(0, "1", "899.00"));
        BackendServer.Request request = server.requests("api/coupon/listByTypeAndAmount").get(0);
        assertEquals("899.00", request.param("amount"));
        assertEquals("0", request.param("status"));
        CheckBox button = activity.findViewById(R.id.button);
        assertTrue(shown().contains("使用规则：满200可用\n"));
        tap(button);
        assertTrue(button.isChecked());
    }

    // Error path: a coupon list answered without a body shows the empty view and says so.
    @Test
    public void couponListWithoutBody() {
        server.answer("api/coupon/listByTypeAndAmount", "null");
        login();
        FragmentActivity activity = host(CommodityPayDiscountCouponFragment.newInstance(0, "1", "899.00"));
        toast("加载失败");
        assertTrue(activity.findViewById(R.id.ll_default).isShown());
    }

    // Won-auction orders (OrderListFragment; no screen of the app hosts it) list with their actions.
    @Test
    public void tradeOrdersListed() {
        FragmentActivity activity = tradeOrders(1);
        assertEquals("0", server.requests("api/trade/list").get(0).param("orderStatus"));
        assertTrue(shown().contains("清代青花瓷瓶\n"));
        tap(row(find(activity.getWindow().getDecorView(), "清代青花瓷瓶")));
        OrderDetails details = next(activity, OrderDetails.class);
        // The auction order's details.
        assertEquals("T5001", server.requests("api/trade/detail").get(0).param("orderId"));
        assertTrue(shown().contains("待付款\n"));
        assertTrue(shown().contains("￥2600\n"));
        open(details, R.id.tv_gopay, OrderPay.class);
    }

    // Paying an auction order from the list with the balance.
    @Test
    public void payTradeOrderWithBalance() throws Exception {
        FragmentActivity activity = tradeOrders(0);
        OrderPay pay = open(activity, R.id.payment, OrderPay.class);
        assertTrue(shown().contains("清代青花瓷瓶\n"));
        server.answer("api/trade/orderPay", "{\"code\":\"0\",\"msg\":\"success\",\"data\":null}");
        tap(pay.findViewById(R.id.ll_submit));
        payPassword("135790");
        toast("支付成功");
        BackendServer.Request request = server.requests("api/trade/orderPay").get(0);
        assertEquals("T5001", request.param("orderId"));
        assertEquals("5", request.param("addressId"));
        assertEquals("135790", PayPasswords.decrypt(request.param("payPassWord")));
    }

    // An order that needs a gift meal picks one first; the payment carries it; Alipay answers unpaid.
    @Test
    public void tradeOrderWithMealPicksMealFirst() {
        server.answer("api/trade/list", stub("api/trade/list").replace("\"integralType\": \"1\"", "\"integralType\": \"2\""));
        FragmentActivity activity = tradeOrders(0);
        SelectMealActivity meals = open(activity, R.id.payment, SelectMealActivity.class);
        assertEquals("3001", server.requests("api/auctionMeal/listByAuctionId").get(0).param("auctionId"));
        assertTrue(shown().contains("景德镇茶杯\n"));
        tap(row(viewWithText("套餐2")));
        OrderPay pay = next(meals, OrderPay.class);
        server.answer("api/trade/orderPay", "{\"code\":\"0\",\"msg\":\"success\",\"data\":\"alipay_sdk=stand-in&order=T5001\"}");
        tap(pay.findViewById(R.id.ll_pay3));
        tap(pay.findViewById(R.id.ll_submit));
        toast("支付失败");
        BackendServer.Request request = server.requests("api/trade/orderPay").get(0);
        assertEquals("12", request.param("auctionMealId"));
        assertEquals("3", request.param("payType"));
        assertFalse(pay.isFinishing());
    }

    // Confirming receipt of an auction order tells the backend and reloads the list.
    @Test
    public void confirmTradeReceipt() {
        server.answer("api/trade/list", stub("api/trade/list").replace("\"orderStatus\": \"0\"", "\"orderStatus\": \"2\""));
        FragmentActivity activity = tradeOrders(0);
        int loads = server.requests("api/trade/list").size();
        tap(activity.findViewById(R.id.affirmCollect));
        waitFor(() -> server.requests("api/trade/list").size() > loads);
        assertEquals("T5001", server.requests("api/trade/receipt").get(0).param("orderId"));
    }

    // Error path: when the sign request of 补交保证金 fails, its progress dialog closes.
    @Test
    public void failedSignClosesProgress() {
        server.answer("api/trade/list", stub("api/trade/list").replace("\"orderStatus\": \"0\"", "\"orderStatus\": \"1\""));
        server.answer("api/auction/invest/order/sign", "not json");
        FragmentActivity activity = tradeOrders(0);
        tap(activity.findViewById(R.id.goBailmentInvestment));
        toast("请求失败，请稍后重试");
        assertFalse(latestDialog().isShowing());
    }

    // Opening a lucky bag on a finished lucky-bag order shows the prize.
    @Test
    public void openLuckyBagShowsPrize() {
        server.answer("api/trade/list", stub("api/trade/list").replace("\"orderStatus\": \"0\"", "\"orderStatus\": \"3\"")
                .replace("\"displayArea\": \"1\"", "\"displayArea\": \"10\""));
        FragmentActivity activity = tradeOrders(0);
        tap(activity.findViewById(R.id.openLuckyBag));
        see("恭喜获得5元红包\n");
        assertEquals("T5001", server.requests("api/activity/lucky/draw").get(0).param("auctionOrderId"));
    }

    // Tracking a shipped auction order's parcel shows the carrier, waybill and traces.
    @Test
    public void trackTradeParcel() {
        server.answer("api/trade/list", stub("api/trade/list").replace("\"orderStatus\": \"0\"", "\"orderStatus\": \"2\"")
                .replace("\"logisticsNo\": \"\"", "\"logisticsNo\": \"SF777\"").replace("\"logisticsName\": \"\"", "\"logisticsName\": \"顺丰速运\""));
        FragmentActivity activity = tradeOrders(0);
        open(activity, R.id.checkLogistics, PhysicalActivity.class);
        assertEquals("T5001", server.requests("api/trade/kuaiDiQuery").get(0).param("orderId"));
        String shown = shown();
        assertTrue(shown.contains("物流公司：顺丰速运\n"));
        assertTrue(shown.contains("运单号：SF777\n"));
        assertTrue(shown.contains("【苏州】快件已签收\n"));
    }

    // An order whose goods have no pictures still opens the refund form.
    @Test
    public void orderWithoutImagesOpensRefund() {
        server.answer(ORDER, stub(ORDER).replace("\"goodsImages\": \"http://localhost/x.png;http://localhost/y.png\",", ""));
        login();
        OrderDetailsNewActivity details = launch(OrderDetailsNewActivity.class, new Intent().putExtra("orderId", "O2002"));
        see("黄花梨手串");
        ApplyRefundActivity apply = open(details, R.id.order_bar_refund_money, ApplyRefundActivity.class);
        assertEquals("880.00", ((EditText) apply.findViewById(R.id.apply_refund_real_price)).getText().toString());
    }

    // A refund request from a received order's details: service, reason and amount reach the backend.
    @Test
    public void requestRefund() {
        OrderDetailsNewActivity details = orderDetails(2);
        ApplyRefundActivity apply = open(details, R.id.order_bar_refund_money, ApplyRefundActivity.class);
        assertEquals("880.00", ((EditText) apply.findViewById(R.id.apply_refund_real_price)).getText().toString());
        tap(apply.findViewById(R.id.apply_refund_serve));
        tap(row(viewWithText("已收到货，需要退还已收到的货物")));
        tap(apply.findViewById(R.id.apply_refund_cause));
        tap(row(viewWithText("质量问题")));
        type(apply, R.id.apply_refund_real_price, "800");
        type(apply, R.id.apply_refund_remark, "有裂痕");
        tap(apply.findViewById(R.id.apply_refund_submit));
        see("提交成功，已收到您的退款申请");
        BackendServer.Request request = server.requests("api/merchant/buyer/order/refund").get(0);
        assertEquals("O2002", request.param("orderId"));
        assertEquals("1", request.param("refundService"));
        assertEquals("4", request.param("refundReason"));
        assertEquals("800", request.param("refundPrice"));
        assertEquals("有裂痕", request.param("content"));
        tap(viewWithText("确定"));
        assertTrue(apply.isFinishing());
    }

    // Rules: the backend may refuse a refund; the form asks for service, reason and amount before sending.
    @Test
    public void refundRefusedOrIncomplete() {
        server.answer("api/merchant/buyer/order/isRefund", "{\"code\":1,\"msg\":\"已超过退款期限\",\"data\":null}");
        OrderDetailsNewActivity details = orderDetails(2);
        tap(details.findViewById(R.id.order_bar_refund_money));
        toast("已超过退款期限");
        assertNull(shadowOf(details).getNextStartedActivity());

        server.answer("api/merchant/buyer/order/isRefund", "{\"code\":0,\"msg\":\"success\",\"data\":null}");
        ApplyRefundActivity apply = open(details, R.id.order_bar_refund_money, ApplyRefundActivity.class);
        tap(apply.findViewById(R.id.apply_refund_submit));
        assertEquals("请选择退款服务", ShadowToast.getTextOfLatestToast());
        tap(apply.findViewById(R.id.apply_refund_serve));
        tap(row(viewWithText("未收到货，与商家协商后申请")));
        tap(apply.findViewById(R.id.apply_refund_submit));
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        tap(apply.findViewById(R.id.apply_refund_cause));
        tap(row(viewWithText("其他")));
        type(apply, R.id.apply_refund_real_price, "");
        tap(apply.findViewById(R.id.apply_refund_submit));
        assertEquals("请输入退款金额", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("api/merchant/buyer/order/refund").isEmpty());
    }

    // 退款/售后 lists the refunds in progress with their state.
    @Test
    public void refundsListed() {
        OrderAfterSaleActivity refunds = open(mineTab(), R.id.ll_order_after_sale, OrderAfterSaleActivity.class);
        String shown = texts(page(refunds));
        assertTrue(shown.contains("南红玛瑙吊坠\n"));
        assertTrue(shown.contains("卖家已同意\n"));
        assertTrue(asked("api/merchant/buyer/order/refundList", "orderStatus", "5"));
        // A row opens that refund's details.
        tap(row(find(page(refunds), "南红玛瑙吊坠")));
        next(refunds, OrderAfterSaleDetailsActivity.class);
        assertEquals("R1001", server.requests(REFUND).get(0).param("refundId"));
    }

    // A row that showed a cancelled refund shows the amount once it is refunded.
    @Test
    public void refundedRowShowsAmount() {
        server.answer("api/merchant/buyer/order/refundList", stub("api/merchant/buyer/order/refundList").replace("\"refundStatus\": 1", "\"refundStatus\": -1"));
        open(mineTab(), R.id.ll_order_after_sale, OrderAfterSaleActivity.class);
        see("退款失败,买家取消");
        server.answer("api/merchant/buyer/order/refundList", stub("api/merchant/buyer/order/refundList").replace("\"refundStatus\": 1", "\"refundStatus\": 2"));
        EventBus.getDefault().post(new OrderListEntity());
        see("退款成功,退款金额：\n399.0\n");
    }

    // A refund's details show its state, amount, reason and the seller's return address.
    @Test
    public void refundDetailsShown() {
        refundDetails(5);
        String shown = shown();
        assertTrue(shown.contains("退货退款完成\n"));
        assertTrue(shown.contains("买家申请退货退款\n"));
        assertTrue(shown.contains("¥399.00\n"));
        assertTrue(shown.contains("质量问题\n"));
        assertTrue(shown.contains("收件地址:云南省昆明市五华区翠湖路1号\n"));
    }

    // Details that land after the screen is left are dropped; until they load (here they fail),
    // the goods row and the chat button open nothing.
    @Test
    public void refundDetailsNotLoaded() {
        login();
        Intent left = new Intent(context(), OrderAfterSaleDetailsActivity.class).putExtra("orderId", "R1001");
        Robolectric.buildActivity(OrderAfterSaleDetailsActivity.class, left).create().destroy();
        sent(REFUND);
        settle();
        server.answer(REFUND, "not json");
        OrderAfterSaleDetailsActivity details = launch(OrderAfterSaleDetailsActivity.class, new Intent().putExtra("orderId", "R1001"));
        tap(details.findViewById(R.id.order_after_sale_details_content_ll));
        tap(details.findViewById(R.id.order_after_sale_details_content_commodity));
        tap(details.findViewById(R.id.order_details_new_im));
        nothingOpened(details);
    }

    // Withdrawing a pending refund request from its details.
    @Test
    public void withdrawRefund() {
        OrderAfterSaleDetailsActivity details = refundDetails(0);
        assertTrue(shown().contains("等待卖家处理\n"));
        tap(details.findViewById(R.id.order_bar_repeal_appeal));
        toast("撤销申诉成功");
        assertEquals("R1001", server.requests("api/merchant/buyer/order/revokeRefundOrder").get(0).param("refundId"));
        assertTrue(details.isFinishing());
    }

    // Sending the goods back: carrier from the list and waybill reach the backend.
    @Test
    public void sendGoodsBack() {
        OrderAfterSaleDetailsActivity details = refundDetails(3);
        tap(details.findViewById(R.id.order_after_sale_details_submit));
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        tap(details.findViewById(R.id.order_details_new_add_logistics_company));
        tap(row(viewWithText("中通快递")));
        tap(details.findViewById(R.id.order_after_sale_details_submit));
        assertEquals("请输入物流单号", ShadowToast.getTextOfLatestToast());
        type(details, R.id.tv_order_details_new_add_logistics_code, "ZT123456");
        tap(details.findViewById(R.id.order_after_sale_details_submit));
        toast("上传成功");
        BackendServer.Request request = server.requests("api/merchant/buyer/order/saveLogisticsNo").get(0);
        assertEquals("R1001", request.param("refundId"));
        assertEquals("中通快递", request.param("carrier"));
        assertEquals("ZT123456", request.param("logisticsNo"));
    }

    // Reminding the seller to receive the returned goods.
    @Test
    public void remindSellerToReceive() {
        OrderAfterSaleDetailsActivity details = refundDetails(4);
        tap(details.findViewById(R.id.order_bar_remind_seller));
        toast("已提醒卖家收货");
        assertEquals("R1001", server.requests("api/merchant/buyer/order/remindSellerReceive").get(0).param("refundId"));
    }

    // Reviewing a finished order from its details: stars, text and a photo reach the backend.
    @Test
    public void reviewOrder() {
        OrderDetailsNewActivity details = orderDetails(3);
        EvaluateOrderActivity review = open(details, R.id.order_bar_evaluate, EvaluateOrderActivity.class);
        tap(review.findViewById(R.id.evaluate_order_grade_04));
        assertEquals("好", ((TextView) review.findViewById(R.id.evaluate_order_grade_text)).getText().toString());
        tap(review.findViewById(R.id.evaluate_order_submit));
        assertEquals("评价内容不能为空", ShadowToast.getTextOfLatestToast());
        type(review, R.id.evaluate_order_remark, "做工精细");
        tap(item(review.findViewById(R.id.evaluate_order_img_recycle), 0).findViewById(R.id.order_evaluate_img_2));
        takePhoto(review);
        tap(review.findViewById(R.id.evaluate_order_submit));
        toast("评价成功");
        BackendServer.Request request = server.requests("api/merchant/orderAppraise/appraise").get(0);
        assertEquals("O2002", request.param("orderId"));
        assertEquals("4", request.param("score"));
        assertEquals("做工精细", request.param("content"));
        assertEquals("http://localhost/x.png", request.param("images"));
        assertTrue(review.isFinishing());
    }

    // 评价 lists the orders awaiting review; a row's 评价 opens the review form for that order.
    @Test
    public void ordersAwaitingReviewListed() {
        OrderEvaluateActivity reviews = open(mineTab(), R.id.ll_order_evaluate, OrderEvaluateActivity.class);
        assertTrue(asked("api/merchant/orderAppraise/appraiseList", "orderStatus", "3"));
        View page = page(reviews);
        assertTrue(texts(page).contains("和田玉手镯\n"));
        tap(page.findViewById(R.id.order_bar_evaluate));
        EvaluateOrderActivity review = next(reviews, EvaluateOrderActivity.class);
        assertTrue(shown().contains("和田玉手镯\n"));
    }

    // A store's reviews with their counts; the 有图 tab asks for the reviews with photos.
    @Test
    public void storeReviewsShown() {
        login();
        StoreDetailsActivity store = launch(StoreDetailsActivity.class, new Intent().putExtra("mallId", "88"));
        StoreEvaluateActivity reviews = open(store, R.id.ll_store_details_favorable_rate, StoreEvaluateActivity.class);
        String shown = shown();
        assertTrue(shown.contains("全部(2)\n"));
        assertTrue(shown.contains("有图(1)\n"));
        assertTrue(shown.contains("东西很好，和描述一致，包装仔细。\n"));
        assertEquals("88", server.requests("api/merchant/buyer/center/store/appraise").get(0).param("mallId"));
        tap(reviews.findViewById(R.id.ll_store_evaluate_img));
        waitFor(() -> server.requests("api/merchant/buyer/center/store/appraise").size() == 2);
        assertEquals("2", server.requests("api/merchant/buyer/center/store/appraise").get(1).param("type"));
    }
}
