package com.meltavik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.meltavik.client.mvp.view.activity.GuidanceActivity;
import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.mvp.view.activity.WelcomeActivity;
import com.meltavik.client.mvp.view.activity.login.LoginActivity;
import com.meltavik.client.mvp.view.activity.main.NewCommodityDetailsActivity;
import com.meltavik.client.mvp.view.activity.make.MakeMoneyParticularsActivity;
import com.meltavik.client.mvp.view.activity.mine.KnowActivity;
import com.meltavik.client.mvp.view.activity.mine.MyAddressActivity;
import com.meltavik.client.mvp.view.fragment.son.LeaderImageFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendServer;

/** The start path: intro, agreement, deep links, version check and the first-run popups. */
public class StartTest extends AppTestBase {

    // A first launch shows the four-page intro; its last page's text opens MainActivity.
    @Test
    public void firstLaunchShowsIntroThenMain() {
        Activity welcome = launch(WelcomeActivity.class, new Intent());
        GuidanceActivity guidance = next(welcome, GuidanceActivity.class);
        ViewPager pager = guidance.findViewById(R.id.guidanceViewPager);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        settle();
        assertTrue(guidance.findViewById(R.id.guidanceTextView).isShown());
        open(guidance, R.id.guidanceTextView, MainActivity.class);
    }

    // The intro made anew by the system, as after a rotation, keeps its pictures; so does a leader page.
    @Test
    public void introPagesMadeAgain() {
        GuidanceActivity guidance = recreated(next(launch(WelcomeActivity.class, new Intent()), GuidanceActivity.class));
        ImageView image = page((ViewPager) guidance.findViewById(R.id.guidanceViewPager)).findViewById(R.id.image);
        assertEquals(R.mipmap.guidance_one, shadowOf(image.getDrawable()).getCreatedFromResId());
        FragmentActivity host = recreated(host(new LeaderImageFragment(R.mipmap.guidance_two)));
        assertNotNull(host.findViewById(R.id.leaderImage));
    }

    // Once the first run is over (its new-user popup closed), a later launch skips the intro.
    @Test
    public void laterLaunchGoesStraightToMain() {
        startApp();
        see("新人专享");
        tap(popupView(R.id.iv_close));
        next(launch(WelcomeActivity.class, new Intent()), MainActivity.class);
    }

    // 同意 closes the agreement and it is not asked again on the next start.
    @Test
    public void agreeingIsRemembered() {
        startApp();
        Dialog agreement = dialogWith("温馨提示");
        tap(agreement.findViewById(R.id.tv_sure));
        assertFalse(agreement.isShowing());
        startApp();
        assertNull(dialogWith("温馨提示"));
    }

    // The agreement's link opens the rule page; 不同意 explains why it is needed and keeps asking.
    @Test
    public void agreementLinkAndDecline() {
        MainActivity main = startApp();
        Dialog agreement = dialogWith("温馨提示");
        TextView content = agreement.findViewById(R.id.tv_dialog_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        next(main, KnowActivity.class);
        see("规则说明");
        assertEquals("appRuleKey", server.requests("api/nologin/sys/ruleByKey").get(0).param("ruleKey"));

        tap(agreement.findViewById(R.id.tv_cancel));
        assertTrue(shown().contains("您需要同意《示例商城》隐私政策，才能继续使用我们的产品及服务。"));
        assertTrue(agreement.isShowing());
    }

    // An auction link reaches MainActivity with its id, and MainActivity opens that auction.
    @Test
    public void auctionLinkOpensAuction() {
        returningUser();
        MainActivity main = openLink("samplemall://open?type=4&auctionId=3001");
        assertEquals("4", main.getIntent().getStringExtra("type"));
        assertEquals("3001", main.getIntent().getStringExtra("string"));
        next(main, NewCommodityDetailsActivity.class);
        assertEquals("3001", sent("api/nologin/auction/detailInfo").param("auctionId"));
    }

    // A group-buy link hands on the order and the inviting user, and opens that order.
    @Test
    public void groupBuyLinkOpensOrderWithInviter() {
        returningUser();
        MainActivity main = openLink("samplemall://open?type=7&spellMakeOrderId=12&userId=9");
        assertEquals("12", main.getIntent().getStringExtra("string"));
        assertEquals("9", main.getIntent().getStringExtra("userId"));
        next(main, MakeMoneyParticularsActivity.class);
        assertEquals("12", sent("api/spell/make/order/info").param("spellMakeOrderId"));
    }

    // Error path: a link of an unknown type still opens the main screen, and nothing beyond it.
    @Test
    public void unknownLinkTypeOpensOnlyMain() {
        returningUser();
        MainActivity main = openLink("samplemall://open?type=99&auctionId=3001");
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertTrue(started.getComponent() == null || started.getComponent().getClassName().equals(MainActivity.class.getName()));
        }
    }

