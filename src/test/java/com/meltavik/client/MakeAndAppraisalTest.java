package com.meltavik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.mvp.view.activity.authenticate.AgreementActivity;
import com.meltavik.client.mvp.view.activity.authenticate.AuthenticateActivity;
import com.meltavik.client.mvp.view.activity.authenticate.AuthenticateAuctionActivity;
import com.meltavik.client.mvp.view.activity.authenticate.AuthenticateParticularsActivity;
import com.meltavik.client.mvp.view.activity.authenticate.AuthenticateSubmitSuccessfullyActivity;
import com.meltavik.client.mvp.view.activity.authenticate.OnAuctionParticularsActivity;
import com.meltavik.client.mvp.view.activity.authenticate.PlatformAuctionActivity;
import com.meltavik.client.mvp.view.activity.authenticate.SendAuthenticateActivity;
import com.meltavik.client.mvp.view.activity.authenticate.WaybillNumberActivity;
import com.meltavik.client.mvp.view.activity.collection.CollectionActivity;
import com.meltavik.client.mvp.view.activity.collection.CollectionParticularsActivity;
import com.meltavik.client.mvp.view.activity.main.H5Web;
import com.meltavik.client.mvp.view.activity.main.MainOutrightPurchaseActivity;
import com.meltavik.client.mvp.view.activity.make.BeginActivity;
import com.meltavik.client.mvp.view.activity.make.MakeMoneyActivity;
import com.meltavik.client.mvp.view.activity.make.MakeMoneyParticularsActivity;
import com.meltavik.client.mvp.view.activity.mine.MyAddressActivity;
import com.meltavik.client.mvp.view.activity.mine.myaction.MyActionActivity;
import com.meltavik.client.mvp.view.activity.mine.myaction.MyActionDetails;
import com.meltavik.client.mvp.view.activity.reward.RewardDetails;
import com.meltavik.client.mvp.view.fragment.son.MakeRecordFragment;
import com.meltavik.client.mvp.view.fragment.son.ResardRightFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;
import standin.PayPasswords;

/** Spell-make and rewards, appraisal and consignment, and the collection halls. */
public class MakeAndAppraisalTest extends AppTestBase {
    private static final String ARTWORKS = "api/identification/artwork/list";
    private static final String ON_SALE = "{\"code\":0,\"msg\":\"success\",\"data\":{\"records\":[{\"orderNo\":\"JD20240601002\","
            + "\"artworkName\":\"清代铜炉\",\"classifyName\":\"杂项\",\"orderStatus\":\"0\",\"description\":\"寄卖中\","
            + "\"consignmentPrice\":\"5000\",\"artworkStatus\":\"1\",\"isMall\":\"1\"}]}}";

    // ---- appraisal and consignment ----

    // 鉴定寄卖 on the home page lists the latest appraisals; a row opens that user's result.
    @Test
    public void appraisalHomeListsRecentAppraisals() {
        AuthenticateActivity home = appraisalHome();
        String text = texts(home);
        assertTrue(text.contains("清代青花瓷碗"));
        assertTrue(text.contains("收藏家老王"));
        tap(item(home.findViewById(R.id.authenticationRecyclerView), 1));
        next(home, AuthenticateParticularsActivity.class);
        assertEquals("20001", sent("api/identification/artwork/userInfo").param("userId"));
    }

    // 发起鉴定 with a category, name, spec and both required photos is sent and confirmed.
    @Test
    public void submitItemForAppraisal() {
        AuthenticateActivity home = appraisalHome();
        tap(home.findViewById(R.id.sendAuthenticate));
        SendAuthenticateActivity send = appraisalForm(home);
        fillAndSend(send);
        BackendServer.Request request = sent("api/identification/artwork/initiate");
        assertEquals("青花碗", request.param("artworkName"));
        assertEquals("口径12cm", request.param("specification"));
        AuthenticateSubmitSuccessfullyActivity done = next(send, AuthenticateSubmitSuccessfullyActivity.class);
        assertTrue(texts(done).contains("清代青花瓷碗"));
        assertEquals(R.mipmap.submit_send_authenticate, banner(done));
    }

    // Error path: a submission answered without a body says it failed and keeps the form.
    @Test
    public void appraisalSubmissionWithoutBody() {
        server.answer("api/identification/artwork/initiate", "null");
        AuthenticateActivity home = appraisalHome();
        tap(home.findViewById(R.id.sendAuthenticate));
        SendAuthenticateActivity send = appraisalForm(home);
        fillAndSend(send);
        toast("提交失败");
        assertFalse(send.isFinishing());
    }

