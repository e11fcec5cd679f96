/*
 * Exercises the mine tab's screens under Robolectric: tests set canned backend answers with
 * server.answer, open a screen, act through taps and typed text, then check toasts, shown text and
 * the requests the backend recorded. An answer set before a screen opens shapes what that screen
 * loads, while an answer swapped mid-test only affects later requests, so several tests run in two
 * phases around such a swap. Private helpers at the end open the mango card, the address list and
 * a new-user-only item in a loaded state, reopen the card screen, pick the first entry in region
 * dialogs, reach a view inside a list row and find the first text field in a dialog.
 */
package com.meltavik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.mvp.view.activity.main.H5Web;
import com.meltavik.client.mvp.view.activity.main.NewCommodityDetailsActivity;
import com.meltavik.client.mvp.view.activity.mine.CustomerServiceActivity;
import com.meltavik.client.mvp.view.activity.mine.DiscountCouponActivity;
import com.meltavik.client.mvp.view.activity.mine.KnowActivity;
import com.meltavik.client.mvp.view.activity.mine.MyAddressActivity;
import com.meltavik.client.mvp.view.activity.mine.RuleActivity;
import com.meltavik.client.mvp.view.activity.mine.SettingActivity;
import com.meltavik.client.mvp.view.activity.mine.ShareActivity;
import com.meltavik.client.mvp.view.activity.mine.balance.BalanceActivity;
import com.meltavik.client.mvp.view.activity.mine.balance.SetPasswordAActivity;
import com.meltavik.client.mvp.view.activity.mine.balance.WithDrawActivity;
import com.meltavik.client.mvp.view.activity.mine.balance.WithDrawRecordActivity;
import com.meltavik.client.mvp.view.activity.mine.card.MangoCardActivity;
import com.meltavik.client.mvp.view.activity.mine.friend.MyFriendActivity;
import com.meltavik.client.mvp.view.activity.mine.history.CommodityHistoryActivity;
import com.meltavik.client.mvp.view.activity.mine.integral.IntegralActivity;
import com.meltavik.client.mvp.view.activity.mine.setting.MyDataActivity;
import com.meltavik.client.mvp.view.activity.mine.setting.PushActivity;
import com.meltavik.client.mvp.view.activity.mine.setting.ShardMineActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;
import standin.PayPasswords;

/** The mine tab's services: profile, invite, balance, points, friends, coupons, rules, settings, mango card, addresses. */
public class MineTest extends AppTestBase {

    // The profile screen takes a new photo and nickname and saves both.
    @Test
    public void editProfile() {
        // The upload answer must be in place before the photo is taken, because its imageUrl is
        // what the later avatar save has to carry.
        server.answer("oss/upload", "{\"code\":\"0\",\"msg\":\"success\",\"data\":{\"imageUrl\":\"http://localhost/new.png\"}}");
        MyDataActivity profile = open(mineTab(), R.id.iv_photo, MyDataActivity.class);
        assertTrue(shown().contains("拍友小王"));
        tap(profile.findViewById(R.id.iv_photo));
        // takePhoto feeds the picker a picture; a non-empty base64Pic proves the image was encoded
        // and uploaded before any save.
        takePhoto(profile);
        assertFalse(server.requests("oss/upload").get(0).param("base64Pic").isEmpty());
        type(profile, R.id.tv_nick, "藏友老李");
        tap(profile.findViewById(R.id.tv_submit));
        toast("保存成功");
        BackendServer.Request saved = sent("api/member/updateAvatar");
        // The save request combines the typed nickname with the URL returned by the upload answer,
        // so changing that answer changes the expected avatar.
        assertEquals("藏友老李", saved.param("newName"));
        assertEquals("http://localhost/new.png", saved.param("avatar"));
        // A successful save closes the profile screen.
        assertTrue(profile.isFinishing());
    }

