/*
 * Runs the login screen. The user enters a phone number and either a password or an SMS code, and
 * a Retrofit call checks them; a reply with code "0" stores the returned token and profile in
 * MyApplication's static session. The codeLogin flag, flipped by the switch button, picks which
 * form is visible and which API call login builds. After a successful login it sets the push
 * alias, starts a second request that fetches an IM token and connects RongIM, posts an EventBus
 * event and closes the screen. A 60-second CountDownTimer throttles code requests and is
 * cancelled, together with the view bindings, in onDestroy.
 */
package com.meltavik.client.mvp.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.mvp.view.activity.ronyun.ConversationActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.network.bean.ronyun.ImTokenEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.event.SendTokenToH5;
import com.meltavik.client.utils.rongyun.CustomMessage;
import com.meltavik.client.utils.rongyun.CustomMessageProvider;
import com.meltavik.client.utils.rongyun.MyUserDataProvider;
import com.meltavik.client.utils.secretUtils.JwtUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs in with phone and password, or with phone and an SMS code. The session is kept in
 * MyApplication; the user id and avatar come from the token's claims.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    private Unbinder unbinder;
    /**
     * true while the SMS code form is shown instead of the password form.
     */
    private boolean codeLogin = false;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to follow setContentView because ButterKnife looks up the @BindView ids in
        // the inflated layout. The Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        // The top padding equals the status bar height, so the content starts below the status
        // bar.
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        tvTitle.setText("登录");
    }

    @OnClick({R.id.back, R.id.tv_switch, R.id.tv_getcode, R.id.tv_login})
    public void onViewClicked(View view) {
        // Taps that DoubleClick judges too quick are dropped, so a double tap sends only one code
        // or login request.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_switch:
                // Only visibility and the label change. Text typed in the hidden field stays, but
                // login reads only the field for the current mode.
                codeLogin = !codeLogin;
                llCode.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
                llPassword.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
                tvSwitch.setText(codeLogin ? "密码登录" : "验证码登录");
                break;
            case R.id.tv_getcode:
                getCode();
                break;
            case R.id.tv_login:
                login();
                break;
        }
    }

    private void getCode() {
        String phone = etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            showToast("请输入手机号");
            return;
        }
        // Retrofit on Android delivers these callbacks on the main thread, so they can update
        // views and show toasts directly.
        ApiUtil.getApiService().codesms(phone).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                // A missing body or code makes body.getCode() throw. The catch turns that into the
                // generic send-failure toast instead of a crash.
                try {
                    // Only the string "0" counts as success. Any other code shows the server's
                    // message, and the button stays enabled so the user can retry.
                    if (body.getCode().equals("0")) {
                        showToast("验证码已发送");
                        startTimer();
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {
                    showToast("验证码发送失败");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {

            }
        });
    }

    /**
     * Blocks a new code request for 60 seconds and shows the seconds left.
     */
    private void startTimer() {
        tvGetcode.setEnabled(false);
        // The timer ticks every 1000 ms over 60000 ms, and the label shows whole seconds by
        // integer division. For example, 42700 ms left shows "42s".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetcode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // onFinish is the only place the code button is re-enabled. onDestroy cancels the
                // timer, so this does not run after the screen is gone.
                tvGetcode.setEnabled(true);
                tvGetcode.setText("获取验证码");
            }
        }.start();
    }

    private void login() {
        // The phone number is final so the anonymous callback can pass it to loginSuccess.
        final String phone = etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            showToast("请输入手机号");
            return;
        }
        Call<MessageForSimple> call;
        if (codeLogin) {
            String code = etCode.getText().toString().trim();
            if (code.isEmpty()) {
                showToast("请输入验证码");
                return;
            }
            // Code login sends the fixed platform value "android" plus two empty trailing
            // arguments with the phone and code.
            call = ApiUtil.getApiService().loginWithCode(phone, code, "android", "", "");
        } else {
            // Unlike the phone and code, the password is not trimmed, so leading or trailing
            // spaces are sent as typed.
            String password = etPassword.getText().toString();
            if (password.isEmpty()) {
                showToast("请输入密码");
                return;
            }
            call = ApiUtil.getApiService().login(phone, password);
        }
        call.enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    // loginSuccess runs inside this try. Any exception it throws, for example from
                    // missing data, also ends in the generic login-failure toast.
                    if (body.getCode().equals("0")) {
                        loginSuccess(phone, body.getData());
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {
                    showToast("登录失败");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {

            }
        });
    }

    /**
     * Keeps the session, sets the push alias to the user id and connects IM, then goes back to
     * where the user was, or to a new main screen when a logout asked for it (toMain).
     */
    private void loginSuccess(String phone, EntityForSimple data) {
        // The token must be stored first. The user id and avatar below are read from it, and
        // connectIm later reads it back through MyApplication.getToken().
        String token = data.getToken();
        MyApplication.setToken(token);
        // The user id comes from the token's "userId" claim, not from a field of data.
        MyApplication.setUserId(JwtUtils.getClaim(token, "userId"));
        JwtUtils.setAvatar(token);
        MyApplication.setUsername(data.getNickname());
        MyApplication.setPhone(phone);
        MyApplication.setCode(data.getInvitationCode());
        // The sequence argument is the current millisecond time cast to int, so it wraps to an
        // arbitrary and possibly negative value.
        JPushInterface.setAlias(this, (int) System.currentTimeMillis(), MyApplication.getUserId_2());
        // connectIm is asynchronous, and this activity finishes below before the IM token arrives.
        // Its callbacks therefore touch no views of this screen.
        connectIm();
        EventBus.getDefault().post(new SendTokenToH5());
        showToast("登录成功");
        // toMain is a static flag. Clearing it before the restart stops later logins from
        // relaunching the main screen. NEW_TASK with CLEAR_TASK removes the existing activities,
        // so MainActivity starts in a fresh task.
        if (MyApplication.toMain) {
            MyApplication.toMain = false;
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        // When toMain was false, finishing simply returns the user to the screen that opened
        // login.
        finish();
    }

    private void connectIm() {
        ApiUtil.getApiService().getImToken(MyApplication.getToken()).enqueue(new Callback<ImTokenEntity>() {
            @Override
            public void onResponse(Call<ImTokenEntity> call, Response<ImTokenEntity> response) {
                ImTokenEntity entity = response.body();
                // A non-200 status, a missing body or a non-zero code ends here without any
                // message, and IM stays disconnected.
                if (response.code() != 200 || entity == null || entity.getCode() != 0) {
                    return;
                }
                RongIM.connect(entity.getData().getImToken(), new RongIMClient.ConnectCallback() {
                    @Override
                    public void onSuccess(String s) {
                        Log.i("rongyunIM", "IM连接成功");
                        // Once connected, it registers the CustomMessage type, routes conversation
                        // screens to ConversationActivity, adds CustomMessageProvider to the
                        // conversation config and installs MyUserDataProvider for user info. This
                        // setup happens only after a successful connect.
                        List list = new ArrayList<>();
                        list.add(CustomMessage.class);
                        RongIMClient.registerMessageType(list);
                        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationActivity.class);
                        RongConfigCenter.conversationConfig().addMessageProvider(new CustomMessageProvider());
                        RongUserInfoManager.getInstance().setUserInfoProvider(new MyUserDataProvider(), true);
                    }

                    @Override
                    public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                        Log.i("rongyunIM", "IM连接失败");
                    }

                    @Override
                    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                    }
                });
            }

            @Override
            public void onFailure(Call<ImTokenEntity> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer stays null until a code request has succeeded at least once.
        if (timer != null) {
            timer.cancel();
        }
        // Unbinding releases the view references that ButterKnife bound in onCreate.
        unbinder.unbind();
    }

    /**
     * Callers open login through this helper. It passes no extras, and codeLogin starts false, so
     * the screen always opens on the password form.
     */
    public static void startActivityInstance(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