    // The version check sends the app's version and offers a newer one; an equal one is not offered.
    @Test
    public void versionCheckOffersOnlyNewerVersion() {
        guestMain();
        see("发现新版本\nV 1.1.0");
        BackendServer.Request asked = server.requests("api/nologin/versioninfo/edition").get(0);
        assertEquals("androidCustomMade", asked.param("verType"));
        assertEquals("1", asked.param("verCode"));
        assertTrue(shown().contains("1.新增百宝阁每日任务"));
        Dialog offer = dialogWith("发现新版本");
        tap(offer.findViewById(R.id.versionchecklib_version_dialog_cancel));
        assertFalse(offer.isShowing());

        server.answer("api/nologin/versioninfo/edition",
                "{\"code\":\"0\",\"data\":{\"verCode\":\"1\",\"verName\":\"1.0\",\"isForce\":\"0\",\"alert\":\"1\"}}");
        startApp();
        waitFor(() -> server.requests("api/nologin/versioninfo/edition").size() == 2);
        settle();
        assertNull(dialogWith("发现新版本"));
    }

    // The region data fetched at start is kept (Paper) and offered by the address form.
    @Test
    public void regionDataReachesAddressForm() {
        MainActivity main = guestMain();
        sent("api/nologin/allAddressList");
        settle();
        MyAddressActivity.startActivityInstance(main, "0");
        MyAddressActivity address = next(main, MyAddressActivity.class);
        tap(address.findViewById(R.id.tv_add));
        tap(address.findViewById(R.id.tv_region));
        ListView regions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("北京市", regions.getAdapter().getItem(0));
    }

    // A first run shows the new-user popup, and its button opens login.
    @Test
    public void newUserPopupOpensLogin() {
        MainActivity main = startApp();
        see("新人专享");
        tap(viewWithText("立即登录"));
        next(main, LoginActivity.class);
        assertFalse(shown().contains("新人专享"));
    }

    // A user who logs in from the main screen comes back to the mango gift (leading to the gifted
    // auction) and, once the home page has loaded, the new-user experience-money popup.
    @Test
    public void loginBringsGiftPopups() {
        server.answer("api/nologin/auction/isShowMongoCard", "{\"code\":0,\"data\":{\"cardShow\":0}}");
        returningUser();
        Activity welcome = launch(WelcomeActivity.class, new Intent());
        ActivityController<MainActivity> main = controller(MainActivity.class, shadowOf(welcome).getNextStartedActivity());
        waitFor(() -> server.requests("api/nologin/banner/pageList").size() >= 2);
        settle();
        main.pause().stop();
        login();
        main.restart().resume();
        see("送您青芒果", "恭喜获得新人体验金");
        assertTrue(shown().contains("恭喜获得青芒果1个，可在拍品详情中使用"));
        tap(viewWithText("去看看"));
        next(main.get(), NewCommodityDetailsActivity.class);
        assertEquals("3001", sent("api/nologin/auction/detailInfo").param("auctionId"));
    }

    // The mango-card promo shows once a day.
    @Test
    public void mangoCardShowsOncePerDay() {
        guestMain();
        see("青芒卡限时特惠");
        tap(popupView(R.id.iv_close));
        assertFalse(shown().contains("青芒卡限时特惠"));
        startApp();
        waitFor(() -> server.requests("api/nologin/auction/isShowMongoCard").size() == 2);
        settle();
        assertFalse(shown().contains("青芒卡限时特惠"));
    }

    /** The showing dialog that has {@code text} on it, or null. */
    private Dialog dialogWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }
}
