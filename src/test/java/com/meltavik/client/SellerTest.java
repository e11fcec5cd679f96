/*
 * Robolectric tests that drive the seller side of the app against a BackendServer, which serves
 * canned JSON answers and records each request the app makes. A test can override an endpoint with
 * server.answer before the step that triggers that request, then tap through screens. It checks
 * toasts and visible text, and reads the recorded request with sent(path).param(...). The private
 * helpers chain the navigation: mineTab feeds the application status before opening the mine tab,
 * and followedStore, feeNext, newLot, assets, afterSaleDetails and storeSettings each start from
 * mineTab or sellerCentre, so a test begins on a known screen. The ids and prices the tests
 * compare against come from the answers served, such as store 1001, seller store 801, order S3003
 * and refund R2001.
 */
package com.meltavik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.meltavik.client.mvp.view.activity.H5NewActivity;
import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.mvp.view.activity.mine.MineSellerActivity;
import com.meltavik.client.mvp.view.activity.mine.store.AttentionStoreActivity;
import com.meltavik.client.mvp.view.activity.mine.store.AuctionItemsActivity;
import com.meltavik.client.mvp.view.activity.mine.store.CashDepositActivity;
import com.meltavik.client.mvp.view.activity.mine.store.IssueCommodityActivity;
import com.meltavik.client.mvp.view.activity.mine.store.IssuseCommodityPreviewActivity;
import com.meltavik.client.mvp.view.activity.mine.store.MaterialSubmitActivity;
import com.meltavik.client.mvp.view.activity.mine.store.MineSellerSetActivity;
import com.meltavik.client.mvp.view.activity.mine.store.MineSellerSetUpdatePhoneActivity;
import com.meltavik.client.mvp.view.activity.mine.store.SellerAfterSaleOrderDetailsActivity;
import com.meltavik.client.mvp.view.activity.mine.store.SellerAfterSaleOrderListActivity;
import com.meltavik.client.mvp.view.activity.mine.store.SellerAssetActivity;
import com.meltavik.client.mvp.view.activity.mine.store.SellerDeliverGoodsActivity;
import com.meltavik.client.mvp.view.activity.mine.store.SellerEvaluateOrderActivity;
import com.meltavik.client.mvp.view.activity.mine.store.SellerOrderDetailsActivity;
import com.meltavik.client.mvp.view.activity.mine.store.SellerOrderListActivity;
import com.meltavik.client.mvp.view.activity.mine.store.SellerOrderReplyActivity;
import com.meltavik.client.mvp.view.activity.mine.store.StoreDetailsActivity;
import com.meltavik.client.mvp.view.activity.mine.store.StoreEnterActivity;
import com.meltavik.client.mvp.view.activity.mine.store.StoreEnterThreeActivity;
import com.meltavik.client.mvp.view.activity.mine.store.StoreEnterTwoActivity;
import com.meltavik.client.mvp.view.activity.mine.store.StoreIntroduceActivity;
import com.meltavik.client.mvp.view.activity.mine.store.StoreStatisticsActivity;

import java.io.File;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;
import standin.PayPasswords;

/** The store pages a buyer visits, opening a store, and the seller centre: lots, orders, after-sales, reviews, assets and settings. */
public class SellerTest extends AppTestBase {

    /** Logged in, the mine tab open, the store application in {@code ratifyStatus}. */
    private MainActivity mineTab(String ratifyStatus) {
        // The status is spliced into the JSON unquoted, so callers pass a bare number. The tests
        // use "0" to reach the fee step, "1" for an approved or under-review application, and "3"
        // for a refused one. The refuse reason is served every time, but only the refused screen
        // shows it.
        server.answer("api/merchant/seller/center/examine/info",
                "{\"code\":0,\"msg\":\"success\",\"data\":{\"ratifyStatus\":" + ratifyStatus + ",\"refuseReason\":\"证件照片模糊\"}}");
        // Calls the base class's no-argument mineTab, which opens the tab that requests the
        // examine info answered above.
        MainActivity main = mineTab();
        // The returned request is not inspected. The call only makes sure the examine request has
        // gone out before settle lets its answer update the tab.
        sent("api/merchant/seller/center/examine/info");
        settle();
        return main;
    }

    /** The part with {@code id} of the list row that shows {@code text} in {@code root}. */
    private static View inRow(View root, String text, int id) {
        // find locates the view that shows the text, and row takes the list row holding it. The id
        // is then looked up inside that row. Every row of a list reuses the same ids, so a lookup
        // from the root could hit another row's copy.
        return row(find(root, text)).findViewById(id);
    }

    /**
     * Opens the followed stores with an approved application, taps the 古韵斋 row and waits for one
     * of its goods. The tests that build on this expect the store behind that row to be mallId
     * 1001.
     */
    private StoreDetailsActivity followedStore() {
        AttentionStoreActivity stores = open(mineTab("1"), R.id.ll_attention_store, AttentionStoreActivity.class);
        see("古韵斋");
        tap(row("古韵斋"));
        StoreDetailsActivity store = next(stores, StoreDetailsActivity.class);
        see("清代青花缠枝莲纹小碗");
        return store;
    }

    // The followed stores are listed; unfollowing one removes its row.
    @Test
    public void followedStoresUnfollow() {
        // Uses the approved status "1" so that the mine tab offers the followed-stores entry.
        open(mineTab("1"), R.id.ll_attention_store, AttentionStoreActivity.class);
        // Waiting for the other store, 翰墨轩, ensures that the list has loaded before a row is
        // searched.
        see("翰墨轩");
        // The cancel button is taken from the 古韵斋 row itself, so the unfollow is sent for that
        // store and not for the first row.
        tap(row("古韵斋").findViewById(R.id.attention_store_cancel));
        toast("取消关注成功");
        assertEquals("1001", sent("api/merchant/buyer/goods/store/pass").param("mallId"));
        // shown() holds the text now visible, so the row must be gone after the unfollow answer.
        assertFalse(shown().contains("古韵斋"));
    }

    // A followed store's page shows the store and its goods; the fixed-price tab sorted by
    // falling price asks for type 3, sort 5.
    @Test
    public void storePageTabsAndSort() {
        StoreDetailsActivity store = followedStore();
        // Opening the page sends the style request with the id of the row tapped in followedStore.
        assertEquals("1001", sent("api/merchant/buyer/center/store/style").param("mallId"));
        assertTrue(shown().contains("个人卖家"));
        // The fixed-price tab is picked first and then the falling-price sort. The list request
        // checked below is the one sent after both taps, so it carries both choices: type 3 from
        // the tab and sort 5 from the sort.
        tap(store.findViewById(R.id.ll_store_details_fixed_price));
        tap(store.findViewById(R.id.store_details_sort_price_drop));
        // sent returns the list request made after both taps, so it has the tab's type and the
        // sort together.
        BackendServer.Request list = sent("api/merchant/buyer/center/store/goods/list");
        assertEquals("3", list.param("type"));
        assertEquals("5", list.param("sort"));
    }

    // Follow a store from its page.
    @Test
    public void followFromStorePage() {
        StoreDetailsActivity store = followedStore();
        // The follow button is kept in a variable so that its label can be read again after the
        // answer.
        View follow = store.findViewById(R.id.tv_store_details_head_attention);
        tap(follow);
        toast("关注成功");
        assertEquals("1001", sent("api/merchant/buyer/goods/store/focus").param("mallId"));
        // trim lets the label's padding differ. Only the words must change to 已关注.
        assertEquals("已关注", texts(follow).trim());
    }