    // An empty nickname is refused; the inviter's code is bound once, then shown and locked.
    @Test
    public void profileNicknameAndInviterRules() {
        MyDataActivity profile = open(mineTab(), R.id.iv_photo, MyDataActivity.class);
        type(profile, R.id.tv_nick, "");
        tap(profile.findViewById(R.id.tv_submit));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // The empty nickname is refused on the client: no updateAvatar request goes out at all.
        assertTrue(server.requests("api/member/updateAvatar").isEmpty());

        tap(profile.findViewById(R.id.ll_invite));
        AlertDialog ask = (AlertDialog) latestDialog();
        // firstEdit walks the dialog's view tree depth-first, and the first EditText it meets
        // receives the code.
        firstEdit(ask.getWindow().getDecorView()).setText("AB12CD");
        // superiorInfo is answered with the bound code before confirming, so the reload after
        // binding shows the code and the row becomes locked.
        server.answer("api/member/superiorInfo", "{\"code\":\"0\",\"msg\":\"success\",\"data\":{\"invitationCode\":\"AB12CD\"}}");
        tap(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        toast("绑定成功");
        assertEquals("AB12CD", sent("api/member/inviteCode").param("parentInvitationCode"));
        see("AB12CD");
        tap(profile.findViewById(R.id.ll_invite));
        // With an inviter bound, tapping the row again opens no new prompt, so the latest dialog
        // is still the closed binding dialog.
        assertFalse(latestDialog().isShowing());
    }

    // The mine tab copies my code; 邀请好友 opens the poster pages with my code and the download link.
    @Test
    public void inviteFriends() {
        MainActivity main = mineTab();
        tap(main.findViewById(R.id.tv_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The copied text is the user's invitation code, the same code the share page and the
        // invitation card show.
        assertEquals("MX8K2Q", clipboard());
        ShareActivity share = open(main, R.id.ll_more4, ShareActivity.class);
        assertEquals("app_share_download", sent("api/nologin/sys/key").param("sysConfigKey"));
        assertTrue(shown().contains("MX8K2Q"));
        // recreated rebuilds the share screen, so the code must survive recreation and not only
        // appear on the first load.
        share = recreated(share);
        assertTrue(shown().contains("MX8K2Q"));
        // Tapping the invite text brings up a share sheet whose options include 微信.
        tap(share.findViewById(R.id.inviteFriendsTextView));
        assertTrue(shown().contains("微信"));
    }

    // With a share page set by the backend, 邀请好友 opens that page instead.
    @Test
    public void inviteOpensSharePage() {
        // Filling the stub's empty shareUrl with a link switches 邀请好友 from the poster pages to
        // H5Web, which receives the link under linkid.
        server.answer("api/merchant/buyer/center/info", stub("api/merchant/buyer/center/info")
                .replace("\"shareUrl\": \"\"", "\"shareUrl\": \"http://localhost/h5/invite.html\""));
        MainActivity main = mineTab();
        tap(main.findViewById(R.id.ll_more4));
        assertEquals("http://localhost/h5/invite.html", next(main, H5Web.class).getIntent().getStringExtra("linkid"));
    }

    // The balance screen shows the amount and its records; a withdrawal goes out with the pay password.
    @Test
    public void balanceAndWithdraw() throws Exception {
        BalanceActivity balance = open(mineTab(), R.id.ll_balance, BalanceActivity.class);
        see("支付宝充值");
        assertTrue(shown().contains("1280.50"));
        WithDrawActivity withdraw = open(balance, R.id.tv_withdraw, WithDrawActivity.class);
        // The withdrawal screen shows the same balance as the balance screen, together with the
        // bound Alipay account from the account list.
        assertTrue(shown().contains("可提现余额：￥1280.50"));
        assertTrue(shown().contains("支付宝（张三）"));
        type(withdraw, R.id.et_price, "100");
        tap(withdraw.findViewById(R.id.bt_submit));
        // payPassword enters the digits into the pay dialog.
        payPassword("135790");
        toast("提现申请已提交");
        BackendServer.Request request = sent("api/member/withdraw/add");
        assertEquals("100", request.param("amount"));
        // The request holds the pay password encrypted, so it is decrypted before being compared
        // with the digits typed.
        assertEquals("135790", PayPasswords.decrypt(request.param("payPassword")));
    }

    // A withdrawal needs an amount, a bound Alipay account and a pay password; records have their own screen.
    @Test
    public void withdrawRules() {
        // The account list is emptied and isSetPassword answers false, so the submit rules fail
        // one by one in order: amount, then Alipay binding, then password.
        server.answer("api/member/withdrawAccount/list", "{\"code\":\"0\",\"msg\":\"success\",\"data\":[]}");
        server.answer("api/member/isSetPassword", "{\"code\":\"0\",\"msg\":\"success\",\"data\":\"false\"}");
        BalanceActivity balance = open(mineTab(), R.id.ll_balance, BalanceActivity.class);
        WithDrawActivity withdraw = open(balance, R.id.tv_withdraw, WithDrawActivity.class);
        // With no amount typed, the amount check fires first.
        tap(withdraw.findViewById(R.id.bt_submit));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.et_price, "50");
        tap(withdraw.findViewById(R.id.bt_submit));
        assertEquals("请先绑定支付宝账号", ShadowToast.getTextOfLatestToast());

        tap(withdraw.findViewById(R.id.ll_to));
        AlertDialog bind = (AlertDialog) latestDialog();
        firstEdit(bind.getWindow().getDecorView()).setText("zhang@example.com");
        // The account list is restored to the stub before confirming, so the reload after adding
        // shows a bound account.
        server.answer("api/member/withdrawAccount/list", stub("api/member/withdrawAccount/list"));
        tap(bind.getButton(AlertDialog.BUTTON_POSITIVE));
        see("支付宝（张三）");
        assertEquals("zhang@example.com", sent("api/member/withdrawAccount/add").param("account"));
        // With an account bound but isSetPassword still false, submitting asks to set a password
        // and sends no withdrawal request.
        tap(withdraw.findViewById(R.id.bt_submit));
        assertTrue(shown().contains("设置安全密码才可以提现，去设置？"));
        assertTrue(server.requests("api/member/withdraw/add").isEmpty());

        open(withdraw, R.id.tv_record, WithDrawRecordActivity.class);
        see("累计提现：￥300.00");
        assertTrue(shown().contains("审核中"));
    }

    // My points show the total and the points records.
    @Test
    public void points() {
        open(mineTab(), R.id.ll_integral, IntegralActivity.class);
        see("签到奖励");
        assertTrue(shown().contains("1200"));
    }

    // My friends show the fan count, the direct fans, and all fans on the second tab.
    @Test
    public void friends() {
        open(mineTab(), R.id.ll_friend, MyFriendActivity.class);
        see("138****1234");
        assertTrue(shown().contains("12"));
        assertFalse(server.requests("api/member/getMyDirectFans").isEmpty());
        // viewWithText finds the second tab by its label; switching to it triggers the request for
        // all fans.
        tap(viewWithText("全部好友"));
        sent("api/member/getAllMyFans");
    }

    // My coupons list each coupon with its amount, threshold and dates.
    @Test
    public void coupons() {
        open(mineTab(), R.id.discountCouponLinearLayout, DiscountCouponActivity.class);
        see("新人优惠券");
        assertTrue(shown().contains("满200可用"));
    }

    // The history screen lists the ended auctions with their prices.
    @Test
    public void history() {
        open(mineTab(), R.id.ll_more8, CommodityHistoryActivity.class);
        see("清代粉彩花卉纹盘");
        assertTrue(shown().contains("￥1580"));
    }

    // The beginner's guide and the platform rules show the rule page of their keys.
    @Test
    public void guideAndRules() {
        MainActivity main = mineTab();
        KnowActivity guide = open(main, R.id.ll_more5, KnowActivity.class);
        // The guide renders its rule through loadDataWithBaseURL, so the test waits until the
        // WebView shadow has recorded that call before reading its data.
        waitFor(() -> shadowOf((WebView) guide.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((WebView) guide.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("样例艺品寄卖协议"));
        assertEquals("userKnow", sent("api/nologin/sys/ruleByKey").param("ruleKey"));
        open(main, R.id.ll_more9, RuleActivity.class);
        // Waiting for a second ruleByKey request keeps the check from running before the rules
        // screen has asked for its own key.
        waitFor(() -> server.requests("api/nologin/sys/ruleByKey").size() == 2);
        assertEquals("platformRuleKey", sent("api/nologin/sys/ruleByKey").param("ruleKey"));
    }

    // A rule the backend refuses shows its message.
    @Test
    public void ruleErrorShowsMessage() {
        // The refusal carries only code and msg, with no data field.
        server.answer("api/nologin/sys/ruleByKey", "{\"code\":\"1\",\"msg\":\"规则不存在\"}");
        open(mineTab(), R.id.ll_more9, RuleActivity.class);
        toast("规则不存在");
    }

    // Settings open the profile, the push switch (to the system settings) and my invitation card.
    @Test
    public void settings() {
        SettingActivity settings = open(mineTab(), R.id.iv_set, SettingActivity.class);
        open(settings, R.id.ll_mydata, MyDataActivity.class);
        PushActivity push = open(settings, R.id.ll_push, PushActivity.class);
        tap(push.findViewById(R.id.tv_set));
        // The push switch leaves the app: the started intent targets the system app-details screen
        // for this package rather than an app activity.
        Intent system = shadowOf(push).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        assertEquals("package:com.meltavik.client", system.getData().toString());
        ShardMineActivity card = open(settings, R.id.ll_shard, ShardMineActivity.class);
        assertTrue(shown().contains("邀请码：MX8K2Q"));
        // The invitation card draws its code image after loading, so the test waits for a drawable
        // before going on.
        waitFor(() -> ((ImageView) card.findViewById(R.id.iv_code)).getDrawable() != null);
        tap(card.findViewById(R.id.tv_guize));
        assertEquals("inviteRuleKey", next(card, KnowActivity.class).getIntent().getStringExtra("ruleKey"));
    }

    // The home page's mango card shows the special price; Alipay answers unpaid, so no success is shown.
    @Test
    public void buyMangoCardWithAlipay() {
        MangoCardActivity card = mangoCard();
        String shown = shown();
        // shown is passed as the assertion message, so a failure prints the whole screen text.
        assertTrue(shown, shown.contains("限时特价：￥"));
        assertTrue(shown, shown.contains("原价：99元/张"));
        assertTrue(shown, shown.contains("开通后享受竞拍专属优惠"));
        tap(card.findViewById(R.id.buyNow));
        // The pay dialog shows the special price, which is lower than the original price listed on
        // the card.
        assertTrue(shown().contains("¥69"));
        tap(latestDialog().findViewById(R.id.dialog_pay_alipay));
        // The Alipay result comes back unpaid, so the screen reports a failure instead of success.
        toast("支付失败");
        // Type 4 marks the Alipay purchase; the balance purchase in the next test goes out as type
        // 3.
        assertEquals("4", sent("api/mango/vip/getCard").param("type"));
        // Two card requests: the first load plus a reload after the payment attempt.
        assertEquals(2, server.requests("api/mango/vip/card").size());
    }

    // The balance choice buys the card with the pay password.
    @Test
    public void buyMangoCardWithBalance() throws Exception {
        // A success answer whose data is a plain string makes the balance purchase succeed, and
        // that string is the toast shown.
        server.answer("api/mango/vip/getCard", "{\"code\":0,\"msg\":\"success\",\"data\":\"开通成功\"}");
        MangoCardActivity card = mangoCard();
        tap(card.findViewById(R.id.buyNow));
        payFromBalance("135790");
        toast("开通成功");
        BackendServer.Request buy = sent("api/mango/vip/getCard");
        assertEquals("3", buy.param("type"));
        // The balance purchase names its field payPassWord with a capital W, unlike the
        // withdrawal's payPassword.
        assertEquals("135790", PayPasswords.decrypt(buy.param("payPassWord")));
    }

    // Error path: a card answered without a body says so; 立即购买 then loads the card again.
    @Test
    public void mangoCardWithoutBody() {
        // A literal null body makes the card load fail; 立即购买 then acts as a retry that reloads the
        // card instead of opening the pay dialog, so no purchase request goes out.
        server.answer("api/mango/vip/card", "null");
        MangoCardActivity card = open(loggedInMain(), R.id.mangoCard, MangoCardActivity.class);
        toast("加载失败");
        server.answer("api/mango/vip/card", stub("api/mango/vip/card"));
        tap(card.findViewById(R.id.buyNow));
        waitFor(() -> server.requests("api/mango/vip/card").size() == 2);
        see("限时特价：￥");
        assertTrue(server.requests("api/mango/vip/getCard").isEmpty());
    }

    // Error path: purchases answered without a body say the payment failed and close their dialogs.
    @Test
    public void mangoCardPurchaseWithoutBody() {
        server.answer("api/mango/vip/getCard", "null");
        MangoCardActivity card = mangoCard();
        tap(card.findViewById(R.id.buyNow));
        tap(latestDialog().findViewById(R.id.dialog_pay_alipay));
        toast("支付失败");
        // After the Alipay failure the pay dialog is closed.
        assertFalse(latestDialog().isShowing());
        tap(card.findViewById(R.id.buyNow));
        payFromBalance("135790");
        // sent requires the first balance purchase to have gone out; waiting for a second request
        // and settling lets the failure close the password dialog before the final check.
        sent("api/mango/vip/getCard");
        waitFor(() -> server.requests("api/mango/vip/getCard").size() == 2);
        settle();
        assertFalse(latestDialog().isShowing());
    }

    // Without a pay password the balance choice leads to setting one; a card of pay type 1 goes
    // straight to Alipay; an opened card shows its expiry and no buy bar.
    @Test
    public void mangoCardPayRules() {
        // With no pay password set, the balance choice offers 去设置 and leads to the password screen
        // without sending a purchase.
        server.answer("api/member/isSetPassword", "{\"code\":\"0\",\"msg\":\"success\",\"data\":\"false\"}");
        MangoCardActivity card = mangoCard();
        tap(card.findViewById(R.id.buyNow));
        tap(latestDialog().findViewById(R.id.dialog_pay_balance));
        tap(viewWithText("去设置"));
        next(card, SetPasswordAActivity.class);
        assertTrue(server.requests("api/mango/vip/getCard").isEmpty());

        // payType 1 skips the choice dialog: no Alipay option is shown and the purchase is sent
        // straight away as type 4.
        server.answer("api/mango/vip/card", stub("api/mango/vip/card").replace("\"payType\": 0", "\"payType\": 1"));
        // reopen is needed so that a fresh screen loads the changed card answer.
        card = reopen(card);
        tap(card.findViewById(R.id.buyNow));
        assertNull(latestDialog().findViewById(R.id.dialog_pay_alipay));
        toast("支付失败");
        assertEquals("4", sent("api/mango/vip/getCard").param("type"));

        // status 1 marks the card as already opened: the screen shows an expiry and hides the buy
        // bar.
        server.answer("api/mango/vip/card", stub("api/mango/vip/card").replace("\"status\": 0", "\"status\": 1"));
        card = reopen(card);
        assertTrue(shown().contains("有效期至 2025-05-12"));
        assertFalse(card.findViewById(R.id.buyNow).isShown());
    }

    // A card is activated by its redeem code, or by its number and password; the screen then reloads.
    @Test
    public void activateMangoCard() {
        MangoCardActivity card = mangoCard();
        tap(card.findViewById(R.id.conversionLinearLayout));
        type(card, R.id.redeemCode, "RC-2024");
        tap(card.findViewById(R.id.notarize));
        toast("开通青芒卡成功");
        assertEquals("RC-2024", sent("api/mango/vip/activation").param("code"));
        // A successful activation reloads the card, which makes the card request count reach two.
        waitFor(() -> server.requests("api/mango/vip/card").size() == 2);

        // The bound answer is a refusal, so its message is toasted, while the request still
        // carries the typed card number and password.
        server.answer("api/mango/vip/bound", "{\"code\":1,\"msg\":\"卡密错误\"}");
        tap(card.findViewById(R.id.passwordLinearLayout));
        type(card, R.id.cardNumber, "QM20240001");
        type(card, R.id.cardPassword, "864209");
        tap(card.findViewById(R.id.notarize));
        toast("卡密错误");
        BackendServer.Request bound = sent("api/mango/vip/bound");
        assertEquals("QM20240001", bound.param("cardNo"));
        assertEquals("864209", bound.param("password"));
    }

    // Empty redeem code, card number or password are refused before any request.
    @Test
    public void activationNeedsItsFields() {
        MangoCardActivity card = mangoCard();
        tap(card.findViewById(R.id.conversionLinearLayout));
        tap(card.findViewById(R.id.notarize));
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        tap(card.findViewById(R.id.passwordLinearLayout));
        tap(card.findViewById(R.id.notarize));
        assertEquals("请输入青芒卡号", ShadowToast.getTextOfLatestToast());
        type(card, R.id.cardNumber, "QM20240001");
        tap(card.findViewById(R.id.notarize));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Every empty field is refused on the client with its own toast, so neither activation
        // endpoint receives a request.
        assertTrue(server.requests("api/mango/vip/activation").isEmpty());
        assertTrue(server.requests("api/mango/vip/bound").isEmpty());
    }

    // 我的芒果 opens the mango H5 page.
    @Test
    public void myMangoes() {
        H5Web web = open(mineTab(), R.id.ll_mango, H5Web.class);
        // The mango page is an H5 route, shown by the myMango fragment in the loaded URL.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView1)).getLastLoadedUrl().contains("#/myMango"));
    }

    // 意见反馈 opens the support forum with my id, nickname and avatar.
    @Test
    public void supportForum() {
        CustomerServiceActivity forum = open(mineTab(), R.id.mine_forum, CustomerServiceActivity.class);
        assertTrue(shown().contains("意见反馈"));
        // The forum receives the user id, nickname and avatar as one query string in the params
        // extra, in that order and unencoded.
        assertEquals("openid=9&nickname=拍友小王&avatar=http://localhost/avatar.png", forum.getIntent().getStringExtra("params"));
    }

    // Settings' addresses list mine; a new one is saved with its picked region.
    @Test
    public void addNewAddress() {
        MyAddressActivity addresses = addresses();
        assertTrue(shown().contains("建国路88号"));
        tap(addresses.findViewById(R.id.tv_add));
        assertTrue(shown().contains("新增地址"));
        type(addresses, R.id.et_consignee, "王五");
        type(addresses, R.id.et_mobile, "13700000000");
        tap(addresses.findViewById(R.id.tv_save));
        // Saving without a region is refused even though the name and phone are filled.
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        tap(addresses.findViewById(R.id.tv_region));
        // The region picker has four levels, each opened as its own list dialog; taking the first
        // entry at every level yields province 110000 in the add request.
        for (int level = 0; level < 4; level++) {
            pickFirst();
        }
        type(addresses, R.id.et_address, "长安街1号");
        tap(addresses.findViewById(R.id.tv_save));
        toast("保存成功");
        BackendServer.Request add = sent("api/address/add");
        assertEquals("王五", add.param("consignee"));
        assertEquals("110000", add.param("province"));
        assertEquals("长安街1号", add.param("address"));
        assertTrue(shown().contains("收货地址"));
    }

    // An address is edited, set as default, or deleted after a confirmation.
    @Test
    public void editDefaultAndDeleteAddress() {
        MyAddressActivity addresses = addresses();
        // Row 1 is the second address; its edit form is prefilled from that address, and the edit
        // request keeps its addressId and district.
        tap(inRow(addresses, 1, R.id.tv_edit));
        assertEquals("李四", ((TextView) addresses.findViewById(R.id.et_consignee)).getText().toString());
        type(addresses, R.id.et_address, "世纪大道200号");
        tap(addresses.findViewById(R.id.tv_save));
        toast("保存成功");
        assertEquals("6", sent("api/address/edit").param("addressId"));
        assertEquals("310115", sent("api/address/edit").param("district"));

        tap(inRow(addresses, 1, R.id.ll_default_address));
        toast("设置成功");
        assertEquals("6", sent("api/address/settingTolerant").param("addressId"));

        tap(inRow(addresses, 0, R.id.tv_delete));
        // Deleting row 0 first asks for confirmation: no del request is sent until 确定 is tapped.
        assertTrue(server.requests("api/address/del").isEmpty());
        tap(viewWithText("确定"));
        toast("删除成功");
        assertEquals("5", sent("api/address/del").param("addressId"));
    }

    // A new user (api/member/isNewPeople, asked as the main screen starts) may bid on a
    // new-user-only item; an old user sees its bid bar greyed and is refused.
    @Test
    public void newUserOnlyItemFollowsTheUsersFlag() {
        // displayArea 9 in the detail answer makes the item new-user only.
        server.answer("api/nologin/auction/detailInfo", stub("api/nologin/auction/detailInfo")
                .replace("\"displayArea\": \"1\"", "\"displayArea\": \"9\""));
        // isNewPeople is asked as the main screen starts, so its answer must be set before
        // newUsersItem starts a fresh main screen.
        server.answer("api/member/isNewPeople", "{\"code\":\"0\",\"msg\":\"success\",\"data\":\"true\"}");
        NewCommodityDetailsActivity item = newUsersItem();
        tap(item.findViewById(R.id.rl_chujia));
        toast("出价成功");

        server.answer("api/member/isNewPeople", "{\"code\":\"0\",\"msg\":\"success\",\"data\":\"false\"}");
        item = newUsersItem();
        // For an old user the bid bar turns grey and the tap is refused on the client, so only the
        // first phase's bid reaches encryptionBid.
        assertEquals(0xFFAEAEAE, ((ColorDrawable) item.findViewById(R.id.rl_chujia).getBackground()).getColor());
        tap(item.findViewById(R.id.rl_chujia));
        assertEquals("你已不是新用户，不能出价该商品！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.requests("api/auctionDetail/encryptionBid").size());
    }

    /** The mango card screen, opened from the home page's card banner. */
    private MangoCardActivity mangoCard() {
        // sent requires the pay-password check the card screen makes while loading, and settle
        // lets pending work finish, so callers start from a loaded screen.
        MangoCardActivity card = open(loggedInMain(), R.id.mangoCard, MangoCardActivity.class);
        sent("api/member/isSetPassword");
        settle();
        return card;
    }

    /** The card screen opened again, as the home page opens it. */
    private MangoCardActivity reopen(MangoCardActivity card) {
        // The old screen is finished and a new one is started through startActivityInstance, so
        // the current card answer is loaded again from scratch.
        card.finish();
        MangoCardActivity.startActivityInstance(card);
        MangoCardActivity again = next(card, MangoCardActivity.class);
        settle();
        return again;
    }

    /** Settings → 收货地址, its list loaded. */
    private MyAddressActivity addresses() {
        SettingActivity settings = open(mineTab(), R.id.iv_set, SettingActivity.class);
        MyAddressActivity addresses = open(settings, R.id.ll_address, MyAddressActivity.class);
        // Seeing a name from the stub's address list marks the list as loaded, so callers can tap
        // its rows.
        see("张三");
        return addresses;
    }

    /** A new-user-only item, opened after the main screen (re)started for the session. */
    private NewCommodityDetailsActivity newUsersItem() {
        // Counting isNewPeople requests before starting lets the wait detect the request from this
        // new main screen, even when earlier sessions already asked.
        int asked = server.requests("api/member/isNewPeople").size();
        MainActivity main = loggedInMain();
        waitFor(() -> server.requests("api/member/isNewPeople").size() > asked);
        settle();
        // Starts the item screen directly from the main screen with the item's fields, as the home
        // page does, instead of navigating there through lists.
        NewCommodityDetailsActivity.startActivityInstance(main, "3", "1001", "260.00", "和田玉籽料手把件");
        NewCommodityDetailsActivity item = next(main, NewCommodityDetailsActivity.class);
        see("正在热拍");
        return item;
    }

    private void pickFirst() {
        // Each region level opens a new AlertDialog, so the wait is for a showing AlertDialog
        // before its list is read.
        waitFor(() -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        ListView list = ((AlertDialog) latestDialog()).getListView();
        // performItemClick on the first child taps row 0, and settle lets the next level's dialog
        // appear before the following pick.
        list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
        settle();
    }

    /**
     * Looks up the id inside one recycler row, so the buttons of a chosen address are tapped
     * rather than the first match on the screen.
     */
    private View inRow(MyAddressActivity addresses, int position, int id) {
        return item(addresses.findViewById(R.id.mRecyclerView), position).findViewById(id);
    }

    /**
     * Depth-first search that returns the view itself when it is an EditText, otherwise the first
     * EditText among its descendants, or null when there is none, in which case a caller's setText
     * would throw.
     */
    private static EditText firstEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
