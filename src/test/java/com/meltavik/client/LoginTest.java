package com.meltavik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.platform.app.InstrumentationRegistry;

import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.mvp.view.activity.login.LoginActivity;
import com.meltavik.client.mvp.view.activity.mine.SettingActivity;
import com.meltavik.client.mvp.view.activity.mine.balance.SetPasswordAActivity;
import com.meltavik.client.mvp.view.activity.mine.setting.MyDataActivity;
import com.meltavik.client.mvp.view.activity.mine.order.OrderListActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.CommodityDetailsActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.CommodityPay;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;
import standin.PayPasswords;

/** Log in (password, SMS code), the login gate, log out, the pay password and the avatar from the token. */
public class LoginTest extends AppTestBase {
    private static final String TOKEN = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJ1c2VySWQiOiI5IiwiYXZhdGFyIjoiaHR0cDovL2xvY2FsaG9zdC9hdmF0YXIucG5nIn0.bWVsdGF2aWstc3RhbmRpbi1zaWduYXR1cmUtMDAwMQ";

    /** A returning user, logged out: the mine tab opens the login screen. */
    private LoginActivity loginScreenFromMineTab() {
        return loginScreenFromMineTab(guestMain());
    }

    private LoginActivity loginScreenFromMineTab(MainActivity main) {
        return open(main, R.id.tab_mine, LoginActivity.class);
    }