    // A store page's share shows the QR poster; sharing it to WeChat closes the poster.
    @Test
    public void shareStorePoster() {
        StoreDetailsActivity store = followedStore();
        tap(store.findViewById(R.id.store_details_head_share));
        // The poster's title is the store name in 《》 brackets. It is also used to find the
        // poster's window.
        assertTrue(shown().contains("《古韵斋》"));
        // The poster is in its own window, so the WeChat button is found from the root of a view
        // inside the poster. The activity's findViewById would not reach it.
        tap(viewWithText("《古韵斋》").getRootView().findViewById(R.id.wx_ll));
        // After sharing, the title is no longer visible, which means the poster was closed.
        assertFalse(shown().contains("《古韵斋》"));
    }

    // The seller centre shares the own store's poster, named after the seller; saving it says so.
    @Test
    public void shareOwnStoreFromSellerCentre() {
        MineSellerActivity centre = sellerCentre();
        tap(centre.findViewById(R.id.seller_mine_share));
        // The poster is found by the seller's name, 拍友小王, because the seller centre's poster
        // carries the user name and not the store name.
        View save = viewWithText("拍友小王").getRootView().findViewById(R.id.save_image);
        assertTrue(save.isShown());
        // The camera folder is fetched before saving. This is why the single file counted below is
        // the saved poster.
        File camera = cameraFolder();
        tap(save);
        // The permission request comes from the save tap, so it is granted after the tap. Only
        // then can the toast and the file follow.
        grantRequestedPermissions(centre);
        toast("已保存到相册");
        // Exactly one file means that the folder held nothing before the save.
        assertEquals(1, camera.list().length);
        // A hidden save button shows that the poster closed after saving.
        assertFalse(save.isShown());
    }

    // A refused application shows the reason; resubmitting opens the form filled from
    // the draft, and next sends it and goes on to the fee with the new application's id.
    @Test
    public void refusedApplicationResubmitted() {
        // Status "3" makes 商家入驻 open the review step in its refused state, and that state shows
        // the served refuse reason.
        MainActivity main = mineTab("3");
        StoreEnterThreeActivity three = open(main, R.id.mine_merchant_enter, StoreEnterThreeActivity.class);
        see("您的审核未通过");
        assertTrue(shown().contains("证件照片模糊"));
        // In the refused state, the back button on the review step acts as resubmit and opens the
        // form. In applicationUnderReview the same button is hidden.
        StoreEnterActivity form = open(three, R.id.store_enter_three_back, StoreEnterActivity.class);
        // The ID number on screen comes from the saved draft, so the form was filled before the
        // test typed anything.
        see("110101199001011237");
        StoreEnterTwoActivity fee = open(form, R.id.store_enter_next, StoreEnterTwoActivity.class);
        // Tapping next sends the draft's values unchanged. The type, name, category 11 and photo
        // all come from the draft answer, not from input.
        BackendServer.Request submit = sent("api/merchant/seller/center/settled/submit");
        assertEquals("2", submit.param("mallType"));
        assertEquals("古韵斋", submit.param("mallName"));
        assertEquals("11", submit.param("categoryId"));
        assertEquals("http://localhost/x.png", submit.param("holdImage"));
        // The fee step receives the id 5001 from the submit answer as the Intent extra "id". Later
        // the payment uses this same id.
        assertEquals("5001", fee.getIntent().getStringExtra("id"));
    }

