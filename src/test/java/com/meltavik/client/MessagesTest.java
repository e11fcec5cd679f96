package com.meltavik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavik.client.mvp.view.activity.DemoActivity;
import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.mvp.view.activity.WelcomeActivity;
import com.meltavik.client.mvp.view.activity.goods.GoodsDetailsActivity;
import com.meltavik.client.mvp.view.activity.main.CommodityList;
import com.meltavik.client.mvp.view.activity.main.H5Web;
import com.meltavik.client.mvp.view.activity.main.NewCommodityDetailsActivity;
import com.meltavik.client.mvp.view.activity.make.MakeMoneyParticularsActivity;
import com.meltavik.client.mvp.view.activity.message.AuctionMessageActivity;
import com.meltavik.client.mvp.view.activity.message.LogisticsMessageActivity;
import com.meltavik.client.mvp.view.activity.message.LogisticsMessageDetailsActivity;
import com.meltavik.client.mvp.view.activity.mine.MineSellerActivity;
import com.meltavik.client.mvp.view.activity.mine.SellerMessageActivity;
import com.meltavik.client.mvp.view.activity.mine.order.OrderAfterSaleDetailsActivity;
import com.meltavik.client.mvp.view.activity.mine.order.OrderDetails;
import com.meltavik.client.mvp.view.activity.mine.order.OrderDetailsNewActivity;
import com.meltavik.client.mvp.view.activity.mine.store.StoreDetailsActivity;
import com.meltavik.client.mvp.view.activity.ronyun.ConversationActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.AuctionParticularsActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.CommodityDetailsActivity;
import com.meltavik.client.mvp.view.fragment.son.Fragment2;
import com.meltavik.client.mvp.view.fragment.son.GameRankingFragment;
import com.meltavik.client.mvp.view.fragment.son.LeaderImageFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The message centre's lists (notices, auctions, logistics), IM chats and their badges, and the unhosted pages. */
public class MessagesTest extends AppTestBase {
    private static final String NOTICES = "api/pushMessage/push/announcement";
    /** Logged in, the app started and its message tab open. */
    private MainActivity messageTab() {
        MainActivity main = loggedInMain();
        tap(main.findViewById(R.id.tab_message));
        return main;
    }

    // The message tab lists the notices under their date; a notice opens what it links to.
    @Test
    public void noticesOpenTheirTarget() {
        MainActivity main = messageTab();
        see("2024-06-01\n");
        assertTrue(shown().contains("端午节发货安排通知\n"));
        assertEquals("0", sent(NOTICES).param("type"));
        tap(row("拍品即将开拍"));
        assertEquals("3001", next(main, NewCommodityDetailsActivity.class).getIntent().getStringExtra("auctionId"));
    }

    // Each notice type opens its screen; a date row, type 6 and a notice without a link open nothing.
    @Test
    public void noticeTypesOpenTheirScreens() {
        StringBuilder rows = new StringBuilder();
        String[][] notices = {{"0", "A0"}, {"1", "A1"}, {"2", "A2"}, {"3", "A3"}, {"5", "A5"}, {"7", "A7"}, {"6", "A6"}, {"4", ""}};
        for (String[] n : notices) {
            rows.append(rows.length() == 0 ? "" : ",").append("{\"title\":\"通知").append(n[0]).append(n[1])
                    .append("\",\"content\":\"c\",\"linkId\":\"").append(n[1]).append("\",\"type\":").append(n[0]).append(",\"touchLink\":\"青花\"}");
        }
        server.answer(NOTICES, "{\"code\":0,\"msg\":\"success\",\"data\":{\"records\":[{\"date\":\"2024-06-02\",\"result\":[" + rows + "]}]}}");
        MainActivity main = messageTab();
        see("通知0A0");
        Class<?>[] screens = {AuctionParticularsActivity.class, OrderDetails.class, H5Web.class, CommodityList.class,
                CommodityDetailsActivity.class, MakeMoneyParticularsActivity.class};
        RecyclerView list = main.findViewById(R.id.container).findViewById(R.id.mRecyclerView);
        for (int i = 0; i < screens.length; i++) {
            list.scrollToPosition(i + 1);
            settle();
            tap(row("通知" + notices[i][0] + notices[i][1]));
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertTrue(intent.getExtras().toString().contains(notices[i][1]));
        }
        list.scrollToPosition(8);
        settle();
        tap(row("通知6A6"));
        tap(row("通知4"));
        list.scrollToPosition(0);
        settle();
        tap(row("2024-06-02"));
        nothingOpened(main);
    }

    // Error path: a refused notice list shows why and the empty view; 通知消息 loads it again.
    @Test
    public void refusedNoticesReloadFromInformRow() {
        server.answer(NOTICES, "{\"code\":1,\"msg\":\"公告服务维护中\",\"data\":null}");
        MainActivity main = messageTab();
        toast("公告服务维护中");
        assertTrue(main.findViewById(R.id.container).findViewById(R.id.ll_default).isShown());
        server.answer(NOTICES, stub(NOTICES));
        tap(main.findViewById(R.id.message_center_inform));
        see("拍品即将开拍");
        assertEquals("1", server.requests(NOTICES).get(1).param("current"));
    }