    // Rules: the form names what is missing, in order: name, photos, spec, then each required photo.
    @Test
    public void appraisalFormRefusesMissingParts() {
        AuthenticateActivity home = appraisalHome();
        tap(home.findViewById(R.id.sendAuthenticate));
        SendAuthenticateActivity send = appraisalForm(home);
        tap(send.findViewById(R.id.sendAuthenticate));
        assertEquals("请填写名称", ShadowToast.getTextOfLatestToast());
        type(send, R.id.nameEditText, "青花碗");
        tap(send.findViewById(R.id.sendAuthenticate));
        assertEquals("请上传商品图片", ShadowToast.getTextOfLatestToast());
        photo(send, 0);
        tap(send.findViewById(R.id.sendAuthenticate));
        assertEquals("请填写规格", ShadowToast.getTextOfLatestToast());
        type(send, R.id.specificationEditText, "口径12cm");
        tap(send.findViewById(R.id.sendAuthenticate));
        assertEquals("底款图您还没有上传", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("api/identification/artwork/initiate").isEmpty());
    }

    // 鉴定寄卖 lists my orders per tab; an appraised row opens my own result.
    @Test
    public void followMyAppraisalOrders() {
        AuthenticateAuctionActivity orders = myOrders();
        assertTrue(texts(orders).contains("清代铜炉"));
        assertTrue(server.requests(ARTWORKS).stream().anyMatch(r -> "0".equals(r.param("type"))));
        tap(firstOrder(orders).findViewById(R.id.linearLayout));
        next(orders, AuthenticateParticularsActivity.class);
        assertEquals("JD20240601001", sent("api/identification/artwork/info").param("orderNo"));
    }

    // My own result shows the authenticity, forecast price and appraiser, with the sale button.
    @Test
    public void viewOwnAppraisalResult() {
        AuthenticateParticularsActivity result = ownResult();
        String text = texts(result);
        assertTrue(text.contains("真品度95%"));
        assertTrue(text.contains("8000-12000"));
        assertTrue(text.contains("李鉴定师"));
        assertTrue(result.findViewById(R.id.toAuction).isShown());
    }

    // Someone else's result has no sale bar.
    @Test
    public void othersAppraisalHasNoSaleBar() {
        AuthenticateActivity home = appraisalHome();
        tap(item(home.findViewById(R.id.authenticationRecyclerView), 1));
        AuthenticateParticularsActivity result = next(home, AuthenticateParticularsActivity.class);
        waitFor(() -> texts(result).contains("真品度95%"));
        assertFalse(result.findViewById(R.id.toAuction).isShown());
    }

    // 平台寄卖 with a price and the agreement accepted puts the item up and confirms it.
    @Test
    public void consignAppraisedItem() {
        AuthenticateParticularsActivity result = ownResult();
        PlatformAuctionActivity sale = open(result, R.id.toAuction, PlatformAuctionActivity.class);
        tap(sale.findViewById(R.id.affirm));
        assertEquals("请填写售价", ShadowToast.getTextOfLatestToast());
        type(sale, R.id.price, "9800");
        tap(sale.findViewById(R.id.affirm));
        assertEquals("请同意样例艺品寄卖协议", ShadowToast.getTextOfLatestToast());
        tap(sale.findViewById(R.id.checkBox));
        tap(sale.findViewById(R.id.affirm));
        BackendServer.Request request = sent("api/identification/artwork/consignment");
        assertEquals("9800", request.param("consignmentPrice"));
        assertEquals("JD202405010001", request.param("orderNo"));
        assertEquals(R.mipmap.submit_send_auction, banner(next(sale, AuthenticateSubmitSuccessfullyActivity.class)));
    }

    // The consignment agreement opens with the rule text.
    @Test
    public void consignmentAgreement() {
        AuthenticateParticularsActivity result = ownResult();
        PlatformAuctionActivity sale = open(result, R.id.toAuction, PlatformAuctionActivity.class);
        AgreementActivity agreement = open(sale, R.id.agreement, AgreementActivity.class);
        assertEquals("sendMallKey", sent("api/nologin/sys/ruleByKey").param("ruleKey"));
        assertTrue(texts(agreement).contains("《样例艺品寄卖协议》"));
    }

    // An item that cannot be listed shows the remark; 重新上传 resubmits the same order.
    @Test
    public void refusedItemIsResubmitted() {
        server.answer("api/identification/artwork/whether", "{\"code\":0,\"msg\":\"success\",\"data\":{\"status\":1,"
                + "\"remark\":\"图片不清晰，请重新上传\"}}");
        AuthenticateParticularsActivity result = ownResult();
        tap(result.findViewById(R.id.toAuction));
        assertTrue(shown().contains("图片不清晰，请重新上传"));
        tap(viewWithText("重新上传"));
        SendAuthenticateActivity send = appraisalForm(result);
        fillAndSend(send);
        assertEquals("JD20240601001", sent("api/identification/artwork/again").param("orderNo"));
        next(send, AuthenticateSubmitSuccessfullyActivity.class);
    }

    // 降价 sends a lower price; a higher or equal one is refused.
    @Test
    public void lowerConsignmentPrice() {
        tapOnSale(R.id.reducedPrice);
        typeInDialog("6000");
        assertEquals("新的价格不能高于原价", ShadowToast.getTextOfLatestToast());
        typeInDialog("5000");
        assertEquals("新的价格不能等于原价", ShadowToast.getTextOfLatestToast());
        typeInDialog("4500");
        BackendServer.Request request = sent("api/identification/artwork/depreciate");
        assertEquals("4500", request.param("consignmentPrice"));
        assertEquals("JD20240601002", request.param("orderNo"));
        toast("降价成功");
    }