    // A fresh application (nothing in the app starts one: launched with its own Intent) checks
    // each field in turn, refuses a company-only category for a person, and sends the photos taken.
    @Test
    public void freshApplicationChecksFieldsThenSubmits() {
        login();
        // Launched directly with an empty Intent, so no draft or id is passed in.
        StoreEnterActivity form = launch(StoreEnterActivity.class, new Intent());
        // The special-category rules dialog opens with the form and has to be dismissed before
        // fields can be typed.
        latestDialog().dismiss(); // the special-category rules
        type(form, R.id.store_enter_store_name, "新开小店");
        // The name is filled but no category has been chosen yet. The category check fires first,
        // and no request is sent.
        tap(form.findViewById(R.id.store_enter_next));
        assertEquals("请选中主营类目", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.ll_store_enter_category));
        // 奢侈品 then 名表 is a category reserved for companies. The form is filling in for a person,
        // so it is refused with a toast and the picker stays open.
        tap(row("奢侈品"));
        tap(row("名表"));
        assertEquals("该类目需要企业认证", ShadowToast.getTextOfLatestToast());
        // 古玩杂项 then 玉器 is accepted. It is the category that reaches the backend as categoryId 12.
        tap(row("古玩杂项"));
        tap(row("玉器"));
        tap(latestDialog().findViewById(R.id.dialog_store_enter_category_affirm));
        type(form, R.id.store_enter_people_name, "王五");
        // "123" is far short of an 18-character ID number and is refused when next is tapped. The
        // valid number typed after it passes.
        type(form, R.id.store_enter_people_card, "123");
        tap(form.findViewById(R.id.store_enter_next));
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        type(form, R.id.store_enter_people_card, "110101199001011237");
        // The three photo slots are filled in turn, front, back and other. Each tap opens the
        // picker and takePhoto answers it.
        for (int id : new int[]{R.id.iv_identity_card_front_example_img_add, R.id.iv_identity_card_verso_example_img_add,
                R.id.iv_identity_card_other_example_img_add}) {
            tap(form.findViewById(id));
            takePhoto(form);
        }
        // The agreement box starts ticked. This first tap unticks it so the agreement check can be
        // seen, and the next tap ticks it again.
        tap(form.findViewById(R.id.select_store_enter_agreement)); // ticked at first: untick it
        tap(form.findViewById(R.id.store_enter_next));
        assertEquals("请同意入驻协议", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.select_store_enter_agreement));
        tap(form.findViewById(R.id.store_enter_next));
        BackendServer.Request submit = sent("api/merchant/seller/center/settled/submit");
        // Category 12 matches the 古玩杂项/玉器 pick above. realName and frontImage show that the typed
        // name and the first photo taken were sent.
        assertEquals("12", submit.param("categoryId"));
        assertEquals("王五", submit.param("realName"));
        assertEquals("http://localhost/x.png", submit.param("frontImage"));
        next(form, StoreEnterTwoActivity.class);
    }

    /** Mine tab with an unpaid application → 商家入驻 → the fee step → next. */
    private StoreEnterTwoActivity feeNext() {
        // Status "0" makes 商家入驻 open the fee step, which shows the entry fee of ¥1000.00. Tapping
        // next first asks for the fee confirmation. refusedFeeShowsBackendMessage shows that a
        // refused confirmation stops here and no pay sheet appears.
        StoreEnterTwoActivity fee = open(mineTab("0"), R.id.mine_merchant_enter, StoreEnterTwoActivity.class);
        see("¥1000.00");
        tap(fee.findViewById(R.id.stroe_enter_two_next));
        return fee;
    }

    // The entry fee paid from the balance with the pay password goes on to the review step.
    @Test
    public void payEntryFeeFromBalance() throws Exception {
        StoreEnterTwoActivity fee = feeNext();
        see("选择支付方式");
        // Pays from the balance with the pay password "123456".
        payFromBalance("123456");
        toast("支付成功");
        BackendServer.Request pay = sent("api/merchant/seller/center/settled/payment");
        // The payment carries the application id 5001, the same id that the resubmit answer hands
        // to the fee step.
        assertEquals("5001", pay.param("id"));
        assertEquals("1", pay.param("payType"));
        // The password is sent encrypted. Decrypting it back to "123456" proves that the typed
        // digits were sent and not stored text.
        assertEquals("123456", PayPasswords.decrypt(pay.param("payPassWord")));
        next(fee, StoreEnterThreeActivity.class);
    }

    // Alipay answers unpaid: the fee step says so and stays.
    @Test
    public void unpaidAlipayEntryFeeStays() {
        // An answer that carries an order string sends the flow down the Alipay path. The test
        // expects that path to end unpaid.
        server.answer("api/merchant/seller/center/settled/payment",
                "{\"code\":0,\"msg\":\"success\",\"data\":{\"orderStr\":\"app_id=1&biz=fee\"}}");
        StoreEnterTwoActivity fee = feeNext();
        see("选择支付方式");
        tap(latestDialog().findViewById(R.id.dialog_pay_alipay));
        toast("支付失败");
        // payType 3 is sent for Alipay, compared with 1 for the balance in payEntryFeeFromBalance.
        assertEquals("3", sent("api/merchant/seller/center/settled/payment").param("payType"));
        assertFalse(fee.isFinishing());
        // After the failed payment, the fee step stays open and starts no other screen.
        nothingOpened(fee);
    }

    // A refused fee confirmation shows the backend's message, and no pay sheet.
    @Test
    public void refusedFeeShowsBackendMessage() {
        // code 1 marks a refusal. The msg of the answer is the text the toast shows.
        server.answer("api/merchant/seller/center/settled/confirm", "{\"code\":1,\"msg\":\"入驻名额已满\",\"data\":null}");
        feeNext();
        toast("入驻名额已满");
        // No pay sheet title is visible, so the refused confirmation stopped the flow before the
        // payment choice.
        assertFalse(shown().contains("选择支付方式"));
    }

    // An application under review says so, with no resubmit; next closes the step.
    @Test
    public void applicationUnderReview() {
        // Status "1" opens the review step in its under-review state.
        StoreEnterThreeActivity three = open(mineTab("1"), R.id.mine_merchant_enter, StoreEnterThreeActivity.class);
        see("已收到您的开店申请");
        // The resubmit button is hidden in this state, which is unlike the refused state in
        // refusedApplicationResubmitted.
        assertFalse(three.findViewById(R.id.store_enter_three_back).isShown());
        tap(three.findViewById(R.id.stroe_enter_three_next));
        // Next closes the review step and opens nothing.
        assertTrue(three.isFinishing());
    }

    /** Seller centre → 发布拍品 with a title and one main photo. */
    private IssueCommodityActivity newLot() {
        // 发布拍品 asks for the store's publishing presets first. The test waits for that request and
        // settles before it types, so the preset answer is already applied.
        IssueCommodityActivity issue = open(sellerCentre(), R.id.ll_serve_03, IssueCommodityActivity.class);
        sent("api/merchant/seller/goods/mall/preset");
        settle();
        type(issue, R.id.et_issue_commodity_title, "清中期粉彩小碗");
        // A start price of 100 and a step of 10 are typed every time. The refusals in
        // saveDraftPreviewAndRefusals start from these values.
        type(issue, R.id.et_issue_commodity_start_price, "100");
        type(issue, R.id.et_issue_commodity_range_price, "10");
        // The first item of the main-picture list holds the add button. Tapping it and answering
        // with takePhoto gives the lot one main photo.
        tap(item(issue.findViewById(R.id.issue_commodity_master_map_recycler), 0).findViewById(R.id.order_evaluate_img_2));
        takePhoto(issue);
        return issue;
    }

    // Publish a lot in 分享拍: the confirmation names the type; the lot reaches the backend.
    @Test
    public void publishLot() {
        IssueCommodityActivity issue = newLot();
        // Picks the second type, 分享拍. It is sent as goodsType 2 and named in the confirmation.
        tap(issue.findViewById(R.id.tv_issue_commodity_type_02));
        tap(issue.findViewById(R.id.issue_commodity_issue));
        assertTrue(shown().contains("确定发布并参与分享拍"));
        // Publishing is sent only after the confirmation is accepted.
        sure();
        toast("发布成功");
        BackendServer.Request lot = sent("api/merchant/seller/goods/release");
        assertEquals("清中期粉彩小碗", lot.param("goodsName"));
        assertEquals("http://localhost/x.png", lot.param("headImages"));
        assertEquals("2", lot.param("goodsType"));
        // mallId 801 is the seller's own store id from the seller-centre answer, not the followed
        // store 1001.
        assertEquals("801", lot.param("mallId"));
        // endHours 12 is sent although the test set no duration.
        assertEquals("12", lot.param("endHours"));
        // A successful publish closes the editor.
        assertTrue(issue.isFinishing());
    }

    // Save as draft (confirmed) and preview; a short title or no main photo sends nothing.
    @Test
    public void saveDraftPreviewAndRefusals() {
        IssueCommodityActivity issue = newLot();
        // The preview opens from the editor with the typed title. The editor stays behind it, so
        // its buttons can still be tapped afterwards.
        open(issue, R.id.issue_commodity_preview, IssuseCommodityPreviewActivity.class);
        assertTrue(shown().contains("清中期粉彩小碗"));
        tap(issue.findViewById(R.id.issue_commodity_save));
        // Saving a draft asks for confirmation first. The confirmation text names the draft box.
        assertTrue(shown().contains("可在草稿箱中查看编辑"));
        sure();
        toast("保存成功");
        assertEquals("清中期粉彩小碗", sent("api/merchant/seller/goods/preserve").param("goodsName"));
        // "小碗" has 2 characters, below the 5–30 range, so publishing is refused before any
        // request.
        type(issue, R.id.et_issue_commodity_title, "小碗");
        tap(issue.findViewById(R.id.issue_commodity_issue));
        assertEquals("标题需要5-30字", ShadowToast.getTextOfLatestToast());
        type(issue, R.id.et_issue_commodity_title, "清中期粉彩小碗");
        // The prices are typed again before the photo check, so the main photo is the only field
        // left missing.
        type(issue, R.id.et_issue_commodity_start_price, "100");
        type(issue, R.id.et_issue_commodity_range_price, "10");
        // Deleting the only main photo leaves the list with just its add slot. The publish check
        // below then asks for a main photo.
        tap(item(issue.findViewById(R.id.issue_commodity_master_map_recycler), 0).findViewById(R.id.order_evaluate_delete_img));
        tap(issue.findViewById(R.id.issue_commodity_issue));
        assertEquals("请上传拍品主图", ShadowToast.getTextOfLatestToast());
        // Neither refusal sent a release request, and the draft save used preserve, so no release
        // was made at any point.
        assertTrue(server.requests("api/merchant/seller/goods/release").isEmpty());
    }

    // With a condition unmet (no real name) no type can be picked: the lot goes out at once, typeless.
    @Test
    public void unmetConditionPublishesWithoutType() {
        // isReal 0 leaves a publishing condition unmet. The preset also carries depositType 2,
        // goodsNumber 5 and isMark 1.
        server.answer("api/merchant/seller/goods/mall/preset", "{\"code\":0,\"msg\":\"success\",\"data\":"
                + "{\"isReal\":0,\"depositType\":2,\"goodsNumber\":5,\"isMark\":1,\"playRule\":\"\"}}");
        IssueCommodityActivity issue = newLot();
        // With the condition unmet, this tap selects no type.
        tap(issue.findViewById(R.id.tv_issue_commodity_type_02));
        tap(issue.findViewById(R.id.issue_commodity_issue));
        // No type confirmation appears, and the lot is released at once.
        assertFalse(shown().contains("确定发布并参与"));
        // The release has no goodsType parameter at all, rather than a default type.
        assertNull(sent("api/merchant/seller/goods/release").param("goodsType"));
    }

    // A store that still lacks papers (send 0) may not publish.
    @Test
    public void storeWithoutPapersMayNotPublish() {
        // send 0 marks a store whose papers are still missing, although papersUpload is 1. The 801
        // id matches the mallId sent by publishLot.
        server.answer("api/merchant/seller/center/info", "{\"code\":0,\"msg\":\"success\",\"data\":"
                + "{\"id\":\"801\",\"mallName\":\"雅集古玩店\",\"userName\":\"拍友小王\",\"mallType\":2,\"papersUpload\":1,\"send\":0,\"balance\":0}}");
        MineSellerActivity centre = sellerCentre();
        tap(centre.findViewById(R.id.ll_serve_03));
        assertEquals("需要补充资料", ShadowToast.getTextOfLatestToast());
        // 发布拍品 shows the toast and starts no screen.
        nothingOpened(centre);
    }

    // Error path: a lot list answered without a body says so and leaves the screen open.
    @Test
    public void lotsWithoutBodySaySo() {
        // The body "null" is not a usable answer, so the list reports 加载失败.
        server.answer("api/merchant/seller/goods/list", "null");
        AuctionItemsActivity lots = open(sellerCentre(), R.id.ll_serve_01, AuctionItemsActivity.class);
        toast("加载失败");
        assertFalse(lots.isFinishing());
    }

    // A lot list that came back empty hides its empty view once a refresh brings lots.
    @Test
    public void emptyLotsFilledByRefresh() {
        server.answer("api/merchant/seller/goods/list", "{\"code\":0,\"msg\":\"success\",\"data\":{\"list\":{\"records\":[]}}}");
        AuctionItemsActivity lots = open(sellerCentre(), R.id.ll_serve_01, AuctionItemsActivity.class);
        // The empty records answer leads to the empty view of the page that is showing.
        waitFor(() -> page(lots).findViewById(R.id.ll_default).isShown());
        // stub returns the canned answer for the path, and setting it back restores the normal
        // lots for the refresh.
        server.answer("api/merchant/seller/goods/list", stub("api/merchant/seller/goods/list"));
        // Pulls the list's refresh view down by 800, which starts a new list request.
        pull(page(lots).findViewById(R.id.springview), 800);
        see("老坑翡翠吊坠");
        // The empty view from the first answer has to be hidden once rows arrive.
        assertFalse(page(lots).findViewById(R.id.ll_default).isShown());
    }

    // A lot tab whose list is answered (empty) after the screen is left drops the answer.
    @Test
    public void lotsAnsweredAfterLeaving() {
        server.answer("api/merchant/seller/goods/list", "{\"code\":0,\"msg\":\"success\",\"data\":{\"list\":{\"records\":[]}}}");
        AuctionItemsActivity lots = open(sellerCentre(), R.id.ll_serve_01, AuctionItemsActivity.class);
        ((ViewPager) lots.findViewById(R.id.viewpager)).setCurrentItem(3, false);
        // The screen is left before page 3's answer is awaited, so the answer arrives after
        // leaving.
        left(lots);
        waitFor(() -> asked("api/merchant/seller/goods/list", "type", "4"));
        // The test has no assertion. It passes if applying the late empty answer after leaving
        // throws nothing.
        settle();
    }

    // Lot management: pin and recommend a running lot; in the drafts, delete one and relist
    // another, which opens the editor filled with the lot.
    @Test
    public void manageLots() {
        AuctionItemsActivity lots = open(sellerCentre(), R.id.ll_serve_01, AuctionItemsActivity.class);
        see("老坑翡翠吊坠");
        // The pin button is taken from the 老坑翡翠吊坠 row so that the request targets goodsId 2101.
        View stick = inRow(page(lots), "老坑翡翠吊坠", R.id.order_bar_stick);
        tap(stick);
        // The label is looked up again in each check because the row may be rebound after the
        // answer. Its change to 取消置顶 shows the pin was applied.
        waitFor(() -> "取消置顶".equals(texts(inRow(page(lots), "老坑翡翠吊坠", R.id.order_bar_stick)).trim()));
        BackendServer.Request pin = sent("api/merchant/seller/goods/handle");
        // Pinning sends handle type 1. Recommending sends type 2 and deleting sends type 5.
        assertEquals("1", pin.param("type"));
        assertEquals("2101", pin.param("goodsId"));
        tap(inRow(page(lots), "老坑翡翠吊坠", R.id.order_bar_recommend));
        // The latest handle request is polled until it carries type 2, because recommending
        // follows the pin on the same path.
        waitFor(() -> "2".equals(sent("api/merchant/seller/goods/handle").param("type")));

        // The 草稿箱 tab asks for the list with type 0.
        tap(viewWithText("草稿箱"));
        waitFor(() -> asked("api/merchant/seller/goods/list", "type", "0"));
        settle();
        // Relisting a draft opens the editor with the lot's data. The seen text 民间老藏 comes from
        // that lot.
        tap(inRow(page(lots), "老坑翡翠吊坠", R.id.order_bar_putaway));
        IssueCommodityActivity edit = next(lots, IssueCommodityActivity.class);
        see("民间老藏");
        tap(edit.findViewById(R.id.issue_commodity_save));
        sure();
        // Saving the relisted lot keeps its goodsId 2101, so the draft is updated and not created
        // anew.
        assertEquals("2101", sent("api/merchant/seller/goods/preserve").param("goodsId"));
        tap(inRow(page(lots), "老坑翡翠吊坠", R.id.order_bar_delete));
        // After the delete, the draft page shows its no-data text. This means the row was the only
        // one.
        waitFor(() -> texts(page(lots)).contains("暂无相关数据~"));
        assertEquals("5", sent("api/merchant/seller/goods/handle").param("type"));
    }

    // The store statistics open from the seller centre (no data served: the empty hint shows).
    @Test
    public void storeStatistics() {
        // ll_serve_02 opens the statistics. No answer is served for them, so the page shows its
        // empty view.
        StoreStatisticsActivity statistics = open(sellerCentre(), R.id.ll_serve_02, StoreStatisticsActivity.class);
        assertTrue(shown().contains("店铺统计"));
        assertTrue(statistics.findViewById(R.id.ll_default).isShown());
    }

    /**
     * Opens 店铺资产 from the seller centre. The asset tests start from here.
     */
    private SellerAssetActivity assets() {
        return open(sellerCentre(), R.id.ll_mine_seller_money, SellerAssetActivity.class);
    }

    // The store assets show balance, deposit and transactions; a category filters them.
    @Test
    public void storeAssetsAndCategory() {
        SellerAssetActivity assets = assets();
        // The balance 1680.50 and the deposit 2000.00 come from the assets answer.
        see("1680.50");
        assertTrue(shown().contains("2000.00"));
        assertTrue(shown().contains("提现到支付宝"));
        // The 提现 entry is found inside the category list and its row is tapped. That choice asks
        // for details with type 4.
        tap(row(find(assets.findViewById(R.id.seller_asset_details_category), "提现")));
        waitFor(() -> "4".equals(sent("api/merchant/seller/center/assets/details").param("type")));
    }

    // Error path: before the asset totals have loaded, 提现 does nothing.
    @Test
    public void withdrawBeforeAssetsLoaded() {
        // An unreadable totals answer leaves the totals unloaded.
        server.answer("api/merchant/seller/center/assets/info", "not json");
        SellerAssetActivity assets = assets();
        // Waits for the totals request and settles, so the failed answer has been handled before
        // the tap.
        sent("api/merchant/seller/center/assets/info");
        settle();
        tap(assets.findViewById(R.id.tv_seller_asset_withdraw));
        // With no totals loaded, 提现 opens nothing and the screen stays.
        assertFalse(assets.isFinishing());
    }

    // Withdraw: below 500 is refused in the dialog; 600 with the pay password goes through.
    @Test
    public void withdrawStoreBalance() throws Exception {
        SellerAssetActivity assets = assets();
        see("1680.50");
        tap(assets.findViewById(R.id.tv_seller_asset_withdraw));
        EditText amount = latestDialog().findViewById(R.id.et_dialog_store_asset_withdraw_price);
        // 400 is below the minimum of 500. The allowed range is 500 up to the balance of 1680.50,
        // and the toast quotes it.
        amount.setText("400");
        tap(latestDialog().findViewById(R.id.dialog_store_asset_withdraw_submit));
        assertEquals("提现金额为500~1680.50", ShadowToast.getTextOfLatestToast());
        // 600 lies inside 500–1680.50, so the dialog goes on to ask for the pay password.
        amount.setText("600");
        tap(latestDialog().findViewById(R.id.dialog_store_asset_withdraw_submit));
        payPassword("135790");
        toast("提现成功");
        BackendServer.Request withdraw = sent("api/merchant/seller/center/withdraw");
        // The amount is sent as typed, "600", with no decimals added.
        assertEquals("600", withdraw.param("amount"));
        assertEquals("135790", PayPasswords.decrypt(withdraw.param("payPassWord")));
    }

    // The deposit page opens from the assets; an empty amount is refused, Alipay answers
    // unpaid, and paying from the balance succeeds.
    @Test
    public void payStoreDeposit() throws Exception {
        SellerAssetActivity assets = assets();
        // Opening the deposit page asks for the agreement with type 3 before the page shows. A
        // refused answer is handled in refusedDepositPageShowsBackendMessage.
        CashDepositActivity deposit = open(assets, R.id.ll_seller_asset_sash_deposit, CashDepositActivity.class);
        assertEquals("3", sent("api/merchant/seller/center/agreement").param("type"));
        tap(deposit.findViewById(R.id.tv_cash_deposit_pay));
        // An empty amount is refused before any payment request.
        assertEquals("请输入缴纳金额", ShadowToast.getTextOfLatestToast());
        type(deposit, R.id.et_cash_deposit_price, "1000");
        // A payment answer with an order string takes the Alipay path, which this test expects to
        // end unpaid.
        server.answer("api/merchant/seller/center/deposit/payment",
                "{\"code\":0,\"msg\":\"success\",\"data\":{\"orderStr\":\"app_id=1&biz=deposit\"}}");
        tap(deposit.findViewById(R.id.tv_cash_deposit_pay));
        see("选择支付方式");
        tap(latestDialog().findViewById(R.id.dialog_pay_alipay));
        toast("支付失败");
        // An answer with no data lets the balance payment finish with success.
        server.answer("api/merchant/seller/center/deposit/payment", "{\"code\":0,\"msg\":\"success\",\"data\":null}");
        tap(deposit.findViewById(R.id.tv_cash_deposit_pay));
        see("选择支付方式");
        // The second attempt pays from the balance with the password "123456", sent encrypted as
        // payPassWord.
        payFromBalance("123456");
        toast("支付成功");
        BackendServer.Request pay = sent("api/merchant/seller/center/deposit/payment");
        assertEquals("1", pay.param("payType"));
        assertEquals("123456", PayPasswords.decrypt(pay.param("payPassWord")));
    }

    // A refused deposit page shows the backend's message and opens nothing.
    @Test
    public void refusedDepositPageShowsBackendMessage() {
        // The agreement is refused with code 1. Its message is shown instead of the deposit page.
        server.answer("api/merchant/seller/center/agreement", "{\"code\":1,\"msg\":\"质保金页面维护中\",\"data\":null}");
        SellerAssetActivity assets = assets();
        tap(assets.findViewById(R.id.ll_seller_asset_sash_deposit));
        toast("质保金页面维护中");
        nothingOpened(assets);
    }

    /** The backend answers the store's order list with one row of {@code status}. */
    private void serveOrder(int status) {
        // Serves a single order, S3003, with orderStatus spliced in unquoted. The tests use 1 for
        // awaiting shipment, 2 for shipped and awaiting receipt, and 4 for finished.
        server.answer("api/merchant/seller/order/orderList", "{\"code\":0,\"msg\":\"success\",\"data\":{\"records\":[{"
                + "\"orderId\":\"S3003\",\"userId\":\"u1002\",\"goodsImages\":\"http://localhost/x.png\",\"goodsName\":\"黄花梨笔筒\","
                + "\"goodsId\":\"2202\",\"userName\":\"赵先生\",\"orderStatus\":" + status + ",\"goodsType\":2,"
                + "\"goodsPrice\":1680.0,\"goodsNumber\":1,\"actualPrice\":1680.0}]}}");
    }

    // 待发货 opens the orders on that tab (orderStatus 1); a row opens its details.
    @Test
    public void storeOrdersByStatusAndDetails() {
        // Called without serveOrder, so the default order list answer supplies the row.
        SellerOrderListActivity orders = open(sellerCentre(), R.id.ll_order2, SellerOrderListActivity.class);
        // The 待发货 entry opens the list on the tab that asks with orderStatus 1.
        waitFor(() -> asked("api/merchant/seller/order/orderList", "orderStatus", "1"));
        waitFor(() -> texts(page(orders)).contains("等待卖家发货"));
        tap(row(find(page(orders), "黄花梨笔筒")));
        SellerOrderDetailsActivity details = next(orders, SellerOrderDetailsActivity.class);
        // The details ask for the tapped row's order id, S3003.
        assertEquals("S3003", sent("api/merchant/seller/order/orderView").param("orderId"));
        see("清代青花缠枝莲纹小碗");
    }

    // Error path: details that fail to load say so; the goods row then opens nothing.
    @Test
    public void storeOrderDetailsNotLoaded() {
        // An unreadable details answer makes the details screen show the network error toast.
        server.answer("api/merchant/seller/order/orderView", "not json");
        SellerOrderListActivity orders = open(sellerCentre(), R.id.ll_order2, SellerOrderListActivity.class);
        waitFor(() -> texts(page(orders)).contains("黄花梨笔筒"));
        tap(row(find(page(orders), "黄花梨笔筒")));
        SellerOrderDetailsActivity details = next(orders, SellerOrderDetailsActivity.class);
        toast("网络异常，请稍后重试");
        // With no details loaded, the goods row has nothing to open.
        tap(details.findViewById(R.id.ll_order_details_new_commodity));
        nothingOpened(details);
    }

    // A finished order is deleted after the confirmation.
    @Test
    public void deleteStoreOrder() {
        serveOrder(4);
        // A different seller-centre entry opens the order list. The served status 4 row shows as
        // 交易完成.
        SellerOrderListActivity orders = open(sellerCentre(), R.id.ll_mine_seller_order1, SellerOrderListActivity.class);
        waitFor(() -> texts(page(orders)).contains("交易完成"));
        tap(inRow(page(orders), "黄花梨笔筒", R.id.order_bar_delete));
        // Deleting asks for confirmation first. The request is sent after sure.
        assertTrue(shown().contains("确认要删除订单吗"));
        sure();
        toast("删除订单成功");
        assertEquals("S3003", sent("api/merchant/seller/order/sellerDeleteOrder").param("orderId"));
    }

    // Ship an order: no carrier is refused; after a carrier and waybill the check dialog
    // shows them, and the values on screen at confirmation are the ones sent.
    @Test
    public void shipOrder() {
        serveOrder(1);
        SellerOrderListActivity orders = open(sellerCentre(), R.id.ll_order2, SellerOrderListActivity.class);
        waitFor(() -> texts(page(orders)).contains("黄花梨笔筒"));
        tap(row(find(page(orders), "黄花梨笔筒")));
        SellerOrderDetailsActivity details = next(orders, SellerOrderDetailsActivity.class);
        see("清代青花缠枝莲纹小碗");
        // Submitting with no carrier chosen is refused before the check dialog.
        tap(details.findViewById(R.id.order_after_sale_details_submit));
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        tap(details.findViewById(R.id.order_details_new_add_logistics_company));
        tap(row("中通快递"));
        type(details, R.id.tv_order_details_new_add_logistics_code, "ZT100");
        // The check dialog shows the waybill number typed so far.
        tap(details.findViewById(R.id.order_after_sale_details_submit));
        assertTrue(shown().contains("物流单号：ZT100"));
        // Cancelling the check dialog keeps the carrier and lets the waybill be changed.
        tap(latestDialog().findViewById(R.id.tv_cancel));
        type(details, R.id.tv_order_details_new_add_logistics_code, "ZT200");
        // The second check shows ZT200. The request below carries ZT200 and not ZT100, so the
        // values are read when the shipment is confirmed.
        tap(details.findViewById(R.id.order_after_sale_details_submit));
        assertTrue(shown().contains("物流单号：ZT200"));
        sure();
        toast("发货成功");
        BackendServer.Request ship = sent("api/merchant/seller/order/saveOrderLogisticsNo");
        assertEquals("中通快递", ship.param("carrier"));
        assertEquals("ZT200", ship.param("logisticsNo"));
    }

    // A shipped order's buyer is reminded to confirm receipt, from the list and from the details.
    @Test
    public void remindBuyerToConfirmReceipt() {
        serveOrder(2);
        // The details are served with orderStatus 2 as well, so the remind button also shows on
        // the details screen.
        server.answer("api/merchant/seller/order/orderView", "{\"code\":0,\"msg\":\"success\",\"data\":{\"orderStatus\":2,"
                + "\"orderId\":\"S3003\",\"goodsId\":\"2202\",\"goodsName\":\"黄花梨笔筒\",\"goodsImages\":\"\",\"goodsNumber\":1,"
                + "\"goodsPrice\":\"1680.00\",\"actualPrice\":\"1680.00\",\"amount\":\"1680.00\",\"receiveAddress\":\"李四;139;上海\","
                + "\"surplusDeliverDate\":\"2030-01-01 12:00:00\",\"userId\":\"u1002\"}}");
        // ll_order3 opens the tab of shipped orders. The served status 2 row shows as 等待买家收货.
        SellerOrderListActivity orders = open(sellerCentre(), R.id.ll_order3, SellerOrderListActivity.class);
        waitFor(() -> texts(page(orders)).contains("等待买家收货"));
        tap(inRow(page(orders), "黄花梨笔筒", R.id.order_bar_remind_consignee));
        toast("提醒成功");
        assertEquals("S3003", sent("api/merchant/seller/order/remindBuyerReceive").param("orderId"));
        tap(row(find(page(orders), "黄花梨笔筒")));
        SellerOrderDetailsActivity details = next(orders, SellerOrderDetailsActivity.class);
        // The details' remind button appears only after the details answer has loaded, so the test
        // waits for it.
        waitFor(() -> details.findViewById(R.id.order_bar_remind_consignee).isShown());
        tap(details.findViewById(R.id.order_bar_remind_consignee));
        // Two remind requests in total: one from the list row and one from the details.
        waitFor(() -> server.requests("api/merchant/seller/order/remindBuyerReceive").size() == 2);
    }

    /** Seller centre → 售后管理 → the first request's details. */
    private SellerAfterSaleOrderDetailsActivity afterSaleDetails() {
        // The request row is found by its goods, 紫檀手串. The details are awaited by the buyer's
        // reason text.
        SellerAfterSaleOrderListActivity list = open(sellerCentre(), R.id.ll_order_after_sale, SellerAfterSaleOrderListActivity.class);
        waitFor(() -> texts(page(list)).contains("紫檀手串"));
        tap(row(find(page(list), "紫檀手串")));
        SellerAfterSaleOrderDetailsActivity details = next(list, SellerAfterSaleOrderDetailsActivity.class);
        see("收到后发现碗底有裂纹");
        return details;
    }

    // The after-sale list opens a request's details by its refund id.
    @Test
    public void afterSaleRequestDetails() {
        afterSaleDetails();
        // The details are asked for by refundId R2001 of the tapped request.
        assertEquals("R2001", sent("api/merchant/seller/order/refundView").param("refundId"));
    }

    // Agreeing to a return sends the return address chosen on the address screen.
    @Test
    public void agreeToReturnWithChosenAddress() {
        SellerAfterSaleOrderDetailsActivity details = afterSaleDetails();
        // The return-address screen opens filled with the store's saved address.
        SellerDeliverGoodsActivity address = open(details, R.id.order_after_sale_details_sell_address, SellerDeliverGoodsActivity.class);
        assertEquals("张三", ((EditText) address.findViewById(R.id.et_deliver_goods_name)).getText().toString());
        type(address, R.id.et_deliver_goods_name, "王五");
        tap(address.findViewById(R.id.tv_deliver_goods_save));
        // Saving closes the address screen and hands the new recipient back to the details.
        assertTrue(address.isFinishing());
        assertTrue(shown().contains("收件人:王五"));
        tap(details.findViewById(R.id.order_bar_consent_refund));
        toast("同意成功");
        BackendServer.Request agree = sent("api/merchant/seller/order/handleRefund");
        assertEquals("3", agree.param("refundStatus"));
        assertEquals("R2001", agree.param("refundId"));
        // The address is sent as name;phone;region;street joined with ';'. Only the edited name
        // differs from the saved address.
        assertEquals("王五;13800138000;北京市东城区;东华门大街1号", agree.param("receiveAddress"));
    }

    // A refund-only request is agreed with status 1 and no address; rejecting sends 6.
    @Test
    public void agreeToRefundOnlyAndReject() {
        // refundService 0 marks a refund-only request, compared with the return request that the
        // default stub serves.
        server.answer("api/merchant/seller/order/refundView", "{\"code\":0,\"msg\":\"success\",\"data\":{\"refundStatus\":0,"
                + "\"refundService\":0,\"refundReason\":1,\"refundPrice\":\"320.00\",\"refundContent\":\"收到后发现碗底有裂纹\","
                + "\"refundImages\":\"\",\"surplusRefundDate\":\"2030-01-01 12:00:00\",\"orderStatus\":3,\"goodsId\":\"3001\","
                + "\"goodsName\":\"清代青花缠枝莲纹小碗\",\"goodsImages\":\"\",\"goodsNumber\":1,\"goodsPrice\":\"320.00\","
                + "\"actualPrice\":\"320.00\",\"receiveAddress\":\"李四;139;上海\"}}");
        SellerAfterSaleOrderDetailsActivity details = afterSaleDetails();
        tap(details.findViewById(R.id.order_bar_consent_refund));
        toast("同意成功");
        BackendServer.Request agree = sent("api/merchant/seller/order/handleRefund");
        assertEquals("1", agree.param("refundStatus"));
        // An agreed refund-only request sends status 1 and no return address. A return would send
        // status 3 with an address.
        assertNull(agree.param("receiveAddress"));
        tap(details.findViewById(R.id.order_bar_refuse_refund));
        toast("拒绝成功");
        // Rejecting sends refundStatus 6.
        assertEquals("6", sent("api/merchant/seller/order/handleRefund").param("refundStatus"));
    }

    // Remind the buyer to ship an agreed return (status 3); confirm that the returned
    // goods arrived (status 4). Each button shows only in its status.
    @Test
    public void confirmReturnReceiptAndRemindShipping() {
        String refund = "api/merchant/seller/order/refundView";
        // The replace must match the stub's text exactly, including the space after the colon.
        // Status 3 is an agreed return waiting for the buyer to ship it.
        server.answer(refund, stub(refund).replace("\"refundStatus\": 0", "\"refundStatus\": 3"));
        SellerAfterSaleOrderDetailsActivity details = afterSaleDetails();
        // The remind-to-ship button is checked as visible before it is tapped, since it shows only
        // in status 3.
        assertTrue(details.findViewById(R.id.order_bar_remind_shipments_02).isShown());
        tap(details.findViewById(R.id.order_bar_remind_shipments_02));
        toast("提醒成功");
        assertEquals("R2001", sent("api/merchant/seller/order/remindBuyerDeliver").param("refundId"));
        // Status 4 means the returned goods are on their way back. The details are opened afresh
        // so that the new answer is loaded.
        server.answer(refund, stub(refund).replace("\"refundStatus\": 0", "\"refundStatus\": 4"));
        details = afterSaleDetails();
        // In status 4 the confirm-receipt button shows, and it sends confirmReceipt with the same
        // refund id.
        assertTrue(details.findViewById(R.id.order_bar_affirm_sales).isShown());
        tap(details.findViewById(R.id.order_bar_affirm_sales));
        toast("确认收货成功");
        assertEquals("R2001", sent("api/merchant/seller/order/confirmReceipt").param("refundId"));
    }

    // Reply to a review: an empty reply is refused; the reply reaches the backend.
    @Test
    public void replyToReview() {
        SellerEvaluateOrderActivity reviews = open(sellerCentre(), R.id.ll_order_evaluate, SellerEvaluateOrderActivity.class);
        waitFor(() -> texts(page(reviews)).contains("寿山石印章"));
        // The reply button is taken from the 寿山石印章 review row, whose order is S3002.
        tap(inRow(page(reviews), "寿山石印章", R.id.seller_evaluate_order_list_reply));
        SellerOrderReplyActivity reply = next(reviews, SellerOrderReplyActivity.class);
        assertTrue(shown().contains("刀工精细"));
        tap(reply.findViewById(R.id.seller_order_reply_submit));
        // An empty reply is refused before any request.
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        type(reply, R.id.et_seller_order_reply, "感谢支持");
        tap(reply.findViewById(R.id.seller_order_reply_submit));
        toast("回复成功");
        BackendServer.Request answer = sent("api/merchant/orderAppraise/answer");
        assertEquals("S3002", answer.param("orderId"));
        assertEquals("感谢支持", answer.param("answerContent"));
    }

    // A review row rebound to a lower score lights only that many stars, with that score's word.
    @Test
    public void reviewRowReboundToLowerScore() {
        SellerEvaluateOrderActivity reviews = open(sellerCentre(), R.id.ll_order_evaluate, SellerEvaluateOrderActivity.class);
        // The default answer's score of 5.0 shows the word 非常好. The test waits for it before
        // changing the score.
        waitFor(() -> texts(page(reviews)).contains("非常好"));
        String path = "api/merchant/orderAppraise/getAppraiseByAnswer";
        // Changes the score from 5.0 to 2.0. The replace depends on the stub's spacing, just as in
        // the refund test.
        server.answer(path, stub(path).replace("\"score\": 5.0", "\"score\": 2.0"));
        pull(page(reviews).findViewById(R.id.springview), 800);
        // After the refresh rebinds the row, a score of 2 shows the word 差.
        waitFor(() -> texts(page(reviews)).contains("差"));
        ImageView third = (ImageView) inRow(page(reviews), "寿山石印章", R.id.ll_order_evaluate_star_03);
        // With a score of 2 only stars 1 and 2 are lit. Star 3 is the first to show evaluate_no,
        // which checks that the rebind cleared the earlier five lit stars.
        assertEquals(R.mipmap.evaluate_no, shadowOf(third.getDrawable()).getCreatedFromResId());
        // No trace of the old word is left on the page.
        assertFalse(texts(page(reviews)).contains("非常好"));
    }

    // The papers of the saved category are completed with a photo and submitted; another
    // category is refused, and the template opens.
    @Test
    public void submitQualificationPapers() {
        MaterialSubmitActivity papers = open(sellerCentre(), R.id.ll_serve_04, MaterialSubmitActivity.class);
        see("请补充资料");
        // Tab 03 is not the store's saved category, so submitting from it is refused.
        tap(papers.findViewById(R.id.ll_material_submit_tab_03));
        tap(papers.findViewById(R.id.tv_fragment_material_submit));
        assertEquals("类目选择错误", ShadowToast.getTextOfLatestToast());
        // Tab 01 matches the saved category, which is sent as specialType 1.
        tap(papers.findViewById(R.id.ll_material_submit_tab_01));
        // The second image slot of this tab takes the photo, which is sent as foodLicense.
        tap(papers.findViewById(R.id.rl_fragment_material_submit_image_02));
        takePhoto(papers);
        tap(papers.findViewById(R.id.tv_fragment_material_submit));
        toast("提交成功—平台会在1—3个工作日给您结果，请耐心等待");
        BackendServer.Request submit = sent("api/merchant/seller/center/papers/submit");
        assertEquals("1", submit.param("specialType"));
        assertEquals("http://localhost/x.png", submit.param("foodLicense"));
        // The letter is sent with the same URL, although only one photo was taken in this test.
        assertEquals("http://localhost/x.png", submit.param("letter"));
        // The letter's template link opens a web page titled 假一赔三承诺书.
        open(papers, R.id.tv_fragment_material_submit_letter, H5NewActivity.class);
        assertTrue(shown().contains("假一赔三承诺书"));
    }

    // Papers under review are not sent again.
    @Test
    public void papersUnderReviewNotResent() {
        // status 1 marks papers already under review, with an empty papers list.
        server.answer("api/merchant/seller/center/papers/info",
                "{\"code\":0,\"msg\":\"success\",\"data\":{\"specialType\":1,\"status\":1,\"papers\":[]}}");
        MaterialSubmitActivity papers = open(sellerCentre(), R.id.ll_serve_04, MaterialSubmitActivity.class);
        see("您的资料正在审核中");
        tap(papers.findViewById(R.id.tv_fragment_material_submit));
        assertEquals("您的资料正在审核，无需重复提交", ShadowToast.getTextOfLatestToast());
        // Submitting under review shows a toast and sends no submit request.
        assertTrue(server.requests("api/merchant/seller/center/papers/submit").isEmpty());
    }

    /**
     * Opens the store settings and waits for the saved phone, 13800138000, so the store info has
     * loaded.
     */
    private MineSellerSetActivity storeSettings() {
        MineSellerSetActivity settings = open(sellerCentre(), R.id.seller_mine_set, MineSellerSetActivity.class);
        see("13800138000");
        return settings;
    }

    // Error path: a category list answered without a body leaves the settings open.
    @Test
    public void storeSettingsWithoutCategories() {
        // A category list answered with "null" must not close the settings.
        server.answer("api/merchant/seller/center/category", "null");
        MineSellerSetActivity settings = storeSettings();
        // Waits for the category request and settles, so the "null" answer is handled before the
        // check.
        sent("api/merchant/seller/center/category");
        settle();
        assertFalse(settings.isFinishing());
    }

    // Store settings: a new avatar photo and a new main category are saved.
    @Test
    public void editStoreSettings() {
        MineSellerSetActivity settings = storeSettings();
        tap(settings.findViewById(R.id.ll_mine_seller_set_icon));
        takePhoto(settings);
        BackendServer.Request avatar = sent("api/merchant/seller/center/store/revise");
        // Changing the avatar saves at once with revise type 7 and the store id 1001.
        assertEquals("7", avatar.param("type"));
        assertEquals("http://localhost/x.png", avatar.param("avatar"));
        assertEquals("1001", avatar.param("id"));
        tap(settings.findViewById(R.id.ll_store_seller_store_category));
        tap(row("奢侈品"));
        // The same company-only category is refused here as in the application form.
        tap(row("名表"));
        assertEquals("该类目需要企业认证", ShadowToast.getTextOfLatestToast());
        tap(row("古玩杂项"));
        tap(row("玉器"));
        tap(latestDialog().findViewById(R.id.dialog_store_enter_category_affirm));
        // Choosing 古玩杂项/玉器 saves with revise type 2. The test polls because the avatar save used
        // the same path before.
        waitFor(() -> "2".equals(sent("api/merchant/seller/center/store/revise").param("type")));
        assertEquals("12", sent("api/merchant/seller/center/store/revise").param("categoryId"));
    }

    // A category changed in the last six months stays locked.
    @Test
    public void lockedCategoryNotOffered() {
        // modifiable 0 marks a main category changed within the last six months.
        server.answer("api/merchant/seller/center/store/info", "{\"code\":0,\"msg\":\"success\",\"data\":"
                + "{\"id\":\"1001\",\"mallName\":\"古韵斋\",\"phone\":\"13800138000\",\"mallType\":2,\"modifiable\":0}}");
        MineSellerSetActivity settings = storeSettings();
        tap(settings.findViewById(R.id.ll_store_seller_store_category));
        // The toast text includes a line break between its two parts.
        assertEquals("主营类目6个月不\n可修改", ShadowToast.getTextOfLatestToast());
        // The category picker does not open, so its first level never shows.
        assertFalse(shown().contains("古玩杂项"));
    }

    // The store introduction is saved for the store.
    @Test
    public void editStoreIntroduction() {
        MineSellerSetActivity settings = storeSettings();
        StoreIntroduceActivity introduce = open(settings, R.id.ll_store_seller_store_introduce, StoreIntroduceActivity.class);
        type(introduce, R.id.et_store_introduce, "专营明清瓷器");
        tap(introduce.findViewById(R.id.tv_store_introduce_save));
        toast("保存成功");
        BackendServer.Request revise = sent("api/merchant/seller/center/store/revise");
        // The introduction saves as revise type 1 with the text as mallExplain. The screen then
        // closes.
        assertEquals("1", revise.param("type"));
        assertEquals("1001", revise.param("id"));
        assertEquals("专营明清瓷器", revise.param("mallExplain"));
        assertTrue(introduce.isFinishing());
    }

    // The contact phone shows the old number; a short number is refused, a full one saved.
    @Test
    public void changeStorePhone() {
        MineSellerSetActivity settings = storeSettings();
        MineSellerSetUpdatePhoneActivity phone = open(settings, R.id.ll_store_seller_store_phone, MineSellerSetUpdatePhoneActivity.class);
        assertTrue(texts(phone.findViewById(R.id.tv_update_phone_old)).contains("13800138000"));
        // Ten digits are one short of a mobile number and are refused. The eleven-digit number
        // that follows is saved as type 3.
        type(phone, R.id.et_update_phone, "1390000000");
        tap(phone.findViewById(R.id.tv_update_phone_save));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.et_update_phone, "13900000000");
        tap(phone.findViewById(R.id.tv_update_phone_save));
        toast("保存成功");
        BackendServer.Request revise = sent("api/merchant/seller/center/store/revise");
        assertEquals("3", revise.param("type"));
        assertEquals("13900000000", revise.param("phone"));
    }

    // The ship-from address opens filled and is saved; an incomplete return address is refused.
    @Test
    public void setShipFromAndReturnAddresses() {
        MineSellerSetActivity settings = storeSettings();
        // The ship-from address opens filled with the saved name, phone and region, so typing only
        // the street completes it.
        SellerDeliverGoodsActivity deliver = open(settings, R.id.ll_store_seller_store_from_address, SellerDeliverGoodsActivity.class);
        type(deliver, R.id.et_deliver_goods_address, "东华门大街2号");
        tap(deliver.findViewById(R.id.tv_deliver_goods_save));
        toast("保存成功");
        BackendServer.Request revise = sent("api/merchant/seller/center/store/revise");
        assertEquals("4", revise.param("type"));
        // The saved address is name;phone;region;street joined with ';', and revise type 4 marks
        // the ship-from address.
        assertEquals("张三;13800138000;北京市东城区;东华门大街2号", revise.param("deliverAddress"));
        // The same address screen opens for the return address, this time titled 退货地址 and not
        // prefilled.
        SellerDeliverGoodsActivity back = open(settings, R.id.ll_store_seller_store_return_address, SellerDeliverGoodsActivity.class);
        assertTrue(shown().contains("退货地址"));
        type(back, R.id.et_deliver_goods_name, "张三");
        tap(back.findViewById(R.id.tv_deliver_goods_save));
        // With only a name typed, the address is incomplete and is refused.
        assertEquals("请完善地址信息", ShadowToast.getTextOfLatestToast());
        // A single revise request in total means the refused return address sent nothing.
        assertEquals(1, server.requests("api/merchant/seller/center/store/revise").size());
    }
}