    // Phone and password log in; the login screen closes and IM is connected with the new token.
    @Test
    public void logInWithPassword() {
        LoginActivity login = loginScreenFromMineTab();
        submitLogin(login, "secret1");
        waitFor(login::isFinishing);
        BackendServer.Request request = server.requests("api/nologin/login").get(0);
        assertEquals("13800000000", request.param("phone"));
        assertEquals("secret1", request.param("password"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        sent("api/im/getToken");
        assertEquals(TOKEN, server.requests("api/im/getToken").get(0).headers.get("Authorization"));
    }

    // Phone and SMS code: the code is sent to the phone, then the login carries it.
    @Test
    public void logInWithSmsCode() {
        LoginActivity login = loginScreenFromMineTab();
        tap(login.findViewById(R.id.tv_switch));
        type(login, R.id.et_phone, "13800000000");
        tap(login.findViewById(R.id.tv_getcode));
        toast("验证码已发送");
        assertEquals("13800000000", server.requests("code/sms").get(0).param("mobile"));
        type(login, R.id.et_code, "4321");
        tap(login.findViewById(R.id.tv_login));
        waitFor(login::isFinishing);
        BackendServer.Request request = server.requests("api/nologin/loginWithCode").get(0);
        assertEquals("13800000000", request.param("phone"));
        assertEquals("4321", request.param("verifyCode"));
    }

    // A login asked for by a dropped session (the mango card's 立即开通 while logged out) returns
    // to a new main screen.
    @Test
    public void loginAfterDroppedSessionStartsNewMain() {
        MainActivity main = guestMain();
        see("立即开通");
        tap(viewWithText("立即开通"));
        LoginActivity login = next(main, LoginActivity.class);
        submitLogin(login, "secret1");
        waitFor(login::isFinishing);
        next(login, MainActivity.class);
    }

    // The mine tab is gated: logged out it opens login and stays hidden; after login it shows,
    // and its orders open.
    @Test
    public void mineTabOpensLoginUntilLoggedIn() {
        MainActivity main = guestMain();
        loginScreenFromMineTab(main);
        assertFalse(shown().contains("全部订单"));
        login();
        tap(main.findViewById(R.id.tab_mine));
        assertTrue(shown().contains("全部订单"));
        open(main, R.id.ll_allorder, OrderListActivity.class);
    }

    // Log out from the mine tab's settings: a new main screen, and the mine tab asks for a login again.
    @Test
    public void logOutFromSettings() {
        SettingActivity setting = open(mineTab(), R.id.iv_set, SettingActivity.class);
        tap(setting.findViewById(R.id.tv_logout));
        assertTrue(shown().contains("确定要退出登录吗？"));
        tap(viewWithText("确定"));
        MainActivity fresh = next(setting, MainActivity.class);
        assertTrue(setting.isFinishing());
        loginScreenFromMineTab(fresh);
    }

    // A balance payment with no pay password leads to SetPasswordAActivity; the password set there
    // reaches the backend encrypted, and the payment then asks for it.
    @Test
    public void setPayPasswordFromBalancePayment() throws Exception {
        server.answer("api/member/isSetPassword", "{\"code\":\"0\",\"msg\":\"success\",\"data\":\"false\"}");
        MainActivity main = loggedInMain();
        CommodityDetailsActivity.startActivityInstance(main, "301");
        CommodityDetailsActivity details = next(main, CommodityDetailsActivity.class);
        CommodityPay pay = open(details, R.id.tv_submit, CommodityPay.class);
        tap(pay.findViewById(R.id.ll_submit));
        assertTrue(shown().contains("设置安全密码才可以支付，去设置？"));
        tap(viewWithText("去设置"));
        SetPasswordAActivity set = next(pay, SetPasswordAActivity.class);
        assertTrue(shown().contains("138****0000"));
        tap(set.findViewById(R.id.tv_getcode));
        type(set, R.id.et_code, "5678");
        type(set, R.id.et_password, "246810");
        type(set, R.id.et_password_again, "246810");
        tap(set.findViewById(R.id.tv_submit));
        waitFor(set::isFinishing);
        assertEquals("13800000000", server.requests("code/sms").get(0).param("mobile"));
        BackendServer.Request request = server.requests("api/member/setPassword").get(0);
        assertEquals("246810", PayPasswords.decrypt(request.param("payPass")));
        assertEquals("5678", request.param("smsCode"));
        assertEquals("13800000000", request.param("mobile"));

        server.answer("api/member/isSetPassword", "{\"code\":\"0\",\"msg\":\"success\",\"data\":\"true\"}");
        int checks = server.requests("api/member/isSetPassword").size();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(pay);
        waitFor(() -> server.requests("api/member/isSetPassword").size() > checks);
        settle();
        tap(pay.findViewById(R.id.ll_submit));
        assertTrue(shown().contains("请输入支付密码"));
    }

    // A kept session without an avatar gets it from the token when the main screen starts;
    // the profile screen then loads that picture.
    @Test
    public void mainScreenFillsAvatarFromToken() {
        returningUser();
        String claims = "{\"userId\":\"9\",\"avatar\":\"" + server.url() + "avatar.png\"}";
        MyApplication.setToken("e30." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".c2ln");
        MyApplication.setUserId("9");
        MainActivity main = startApp();
        MyDataActivity.startActivityInstance(main);
        next(main, MyDataActivity.class);
        sent("avatar.png");
    }

    // Error path: an empty phone number sends no request, for either way of logging in.
    @Test
    public void emptyPhoneSendsNoRequest() {
        LoginActivity login = loginScreenFromMineTab();
        type(login, R.id.et_password, "secret1");
        tap(login.findViewById(R.id.tv_login));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        tap(login.findViewById(R.id.tv_switch));
        tap(login.findViewById(R.id.tv_getcode));
        settle();
        assertTrue(server.requests("api/nologin/login").isEmpty());
        assertTrue(server.requests("code/sms").isEmpty());
        assertFalse(login.isFinishing());
    }

    // A refused login shows the backend's message and keeps the login screen.
    @Test
    public void refusedLoginShowsBackendMessage() {
        server.answer("api/nologin/login", "{\"code\":\"1\",\"msg\":\"密码错误\",\"data\":null}");
        LoginActivity login = loginScreenFromMineTab();
        submitLogin(login, "wrong");
        toast("密码错误");
        assertFalse(login.isFinishing());
    }
}