    // Error path: a price that is no number is refused without a request.
    @Test
    public void lowerConsignmentPriceRefusesNonNumber() {
        tapOnSale(R.id.reducedPrice);
        typeInDialog(".");
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("api/identification/artwork/depreciate").isEmpty());
    }

    // 取消寄卖 asks first, then cancels the order.
    @Test
    public void cancelConsignment() {
        tapOnSale(R.id.cancel);
        assertTrue(shown().contains("您确定要取消寄卖吗？"));
        sure();
        assertEquals("JD20240601002", sent("api/identification/artwork/cancel").param("orderNo"));
        toast("取消寄卖成功");
    }

    // Error path: a refused cancel shows the server's reason.
    @Test
    public void refusedCancelShowsReason() {
        server.answer("api/identification/artwork/cancel", "{\"code\":1,\"msg\":\"已成交，无法取消\"}");
        tapOnSale(R.id.cancel);
        sure();
        toast("已成交，无法取消");
    }

    // A consignment row opens its order: the mailing address (copyable) and 填写运单号.
    @Test
    public void viewConsignmentOrder() {
        OnAuctionParticularsActivity order = consignmentOrder();
        String text = texts(order);
        assertTrue(text.contains("浙江省杭州市西湖区文三路100号"));
        assertTrue(text.contains("填写运单号"));
        tap(order.findViewById(R.id.addressCopy));
        assertEquals("地址复制成功", ShadowToast.getTextOfLatestToast());
    }

    // Error path: an order the backend refuses shows why, and 填写运单号 then opens nothing.
    @Test
    public void refusedConsignmentOrderOpensNoWaybill() {
        server.answer("api/identification/artwork/orderInfo", "{\"code\":1,\"msg\":\"订单不存在\"}");
        server.answer(ARTWORKS, ON_SALE);
        AuthenticateAuctionActivity orders = myOrders();
        tap(firstOrder(orders).findViewById(R.id.linearLayout));
        OnAuctionParticularsActivity order = next(orders, OnAuctionParticularsActivity.class);
        toast("订单不存在");
        tap(order.findViewById(R.id.waybillNumberLinearLayout));
        nothingOpened(order);
    }

    // 填写运单号: a carrier and a number are required, then sent.
    @Test
    public void enterWaybill() {
        OnAuctionParticularsActivity order = consignmentOrder();
        WaybillNumberActivity waybill = open(order, R.id.waybillNumberLinearLayout, WaybillNumberActivity.class);
        tap(waybill.findViewById(R.id.submit));
        assertEquals("请填写物流公司", ShadowToast.getTextOfLatestToast());
        tap(waybill.findViewById(R.id.logisticsCompany));
        RecyclerView carriers = (RecyclerView) popupView(R.id.myRecyclerView);
        tap(carriers.findViewHolderForAdapterPosition(1).itemView);
        tap(waybill.findViewById(R.id.submit));
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        type(waybill, R.id.number, "ZT123456789");
        tap(waybill.findViewById(R.id.submit));
        BackendServer.Request request = sent("api/identification/artwork/logistics");
        assertEquals("ZTO", request.param("logisticsNo"));
        assertEquals("ZT123456789", request.param("logisticsOrder"));
        toast("物流信息提交成功");
    }

    // A sent consignment shows its waybill and the tracking.
    @Test
    public void viewWaybillTracking() {
        server.answer("api/identification/artwork/orderInfo", stub("api/identification/artwork/orderInfo")
                .replace("\"status\": 3", "\"status\": 4")
                .replace("\"logisticsName\": \"\"", "\"logisticsName\": \"顺丰速运\"")
                .replace("\"logisticsOrder\": \"\"", "\"logisticsOrder\": \"SF1234567\""));
        OnAuctionParticularsActivity order = consignmentOrder();
        WaybillNumberActivity waybill = open(order, R.id.waybillNumberLinearLayout, WaybillNumberActivity.class);
        waitFor(() -> texts(waybill).contains("快件已到达 杭州转运中心"));
        String text = texts(waybill);
        assertTrue(text.contains("物流公司：顺丰速运"));
        assertTrue(text.contains("运单号：SF1234567"));
    }

    // Error path: without the carrier list, 修改 asks to try again later.
    @Test
    public void waybillChangeBeforeCarriersLoad() {
        server.answer("api/identification/artwork/orderInfo", stub("api/identification/artwork/orderInfo")
                .replace("\"status\": 3", "\"status\": 4"));
        server.answer("api/identification/artwork/carrier", "null");
        OnAuctionParticularsActivity order = consignmentOrder();
        WaybillNumberActivity waybill = open(order, R.id.waybillNumberLinearLayout, WaybillNumberActivity.class);
        toast("请求失败");
        tap(waybill.findViewById(R.id.modification));
        toast("请稍后重试");
    }

    // ---- collection halls ----

    // 个人收藏馆 from the collection home page lists my hall and the others; a row opens that hall.
    @Test
    public void browseCollectionHalls() {
        CollectionActivity halls = collectionHalls();
        String text = texts(halls);
        assertTrue(text.contains("我的收藏馆"));
        assertTrue(text.contains("玉缘阁"));
        tap(item(halls.findViewById(R.id.myRecyclerView), 2));
        next(halls, CollectionParticularsActivity.class);
        assertEquals("303", sent("api/nologin/auction/collectionInfo").param("mallInfoId"));
    }

    // A hall without small pictures is still listed.
    @Test
    public void hallWithoutSmallImagesListed() {
        server.answer("api/nologin/auction/collectionInfoList", stub("api/nologin/auction/collectionInfoList")
                .replaceFirst("\"smallImages\": \\[[^\\]]*\\]", "\"smallImages\": []"));
        CollectionActivity halls = collectionHalls();
        assertTrue(texts(halls).contains("我的收藏馆"));
    }

    // A hall shows its items and what they are; an item of type 2 opens the goods page.
    @Test
    public void viewCollection() {
        CollectionParticularsActivity hall = collection();
        String text = texts(hall);
        assertTrue(text.contains("藏品名称：《清代青花瓷碗》 | 《和田玉手镯》"));
        assertTrue(text.contains("藏品数量：2件"));
        tap(item(hall.findViewById(R.id.particularsRecyclerView), 2));
        next(hall, MainOutrightPurchaseActivity.class);
    }

    // A hall left before its answer lands stays shut; one answered without a body says so and has
    // no card to share.
    @Test
    public void hallLeftEarlyOrWithoutAnswer() {
        CollectionActivity halls = collectionHalls();
        tap(item(halls.findViewById(R.id.myRecyclerView), 1));
        Intent intent = shadowOf(halls).getNextStartedActivity();
        Robolectric.buildActivity(CollectionParticularsActivity.class, intent).create().destroy();
        sent("api/nologin/auction/collectionInfo");
        settle();
        server.answer("api/nologin/auction/collectionInfo", "null");
        CollectionParticularsActivity hall = launch(CollectionParticularsActivity.class, intent);
        toast("加载失败");
        tap(hall.findViewById(R.id.commodityDetailsNewShare));
        assertFalse(shown().contains("藏品属性"));
    }

    // 分享 shows the poster card; 保存图片 asks for storage and saves it once allowed.
    @Test
    public void shareCollectionPoster() {
        CollectionParticularsActivity hall = collection();
        tap(hall.findViewById(R.id.commodityDetailsNewShare));
        assertTrue(shown().contains("藏品属性：瓷器、玉器"));
        File camera = cameraFolder();
        tap(popupView(R.id.save_image));
        grantRequestedPermissions(hall);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(1, camera.list().length);
    }

    // ---- spell-make ----

    // 拼赚 on the home page shows my earnings, the goods open for a group and the group hall.
    @Test
    public void openMakeHome() {
        MakeMoneyActivity make = makeHome();
        String text = texts(make);
        assertTrue(text.contains("356.00"));
        assertTrue(text.contains("鸡血石印章一对"));
        assertTrue(text.contains("仅剩2席"));
        assertTrue(text.contains("拼团大厅"));
    }

    // Error path: earnings without a gold count show 0 and still list the goods.
    @Test
    public void makeHomeWithoutGold() {
        server.answer("api/spell/make/earnings", stub("api/spell/make/earnings").replace("\"gold\": 3,", ""));
        MakeMoneyActivity make = makeHome();
        assertTrue(texts(make).contains("金芒果 0个"));
    }

    // 我的拼赚 lists my groups; 再次开团 opens a group, a row shows its progress.
    @Test
    public void myMakeRecords() {
        MakeMoneyActivity make = makeHome();
        tap(viewWithText("我的拼赚"));
        View record = fragmentRow(make, MakeRecordFragment.class, 0);
        assertTrue(texts(record).contains("翡翠平安扣"));
        tap(record.findViewById(R.id.makeButton));
        next(make, BeginActivity.class);
        tap(record.findViewById(R.id.rl_view));
        next(make, MakeMoneyParticularsActivity.class);
        assertEquals("7101", sent("api/spell/make/order/info").param("spellMakeOrderId"));
    }

    // The group goods' pages, made anew by the system, still show what is left today.
    @Test
    public void beginScreenMadeAgain() {
        recreated(beginScreen());
        see("今日仅剩20件");
    }

    // 有奖开团 pays the group from the balance with the pay password.
    @Test
    public void openGroupPaidFromBalance() throws Exception {
        BeginActivity begin = beginScreen();
        tap(begin.findViewById(R.id.toBegin));
        assertEquals("701", sent("api/spell/make/order/open/group").param("spellMakeGoodsId"));
        payFromBalance("123456");
        BackendServer.Request pay = sent("api/spell/make/order/pay");
        assertEquals("8001", pay.param("orderDetailId"));
        assertEquals("123456", PayPasswords.decrypt(pay.param("payPassWord")));
        toast("开团成功");
    }

    // Alipay is not paid here: the app says so and shows no success.
    @Test
    public void unpaidAlipayShowsFailure() {
        BeginActivity begin = beginScreen();
        tap(begin.findViewById(R.id.toBegin));
        tap(latestDialog().findViewById(R.id.dialog_pay_alipay));
        assertEquals("3", sent("api/spell/make/order/pay").param("payType"));
        toast("支付失败");
        assertFalse(ShadowToast.showedToast("支付成功"));
    }

    // Error path: an Alipay order answered without a body says the payment failed and closes the progress.
    @Test
    public void alipayOrderWithoutBody() {
        server.answer("api/spell/make/order/pay", "null");
        BeginActivity begin = beginScreen();
        tap(begin.findViewById(R.id.toBegin));
        tap(latestDialog().findViewById(R.id.dialog_pay_alipay));
        toast("支付失败");
        waitFor(() -> !latestDialog().isShowing());
    }

    // Without a pay password the balance choice offers to set one.
    @Test
    public void balanceWithoutPasswordOffersToSetOne() {
        server.answer("api/member/isSetPassword", "{\"code\":\"0\",\"msg\":\"success\",\"data\":\"false\"}");
        BeginActivity begin = beginScreen();
        tap(begin.findViewById(R.id.toBegin));
        tap(latestDialog().findViewById(R.id.dialog_pay_balance));
        assertTrue(shown().contains("设置安全密码才可以支付，去设置？"));
        assertTrue(server.requests("api/spell/make/order/pay").isEmpty());
    }

    // 金芒果开团 without the discount opens the group and says so.
    @Test
    public void openGroupWithGoldenMangoes() {
        BeginActivity begin = beginScreen();
        tap(begin.findViewById(R.id.toGoldenBegin));
        assertTrue(shown().contains("我的金芒果："));
        tap(popupView(R.id.not_discounts));
        BackendServer.Request request = sent("api/spell/make/order/virtual/group");
        assertEquals("701", request.param("spellMakeGoodsId"));
        assertEquals("", request.param("theRules"));
        see("开团成功");
    }

    // Watching the video to the end opens the group at the discounted rule.
    @Test
    public void watchedAdGivesDiscount() {
        BeginActivity begin = beginScreen();
        tap(begin.findViewById(R.id.toGoldenBegin));
        tap(popupView(R.id.discounts));
        assertEquals("1", sent("api/spell/make/order/virtual/group").param("theRules"));
        see("开团成功");
    }

    // Error path: with no golden mangoes the group is refused before any request.
    @Test
    public void noGoldenMangoesRefused() {
        server.answer("api/spell/make/goods/list", stub("api/spell/make/goods/list").replace("\"gold\": 3", "\"gold\": 0"));
        BeginActivity begin = beginScreen();
        tap(begin.findViewById(R.id.toGoldenBegin));
        tap(popupView(R.id.not_discounts));
        assertTrue(shown().contains("你拥有0个金芒果，参与并完成拼赚可获取金芒果"));
        assertTrue(server.requests("api/spell/make/order/virtual/group").isEmpty());
    }

    // A group's page shows its size, free seats, countdown and who took part.
    @Test
    public void viewMakeOrderProgress() {
        MakeMoneyParticularsActivity order = makeOrder(false);
        String text = texts(order);
        assertTrue(text.contains("3人团"));
        assertTrue(text.contains("仅剩1席"));
        assertTrue(text.contains("拼赚倒计时"));
        assertTrue(text.contains("玉石爱好者"));
        assertTrue(text.contains("保底价预约480元"));
    }

    // A friend's invitation link opens the group; 参与拼赚 joins under the inviter and pays.
    @Test
    public void joinGroupViaInviter() throws Exception {
        MakeMoneyParticularsActivity order = makeOrder(false);
        tap(order.findViewById(R.id.participation));
        BackendServer.Request take = sent("api/spell/make/order/take/group");
        assertEquals("9001", take.param("spellMakeOrderId"));
        assertEquals("9", take.param("parentId"));
        payFromBalance("123456");
        assertEquals("123456", PayPasswords.decrypt(sent("api/spell/make/order/pay").param("payPassWord")));
        toast("参与拼赚成功");
    }

    // Error path: a refused join shows the server's reason and opens no payment.
    @Test
    public void refusedJoinShowsReason() {
        server.answer("api/spell/make/order/take/group", "{\"code\":1,\"msg\":\"席位已满\"}");
        MakeMoneyParticularsActivity order = makeOrder(false);
        tap(order.findViewById(R.id.participation));
        toast("席位已满");
        assertTrue(server.requests("api/spell/make/order/pay").isEmpty());
    }

    // Error path: a balance payment answered without a body leaves the group page open.
    @Test
    public void joinPaymentWithoutBody() {
        server.answer("api/spell/make/order/pay", "null");
        MakeMoneyParticularsActivity order = makeOrder(false);
        tap(order.findViewById(R.id.participation));
        payFromBalance("123456");
        sent("api/spell/make/order/pay");
        settle();
        assertFalse(order.isFinishing());
    }

    // 再次参与 (already in the group) joins again on my own, without the inviter.
    @Test
    public void joinAgainWithoutInviter() {
        MakeMoneyParticularsActivity order = makeOrder(true);
        tap(order.findViewById(R.id.begin));
        BackendServer.Request take = sent("api/spell/make/order/take/group");
        assertEquals("9001", take.param("spellMakeOrderId"));
        assertNull(take.param("parentId"));
    }

    // Once joined, 邀请拼赚 shows the invitation poster with the goods and its QR code.
    @Test
    public void inviteFriendsPoster() {
        MakeMoneyParticularsActivity order = makeOrder(true);
        assertEquals("邀请拼赚", ((TextView) order.findViewById(R.id.participation)).getText().toString());
        tap(order.findViewById(R.id.participation));
        assertTrue(shown().contains("鸡血石印章一对"));
        assertTrue(popupView(R.id.image_code).isShown());
        File camera = cameraFolder();
        tap(popupView(R.id.save_image));
        grantRequestedPermissions(order);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(1, camera.list().length);
    }

    // 邀请好友 on one of my open groups shows its poster; 保存图片 saves it once storage is allowed.
    @Test
    public void inviteFromMyRecords() {
        server.answer("api/spell/make/records", stub("api/spell/make/records").replace("\"makeStatus\": 1", "\"makeStatus\": 0"));
        MakeMoneyActivity make = makeHome();
        tap(viewWithText("我的拼赚"));
        tap(fragmentRow(make, MakeRecordFragment.class, 0).findViewById(R.id.makeButton));
        assertTrue(shown().contains("翡翠平安扣"));
        File camera = cameraFolder();
        tap(popupView(R.id.save_image));
        grantRequestedPermissions(make);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(1, camera.list().length);
    }

    // Error path: my groups answered without a body say so.
    @Test
    public void makeRecordsWithoutBody() {
        server.answer("api/spell/make/records", "null");
        makeHome();
        tap(viewWithText("我的拼赚"));
        toast("加载失败");
    }

    // 保底价预约 opens the reservation page; the page's toPay (JS bridge) reserves and pays from the balance.
    @Test
    public void reserveGuaranteePrice() throws Exception {
        reserveOnPage();
        assertEquals("9001", sent("api/spell/make/order/guarantee/group").param("spellMakeOrderId"));
        payFromBalance("123456");
        assertEquals("123456", PayPasswords.decrypt(sent("api/spell/make/order/pay").param("payPassWord")));
        toast("保底价预约成功");
    }

    // When the page's Alipay request fails, its progress dialog closes.
    @Test
    public void reserveAlipayFailureClosesProgress() {
        server.answer("api/spell/make/order/pay", "not json");
        reserveOnPage();
        waitFor(() -> latestDialog() != null && latestDialog().isShowing());
        tap(latestDialog().findViewById(R.id.dialog_pay_alipay));
        assertEquals("3", sent("api/spell/make/order/pay").param("payType"));
        waitFor(() -> !latestDialog().isShowing());
    }

    /** Opens 保底价预约 from the group-buy order; the page's toPay (JS bridge) asks for a pay way. */
    private void reserveOnPage() {
        MakeMoneyParticularsActivity order = makeOrder(false);
        H5Web page = open(order, R.id.begin, H5Web.class);
        Object js = shadowOf((WebView) page.findViewById(R.id.webView1)).getJavascriptInterface("minMake");
        page.runOnUiThread(() -> ((H5Web.JsInterface) js).toPay(""));
        settle();
    }

    // ---- points draws and prizes ----

    // The points-draw grid lists the activities; a tile opens its detail.
    // Nothing in the app hosts ResardRightFragment, so it is started here with its own newInstance.
    @Test
    public void browsePointsDraws() {
        FragmentActivity host = drawList();
        GridView grid = host.findViewById(R.id.mRecyclerView);
        assertTrue(texts(grid).contains("和田玉手镯"));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        next(host, RewardDetails.class);
        assertEquals("88", sent("api/activity/activityDetail").param("activityId"));
        assertEquals("2001", sent("api/activity/activityGoodsDetail").param("goodsId"));
    }

    // 立即参与 for two codes (plus the bonus one) asks for the points, then joins.
    @Test
    public void joinPointsDraw() {
        RewardDetails details = drawDetails();
        assertTrue(texts(details).contains("10积分/人"));
        tap(details.findViewById(R.id.tv_jia));
        tap(details.findViewById(R.id.tv_submit));
        assertTrue(shown().contains("获取3个兑换码，将消耗你30积分"));
        sure();
        assertEquals("3", sent("api/activity/partakeActivity").param("num"));
        toast("参与成功，已获得2个兑换码");
        tap(viewWithText("我的参与码"));
        see("10000123");
    }

    // The count never goes below one.
    @Test
    public void drawCountStaysAtLeastOne() {
        RewardDetails details = drawDetails();
        tap(details.findViewById(R.id.tv_jian));
        assertEquals("1", ((TextView) details.findViewById(R.id.tv_count)).getText().toString());
    }

    // A won draw is claimed with a chosen address, then my activities open.
    @Test
    public void claimWonPrize() {
        server.answer("api/activity/activityDetail", stub("api/activity/activityDetail").replace("\"isEnd\": 0", "\"isEnd\": 1"));
        RewardDetails details = drawDetails();
        MyAddressActivity addresses = open(details, R.id.tv_submit1, MyAddressActivity.class);
        tap(item(addresses.findViewById(R.id.mRecyclerView), 0));
        BackendServer.Request claim = sent("api/activityOrder/receiveActivityOrder");
        assertEquals("88", claim.param("activityId"));
        assertTrue(!claim.param("addressId").isEmpty());
        settle();
        next(details, MyActionActivity.class);
    }

    // My activities list the prizes; 查看详情 shows one, waiting for its address.
    @Test
    public void myActivitiesAndPrize() {
        MyActionDetails prize = prizeDetails();
        assertEquals("501", sent("api/activity/detail").param("activityLogId"));
        assertTrue(texts(prize).contains("蓝牙音箱"));
    }

    // A prize of no known type is still listed with its activity and time.
    @Test
    public void prizeWithoutTypeListed() {
        server.answer("api/activityOrder/list", stub("api/activityOrder/list").replace("\"prizeType\": \"1\"", "\"prizeType\": null"));
        MainActivity main = loggedInMain();
        MyActionActivity.startActivityInstance(main);
        MyActionActivity mine = next(main, MyActionActivity.class);
        waitFor(() -> texts(mine).contains("周末积分抽奖"));
    }

    // A prize waiting for its address gets the address picked from my list.
    @Test
    public void prizeAddressIsSet() {
        MyActionDetails prize = prizeDetails();
        MyAddressActivity addresses = open(prize, R.id.ll_address, MyAddressActivity.class);
        tap(item(addresses.findViewById(R.id.mRecyclerView), 0));
        BackendServer.Request request = sent("api/activity/settingReceivingAddress");
        assertEquals("501", request.param("activityLogId"));
        assertTrue(!request.param("addressId").isEmpty());
    }

    // A shipped prize shows its waybill; 确认收货 confirms it.
    @Test
    public void shippedPrizeIsConfirmed() {
        server.answer("api/activity/detail", stub("api/activity/detail").replace("\"status\": \"0\"", "\"status\": \"2\"")
                .replace("\"logisticsNo\": \"\"", "\"logisticsNo\": \"SF1234567\""));
        MyActionDetails prize = prizeDetails("已发货");
        assertTrue(texts(prize).contains("运单号：SF1234567"));
        tap(prize.findViewById(R.id.tv_submit));
        assertEquals("501", sent("api/activity/receipt").param("activityLogId"));
        toast("确认收货成功");
    }

    // ---- steps ----

    /** A logged-in returning user on the home tab. */
    private MainActivity home() {
        MainActivity main = loggedInMain();
        waitFor(() -> main.findViewById(R.id.authenticate) != null);
        return main;
    }

    private AuthenticateActivity appraisalHome() {
        MainActivity main = home();
        AuthenticateActivity home = open(main, R.id.authenticate, AuthenticateActivity.class);
        waitFor(() -> texts(home).contains("清代青花瓷碗"));
        return home;
    }

    private AuthenticateAuctionActivity myOrders() {
        AuthenticateActivity home = appraisalHome();
        AuthenticateAuctionActivity orders = open(home, R.id.authenticateAuction, AuthenticateAuctionActivity.class);
        waitFor(() -> texts(orders).contains("清代铜炉"));
        return orders;
    }

    private AuthenticateParticularsActivity ownResult() {
        AuthenticateAuctionActivity orders = myOrders();
        tap(firstOrder(orders).findViewById(R.id.linearLayout));
        AuthenticateParticularsActivity result = next(orders, AuthenticateParticularsActivity.class);
        waitFor(() -> texts(result).contains("真品度95%"));
        return result;
    }

    private OnAuctionParticularsActivity consignmentOrder() {
        server.answer(ARTWORKS, ON_SALE);
        AuthenticateAuctionActivity orders = myOrders();
        tap(firstOrder(orders).findViewById(R.id.linearLayout));
        OnAuctionParticularsActivity order = next(orders, OnAuctionParticularsActivity.class);
        waitFor(() -> texts(order).contains("清代青花瓷碗"));
        return order;
    }

    private CollectionActivity collectionHalls() {
        MainActivity main = home();
        ViewPager pages = main.findViewById(R.id.mainViewPager);
        pages.setCurrentItem(2, false);
        settle();
        tap(visible(main, R.id.collectionRelativeLayout));
        CollectionActivity halls = next(main, CollectionActivity.class);
        waitFor(() -> texts(halls).contains("玉缘阁"));
        return halls;
    }

    private CollectionParticularsActivity collection() {
        CollectionActivity halls = collectionHalls();
        tap(item(halls.findViewById(R.id.myRecyclerView), 1));
        CollectionParticularsActivity hall = next(halls, CollectionParticularsActivity.class);
        waitFor(() -> texts(hall).contains("藏品数量：2件"));
        return hall;
    }

    private MakeMoneyActivity makeHome() {
        MainActivity main = home();
        MakeMoneyActivity make = open(main, R.id.makeLinearLayout, MakeMoneyActivity.class);
        waitFor(() -> texts(make).contains("鸡血石印章一对"));
        return make;
    }

    private BeginActivity beginScreen() {
        MakeMoneyActivity make = makeHome();
        BeginActivity begin = open(make, R.id.toBegin, BeginActivity.class);
        waitFor(() -> texts(begin).contains("鸡血石印章一对"));
        return begin;
    }

    /** A group opened from a friend's invitation link (inviter 9); {@code joined}: I already take part. */
    private MakeMoneyParticularsActivity makeOrder(boolean joined) {
        if (joined) {
            server.answer("api/spell/make/order/info", stub("api/spell/make/order/info").replace("\"participate\": 0", "\"participate\": 1"));
        }
        returningUser();
        login();
        MainActivity main = openLink("samplemall://open?type=7&spellMakeOrderId=9001&userId=9");
        MakeMoneyParticularsActivity order = next(main, MakeMoneyParticularsActivity.class);
        waitFor(() -> texts(order).contains("仅剩1席"));
        return order;
    }

    private FragmentActivity drawList() {
        login();
        FragmentActivity host = host(ResardRightFragment.newInstance(0));
        waitFor(() -> texts(host).contains("和田玉手镯"));
        return host;
    }

    private RewardDetails drawDetails() {
        FragmentActivity host = drawList();
        GridView grid = host.findViewById(R.id.mRecyclerView);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        RewardDetails details = next(host, RewardDetails.class);
        sent("api/activity/activityDetail");
        settle();
        return details;
    }

    private MyActionDetails prizeDetails() {
        return prizeDetails("待填写地址");
    }

    /** My activities (opened as H5 pages and a claimed prize open them), then the first prize, showing {@code state}. */
    private MyActionDetails prizeDetails(String state) {
        MainActivity main = loggedInMain();
        MyActionActivity.startActivityInstance(main);
        MyActionActivity mine = next(main, MyActionActivity.class);
        waitFor(() -> texts(mine).contains("周末积分抽奖"));
        tap(item(mine.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.tv_more));
        MyActionDetails prize = next(mine, MyActionDetails.class);
        waitFor(() -> texts(prize).contains(state));
        return prize;
    }

    /** The view with {@code id} that is on screen (the pager holds one per page). */
    private View visible(Activity activity, int id) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        for (View view : found) {
            if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
                return view;
            }
        }
        throw new AssertionError("not on screen");
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** The item view of {@code position} in the list of the fragment of {@code type}. */
    private View fragmentRow(FragmentActivity activity, Class<? extends Fragment> type, int position) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return item(fragment.getView().findViewById(R.id.recyclerView), position);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The appraisal form {@code from} opened, its photo slots shown. */
    private SendAuthenticateActivity appraisalForm(Activity from) {
        SendAuthenticateActivity send = next(from, SendAuthenticateActivity.class);
        waitFor(() -> texts(send).contains("底款图"));
        return send;
    }

    /** Takes a camera photo for the slot {@code position} of the appraisal form's photo grid. */
    private void photo(SendAuthenticateActivity send, int position) {
        tap(item(send.findViewById(R.id.imageRecyclerView), position).findViewById(R.id.imageView));
        takePhoto(send);
    }

    /** Fills the appraisal form (name, spec, both required photos) and sends it. */
    private void fillAndSend(SendAuthenticateActivity send) {
        type(send, R.id.nameEditText, "青花碗");
        type(send, R.id.specificationEditText, "口径12cm");
        photo(send, 0);
        photo(send, 1);
        tap(send.findViewById(R.id.sendAuthenticate));
    }

    /** The first of my appraisal orders. */
    private View firstOrder(AuthenticateAuctionActivity orders) {
        return item(orders.findViewById(R.id.recyclerView), 0);
    }

    /** Taps the button {@code id} of my consignment on sale, in my orders. */
    private void tapOnSale(int id) {
        server.answer(ARTWORKS, ON_SALE);
        tap(firstOrder(myOrders()).findViewById(id));
    }

    /** The picture the submitted screen shows on top. */
    private static int banner(Activity done) {
        return shadowOf(done.findViewById(R.id.submitImageView).getBackground()).getCreatedFromResId();
    }

    private void typeInDialog(String price) {
        ((TextView) latestDialog().findViewById(R.id.priceEditText)).setText(price);
        sure();
    }
}
