package com.meltavik.client;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.mvp.view.activity.main.CountDownActivity;
import com.meltavik.client.mvp.view.fragment.main.GameFragment;
import com.meltavik.client.utils.NettyClient;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;
import standin.GameServer;

/** The game tab (百宝阁): the shop's slots, drags, warehouse, upgrade, rewards and the tutorial. */
public class GameTest extends AppTestBase {
    private static final String HOME = "api/xxkd/home/page/info";
    private static final String WINDOWS = "api/xxkd/home/page/windowPlayInfo";
    private static final int[] SLOTS = {R.id.firstImageView, R.id.twoImageView, R.id.threeImageView, R.id.fourImageView,
            R.id.fiveImageView, R.id.sixImageView, R.id.sevenImageView, R.id.eightImageView, R.id.nineImageView,
            R.id.tenImageView, R.id.elevenImageView, R.id.twelveImageView};

    private GameServer gameServer;
    private MainActivity main;

    @Before
    public void startGameServer() throws Exception {
        gameServer = new GameServer().start();
        System.setProperty("game.socket.host", "127.0.0.1");
        System.setProperty("game.socket.port", "" + gameServer.port());
    }

    @After
    public void stopGameServer() throws Exception {
        if (NettyClient.getChannel() != null) {
            NettyClient.getChannel().close().awaitUninterruptibly();
        }
        gameServer.stop();
        System.clearProperty("game.socket.host");
        System.clearProperty("game.socket.port");
    }

    // The game tab shows the shop, its item on sale and the twelve slots with their levels.
    @Test
    public void gameTabShowsShopAndSlots() {
        openGame();
        assertEquals("1", text(R.id.firstText));
        assertEquals("鼻烟壶", text(R.id.goodsName));
        assertEquals("12.6", text(R.id.perSecondMoney));
        assertFalse(slot(6).isShown());
        assertTrue(slot(9).isShown());
    }

    // Dragging slot 1 onto the equal item in slot 2 asks for the merge; slot 2 shows the result.
    @Test
    public void dragMergesEqualItems() {
        openGame();
        server.answer(WINDOWS, windows(2, 2, 102));
        dragOnto(slot(1), slot(2));
        BackendServer.Request merge = sent("api/xxkd/play/operation");
        assertEquals("1", merge.param("windowNumberFrom"));
        assertEquals("2", merge.param("windowNumberTo"));
        waitFor(() -> "2".equals(text(R.id.twoText)));
    }

    // Dragging an item onto an empty slot asks to move it there.
    @Test
    public void dragMovesToEmptySlot() {
        openGame();
        dragOnto(slot(1), slot(6));
        BackendServer.Request move = sent("api/xxkd/play/operation");
        assertEquals("1", move.param("windowNumberFrom"));
        assertEquals("6", move.param("windowNumberTo"));
    }

    // Error path: when the board's reload comes back without a body, a further drag only snaps back.
    @Test
    public void dragAfterFailedReloadSnapsBack() {
        openGame();
        server.answer(HOME, "null");
        int homes = server.requests(HOME).size();
        dragOnto(slot(1), slot(6));
        waitFor(() -> server.requests(HOME).size() > homes);
        settle();
        dragOnto(slot(3), slot(4));
        assertEquals(1, server.requests("api/xxkd/play/operation").size());
    }

    // Error path: a drop on an item of another level is refused with the server's message.
    @Test
    public void dropOnOtherLevelShowsRefusal() {
        openGame();
        server.answer("api/xxkd/play/operation", "{\"code\":1,\"msg\":\"等级不同，无法合成\"}");
        dragOnto(slot(3), slot(4));
        BackendServer.Request merge = sent("api/xxkd/play/operation");
        assertEquals("3", merge.param("windowNumberFrom"));
        assertEquals("4", merge.param("windowNumberTo"));
        toast("等级不同，无法合成");
        assertEquals("2", text(R.id.threeText));
    }

    // An item dropped on 回收 shows its price; determine sells it.
    @Test
    public void recycleSellsItem() {
        openGame();
        dragOnto(slot(1), game(R.id.recycle));
        assertTrue(shown().contains("芒果币✖20"));
        tap(popupView(R.id.determine));
        assertEquals("1", sent("api/xxkd/play/recovery").param("windowNumber"));
    }

    // An item dropped on 仓库 is stored on confirm; the warehouse gives a chosen item back.
    @Test
    public void warehouseStoresAndTakesOut() {
        openGame();
        dragOnto(slot(8), game(R.id.treasury));
        tap(popupView(R.id.confirm));
        assertEquals("8", sent("api/xxkd/play/warehouse/in").param("windowNumber"));

        tap(game(R.id.treasury));
        see("容量（3/10）");
        RecyclerView items = (RecyclerView) popupView(R.id.warehouseRecyclerView);
        tap(item(items, 0));
        tap(popupView(R.id.takeOut));
        assertEquals("103", sent("api/xxkd/play/warehouse/out").param("playId"));
        toast("取出成功");
    }

