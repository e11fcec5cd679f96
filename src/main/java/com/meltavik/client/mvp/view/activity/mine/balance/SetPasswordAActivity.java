/*
 * Collects an SMS code and a six-digit pay password entered twice, then sends the encrypted
 * password with the code and the stored phone to the set-password endpoint. getCode asks the
 * server to text the stored phone; on success it locks the send button behind a 60-second
 * CountDownTimer. submit validates every input locally before making any request. The timer is the
 * only state kept across calls, and onDestroy cancels it. A successful set finishes the screen,
 * and WithDrawActivity re-reads the password state when it resumes.
 */
package com.meltavik.client.mvp.view.activity.mine.balance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.secretUtils.RsaCipherUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sets the 6-digit pay (security) password, confirmed with an SMS code sent to the user's phone.
 * The password is RSA-encrypted like every pay password the app sends.
 */
public class SetPasswordAActivity extends BaseActivity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    private Unbinder unbinder;
    /**
     * Null until the first successful code request, then replaced by each later one.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        unbinder = ButterKnife.bind(this);
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        tvTitle.setText("设置安全密码");
        // The label shows the phone as returned by getPhonePass, while every request uses the
        // plain getPhone value.
        tvPhone.setText(MyApplication.getPhonePass(MyApplication.getPhone()));
    }

    @OnClick({R.id.back, R.id.tv_getcode, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Returns early on a repeat tap reported by DoubleClick.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_getcode:
                getCode();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void getCode() {
        ApiUtil.getApiService().codesms(MyApplication.getPhone()).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    // Server codes are strings here. A null body throws inside the try and shows
                    // the send-failed toast.
                    if (body.getCode().equals("0")) {
                        showToast("验证码已发送");
                        // Disabling the button blocks further code requests until onFinish
                        // re-enables it.
                        tvGetcode.setEnabled(false);
                        // Ticks every 1000 ms over a total of 60000 ms.
                        timer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Shows the whole seconds left by integer division; for example,
                                // 45300 ms becomes "45s".
                                tvGetcode.setText(millisUntilFinished / 1000 + "s");
                            }

                            @Override
                            public void onFinish() {
                                // Restores the button's label and clickability once the minute is
                                // over.
                                tvGetcode.setEnabled(true);
                                tvGetcode.setText("获取验证码");
                            }
                        }.start();
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {
                    showToast("验证码发送失败");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                showToast("验证码发送失败");
            }
        });
    }

    private void submit() {
        // The code is trimmed but the password is not, so a password with a stray space fails the
        // digit check below.
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (code.isEmpty()) {
            showToast("请输入验证码");
            return;
        }
        // matches requires the whole string to be exactly six ASCII digits: "123456" passes, while
        // "12345" and "12a456" fail.
        if (!password.matches("\\d{6}")) {
            showToast("请输入6位数字密码");
            return;
        }
        // Compared exactly and untrimmed with the confirmation field.
        if (!password.equals(etPasswordAgain.getText().toString())) {
            showToast("两次输入的密码不一致");
            return;
        }
        String encrypted = "";
        try {
            // RsaCipherUtil encrypts the password before it leaves the device; the code and phone
            // are sent as they are.
            encrypted = RsaCipherUtil.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiUtil.getApiService().setPassword(MyApplication.getToken(), encrypted, code, MyApplication.getPhone())
                .enqueue(new Callback<MessageForSimple>() {
                    @Override
                    public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                        MessageForSimple body = response.body();
                        try {
                            // Success ends the screen. A server error keeps it open with the
                            // message, so the user can correct the code or password.
                            if (body.getCode().equals("0")) {
                                showToast("设置成功");
                                finish();
                            } else {
                                showToast(body.getMsg());
                            }
                        } catch (Exception e) {
                            showToast("设置失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onFailure(Call<MessageForSimple> call, Throwable t) {
                        showToast("设置失败，请稍后重试");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Cancelling stops onTick and onFinish from writing to tvGetcode after unbind has
            // nulled it.
            timer.cancel();
        }
        unbinder.unbind();
    }

    /**
     * Takes no extras; the phone and token come from MyApplication.
     */
    public static void startActivityInstance(Activity activity) {
        activity.startActivity(new Intent(activity, SetPasswordAActivity.class));
    }
}