    // 竞拍消息 lists the auction messages and marks them read; a row opens its goods.
    @Test
    public void auctionMessagesMarkedReadOpenGoods() {
        MainActivity main = messageTab();
        AuctionMessageActivity messages = open(main, R.id.message_center_compete, AuctionMessageActivity.class);
        see("出价被超越\n");
        assertTrue(shown().contains("寿山石印章\n"));
        sent("api/message/saveMessJoinSpellRead");
        tap(row("紫砂壶（顾景舟款）"));
        Intent goods = next(messages, GoodsDetailsActivity.class).getIntent();
        assertEquals("501", goods.getStringExtra("goodsId"));
        assertEquals(1, goods.getIntExtra("goodsType", 0));
    }

    // With no auction messages the screen says so.
    @Test
    public void noAuctionMessages() {
        server.answer("api/message/messJoinSpell", "{\"code\":0,\"msg\":\"success\",\"data\":[]}");
        login();
        AuctionMessageActivity messages = launch(AuctionMessageActivity.class, new Intent());
        see("暂无消息\n");
        assertTrue(messages.findViewById(R.id.ll_default).isShown());
    }

    // 物流消息 lists the shipped orders; a row shows that parcel's carrier, state and traces.
    @Test
    public void logisticsMessagesOpenTracking() {
        MainActivity main = messageTab();
        LogisticsMessageActivity messages = open(main, R.id.message_center_logistics, LogisticsMessageActivity.class);
        see("订单号：ZTO987654321\n");
        tap(row("紫砂壶（顾景舟款）"));
        next(messages, LogisticsMessageDetailsActivity.class);
        assertEquals("601", sent("api/merchant/buyer/order/orderLogisticsInfo").param("orderId"));
        see("顺丰速运\n");
        String shown = shown();
        assertTrue(shown.contains("SF1234567890\n"));
        assertTrue(shown.contains("在途\n"));
        assertTrue(shown.contains("顺丰速运\n"));
        assertTrue(shown.contains("【杭州市】快件已到达 杭州转运中心\n"));
    }

    // A signed parcel says so, one without traces shows the empty view; a refused list shows why.
    @Test
    public void trackingStatesAndRefusals() {
        server.answer("api/merchant/buyer/order/orderLogisticsInfo",
                "{\"code\":0,\"msg\":\"success\",\"data\":{\"nu\":\"SF1\",\"state\":\"3\",\"com\":\"顺丰速运\",\"data\":null}}");
        server.answer("api/merchant/buyer/order/myOrderLogisticsList", "{\"code\":1,\"msg\":\"请稍后再试\",\"data\":null}");
        login();
        LogisticsMessageDetailsActivity details = launch(LogisticsMessageDetailsActivity.class, new Intent().putExtra("orderId", "601"));
        see("签收\n");
        assertTrue(details.findViewById(R.id.ll_default).isShown());
        launch(LogisticsMessageActivity.class, new Intent());
        toast("请稍后再试");
    }

    // From an order's details the buyer chats with its store; the chat shows the goods card.
    @Test
    public void chatWithStoreFromOrderShowsGoodsCard() {
        login();
        OrderDetailsNewActivity order = launch(OrderDetailsNewActivity.class, new Intent().putExtra("orderId", "O2002"));
        see("黄花梨手串");
        ConversationActivity chat = open(order, R.id.order_details_new_store_im, ConversationActivity.class);
        assertEquals("seller001", chat.getIntent().getStringExtra("targetId"));
        assertEquals("seller001", sent("api/im/getUserinfo").param("userId"));
        see("鑫艺旗舰店\n");
        String shown = shown();
        assertTrue(shown.contains("鑫艺旗舰店\n"));
        assertTrue(shown.contains("黄花梨手串\n"));
        assertTrue(shown.contains("￥880.00\n"));
        assertTrue(shown.contains("x1\n"));
    }

    // A store's page opens a plain chat with the store (no goods card); a store without IM id can't be reached.
    @Test
    public void chatWithStoreFromItsPage() {
        login();
        StoreDetailsActivity store = launch(StoreDetailsActivity.class, new Intent().putExtra("mallId", "1001"));
        see("古韵斋");
        ConversationActivity chat = open(store, R.id.store_details_relation, ConversationActivity.class);
        assertEquals("store1001", chat.getIntent().getStringExtra("targetId"));
        assertFalse(chat.findViewById(R.id.goodsLinearLayout).isShown());

        server.answer("api/merchant/buyer/center/store/style", stub("api/merchant/buyer/center/store/style").replace("\"store1001\"", "\"\""));
        StoreDetailsActivity other = launch(StoreDetailsActivity.class, new Intent().putExtra("mallId", "1001"));
        waitFor(() -> texts(other).contains("古韵斋"));
        tap(other.findViewById(R.id.store_details_relation));
        toast("客服不存在");
        nothingOpened(other);
    }