    // An upgradable shop offers the upgrade; confirming asks for the next style.
    @Test
    public void upgradeShop() {
        server.answer(HOME, stub(HOME).replace("\"styleStatus\": 0", "\"styleStatus\": 1"));
        openGame();
        see("升级需要消耗5000芒果币，升级之后可获取更多收益");
        tap(popupView(R.id.confirm));
        assertEquals("2", sent("api/xxkd/home/page/shop/style/upgrade").param("shopStyle"));
        toast("升级成功");
    }

    // 签到 opens the week; 领取 signs today's date and shows the reward.
    @Test
    public void signInForTheDay() {
        openGame();
        tap(game(R.id.get));
        tap(popupView(R.id.get));
        assertEquals("2025-06-12", sent("api/xxkd/reward/sign/clock").param("signDate"));
        see("签到成功");
    }

    // 任务 lists the tasks; a finished one is claimed, an open one leads to its screen.
    @Test
    public void taskListClaimsAndFollowsTasks() {
        openGame();
        tap(game(R.id.getCoin));
        see("开通青芒卡");
        tap(taskButton(2));
        assertEquals("2", sent("api/xxkd/task/experience").param("taskId"));
        toast("领取成功，经验+100");

        tap(taskButton(1));
        next(main, CountDownActivity.class);
    }

    // 抽奖 draws a prize; after the rewarded video the prize is granted.
    @Test
    public void luckyDrawGrantsPrize() {
        openGame();
        tap(game(R.id.luckyDraw));
        tap(popupView(R.id.get));
        see("芒果币×500");
        tap(popupView(R.id.determine));
        assertEquals("5", sent("api/xxkd/reward/draw/grant").param("drawId"));
        toast("奖品已发放：芒果币×500");
    }

    // The game server's push fills the tree; tapping it collects the pushed offline income.
    @Test
    public void collectOfflineIncome() {
        openGame();
        waitFor(() -> !gameServer.tokens().isEmpty());
        gameServer.push(GameServer.TREE);
        ImageView tree = (ImageView) game(R.id.game_new_tree);
        waitFor(() -> shadowOf(tree.getDrawable()).getCreatedFromResId() == R.mipmap.game_new_tree_have);
        tap(tree);
        sent("api/xxkd/reward/get/offLineIncome");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals("领取离线收益成功：36.00", ShadowToast.getTextOfLatestToast());
    }

    // A shop not yet opened walks the tutorial: begin, a merge drag, the guide steps, then opens the shop.
    @Test
    public void firstRunTutorialOpensShop() {
        server.answer(HOME, stub(HOME).replace("\"opening\": 1", "\"opening\": 0"));
        openGame();
        tap(popupView(R.id.begin));
        tap(popupView(R.id.affirm));
        assertTrue(slot(2).isShown());
        dragOnto(slot(1), slot(2));
        for (int i = 0; i < 3; i++) {
            tap(popupView(R.id.affirm));
        }
        server.answer(HOME, stub(HOME));
        tap(popupView(R.id.affirm));
        sent("api/xxkd/home/page/openShop");
        toast("开店成功，欢迎来到百宝阁");
    }

    /** Starts the app, opens the game tab and waits for the first slot. */
    private void openGame() {
        main = guestMain();
        tap(main.findViewById(R.id.tab_game));
        waitFor(() -> slot(1).isShown());
    }

    /** A view of the game tab (other tabs reuse some of its ids, e.g. goodsName). */
    private View game(int id) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GameFragment) {
                return fragment.getView().findViewById(id);
            }
        }
        throw new AssertionError("no game tab");
    }

    private View slot(int number) {
        return game(SLOTS[number - 1]);
    }

    private String text(int id) {
        return ((TextView) game(id)).getText().toString();
    }

    /** Drags {@code from} so that its top-left lands on {@code target}'s (a slot, or 回收/仓库 by window position). */
    private void dragOnto(View from, View target) {
        float x = target.getX();
        float y = target.getY();
        if (target.getParent() != from.getParent()) {
            int[] location = new int[2];
            target.getLocationInWindow(location);
            x = location[0];
            y = location[1];
        }
        float dx = x - from.getX();
        float dy = y - from.getY();
        long now = SystemClock.uptimeMillis();
        from.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        from.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy, 0));
        from.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10 + dx, 10 + dy, 0));
        settle();
    }

    private View taskButton(int row) {
        return item((RecyclerView) popupView(R.id.recyclerView), row).findViewById(R.id.toFinish);
    }

    /** The stand-in's slots after slot 1 went into {@code window}, now holding {@code level}/{@code playId}. */
    private static String windows(int window, int level, int playId) {
        JsonObject answer = JsonParser.parseString(stub(WINDOWS)).getAsJsonObject();
        JsonObject first = answer.getAsJsonObject("data").getAsJsonArray("wpInfo").get(0).getAsJsonObject();
        JsonObject target = answer.getAsJsonObject("data").getAsJsonArray("wpInfo").get(window - 1).getAsJsonObject();
        target.addProperty("playLevel", level);
        target.addProperty("playId", playId);
        first.addProperty("playId", 0);
        return answer.toString();
    }
}