    // From a refund's details the buyer asks the platform's customer service.
    @Test
    public void customerServiceFromRefund() {
        server.answer("api/merchant/buyer/order/refundView", stub("api/merchant/buyer/order/refundView").replace("\"refundStatus\": 3", "\"refundStatus\": 0"));
        login();
        OrderAfterSaleDetailsActivity refund = launch(OrderAfterSaleDetailsActivity.class, new Intent().putExtra("orderId", "R1001"));
        waitFor(refund.findViewById(R.id.order_bar_state)::isShown);
        ConversationActivity chat = open(refund, R.id.order_bar_state, ConversationActivity.class);
        assertEquals("service001", chat.getIntent().getStringExtra("targetId"));
        assertFalse(chat.findViewById(R.id.goodsLinearLayout).isShown());
    }

    // With no agent the app says so; a refused look-up shows the backend's message.
    @Test
    public void customerServiceMissingOrRefused() {
        server.answer("api/im/getCustomerServiceUserId", "{\"code\":0,\"msg\":\"success\",\"data\":null}");
        MainActivity main = messageTab();
        tap(main.findViewById(R.id.message_center_service));
        toast("客服不存在");
        server.answer("api/im/getCustomerServiceUserId", "{\"code\":1,\"msg\":\"客服已下班\",\"data\":null}");
        tap(main.findViewById(R.id.message_center_service));
        toast("客服已下班");
        nothingOpened(main);
    }

    // 卖家消息 in the seller centre shows the store's conversations (none on the IM stand-in).
    @Test
    public void sellerMessages() {
        open(sellerCentre(), R.id.ll_serve_05, SellerMessageActivity.class);
        assertTrue(shown().contains("卖家消息\n"));
        assertTrue(shown().contains("暂无会话\n"));
    }

    // The seller centre connects IM as the store (its IM id); back on the mine tab the user connects again.
    @Test
    public void imConnectsAsStoreThenAsUser() {
        server.answer("api/merchant/seller/center/examine/info", "{\"code\":0,\"msg\":\"success\",\"data\":{\"ratifyStatus\":2}}");
        returningUser();
        login();
        Intent toMain = shadowOf(launch(WelcomeActivity.class, new Intent())).getNextStartedActivity();
        ActivityController<MainActivity> controller = controller(MainActivity.class, toMain);
        MainActivity main = controller.get();
        tap(main.findViewById(R.id.tab_mine));
        waitFor(main.findViewById(R.id.mine_seller)::isShown);
        sent("api/im/getToken");
        int userConnects = server.requests("api/im/getToken").size();
        MineSellerActivity centre = open(main, R.id.mine_seller, MineSellerActivity.class);
        assertEquals("store801", sent("api/im/store/token").param("imId"));

        tap(centre.findViewById(R.id.mine_buyer));
        assertTrue(centre.isFinishing());
        controller.pause().resume();
        waitFor(() -> server.requests("api/im/getToken").size() == userConnects + 1);
    }

    // The mine tab's unread counts reach the 竞拍消息 row's badge and the 消息 tab's (IM + auctions); none hides them.
    @Test
    public void unreadBadges() {
        MainActivity main = messageTab();
        TextView auctions = main.findViewById(R.id.item6_num);
        TextView tab = main.findViewById(R.id.tab_message_num);
        tap(main.findViewById(R.id.tab_mine));
        waitFor(tab::isShown);
        assertEquals("1", tab.getText().toString());
        tap(main.findViewById(R.id.tab_message));
        assertTrue(auctions.isShown());
        assertEquals("1", auctions.getText().toString());

        server.answer("api/message/messJoinSpellUnReadNum", "{\"code\":0,\"msg\":\"success\",\"data\":{\"num\":0}}");
        tap(main.findViewById(R.id.tab_game));
        waitFor(() -> !tab.isShown());
        tap(main.findViewById(R.id.tab_message));
        assertFalse(auctions.isShown());
    }

    // A developer sample nothing starts, launched with a plain Intent. The demo screen shows the main layout and stays.
    @Test
    public void demoScreen() {
        DemoActivity demo = launch(DemoActivity.class, new Intent());
        assertTrue(shown().contains("首页\n"));
        assertFalse(demo.isFinishing());
    }

    // Nothing creates it; the game's 排行 says it is not open yet; shown on a plain host. An
    // empty ranking grid that can be pulled to refresh and load more.
    @Test
    public void rankingGrid() {
        FragmentActivity host = host(GameRankingFragment.newInstance("0", ""));
        RecyclerView grid = host.findViewById(R.id.mRecyclerView);
        assertTrue(grid.isShown());
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    // Nothing creates them; shown on a plain host. A text page and an image page.
    @Test
    public void staticTextAndImagePages() {
        host(new Fragment2("欢迎来到拍卖行"));
        assertTrue(shown().contains("欢迎来到拍卖行\n"));
        FragmentActivity host = host(new LeaderImageFragment(R.drawable.bg_home_wite));
        ImageView image = host.findViewById(R.id.leaderImage);
        assertTrue(image.isShown());
        assertNotNull(image.getDrawable());
    }
}
