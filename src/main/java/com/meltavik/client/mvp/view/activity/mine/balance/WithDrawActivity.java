/*
 * Loads the balance and the withdraw account when created, re-checks on every resume whether a pay
 * password is set, and submits a withdrawal once the amount, account and password state allow it.
 * Shared fields link the asynchronous calls to onViewClicked. balance fills the withdraw-all
 * input, and account supplies the type and id sent with the request. passwordChecked and
 * issetPassword decide whether submit opens the pay-password dialog or offers
 * SetPasswordAActivity. After a successful withdrawal the input is cleared and the balance is
 * fetched again; bindAccount adds an account and then reloads the list so account gets set.
 */
package com.meltavik.client.mvp.view.activity.mine.balance;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.mine.KnowActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.network.bean.MessageForList;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.dialog.MiddleDialogWithoutTitle;
import com.meltavik.client.utils.dialog.PayPasswordDialog;
import com.meltavik.client.utils.secretUtils.RsaCipherUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Withdraws balance to the bound Alipay account, confirmed with the pay password.
 */
public class WithDrawActivity extends BaseActivity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_paytype)
    TextView tvPaytype;
    @BindView(R.id.minimumTextView)
    TextView minimumTextView;
    @BindView(R.id.ll_to)
    LinearLayout llTo;
    @BindView(R.id.llAllprice)
    LinearLayout llAllprice;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    @BindView(R.id.tv_record)
    TextView tv_record;
    @BindView(R.id.amountTextView)
    TextView amountTextView;
    private Unbinder unbinder;
    /**
     * Text of the last fetched balance, "0" until accountdetail succeeds. It is shown and copied
     * into the input, never parsed.
     */
    private String balance = "0";
    /**
     * The withdraw account, null until one is bound.
     */
    private EntityForSimple account;
    /**
     * True only while the latest successful check reported exactly "true".
     */
    private boolean issetPassword = false;
    /**
     * Set by the first successful check and never reset, so submit is blocked only until one check
     * has gone through.
     */
    private boolean passwordChecked;
    /**
     * Kept so withdraw's callbacks can dismiss the dialog the password came from.
     */
    private PayPasswordDialog payPasswordDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw);
        unbinder = ButterKnife.bind(this);
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        tvTitle.setText("提现");
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the raw input into the arrival label; typing 100 shows ￥100.
                tvAmount.setText("到账金额：￥" + s);
                // The clear icon appears only while the field holds text.
                ivClose.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        // The balance and account requests run in parallel, and either can finish first.
        getBalance();
        getAccount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on return from SetPasswordAActivity.
        ApiUtil.getApiService().isSetPassword(MyApplication.getToken()).enqueue(new Callback<EntityForSimpleString>() {
            @Override
            public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                EntityForSimpleString body = response.body();
                try {
                    // Only a code of "0" updates the flags. An error code, a null body or a
                    // network failure leaves them as they were.
                    if (body.getCode().equals("0")) {
                        // Compared with the exact string "true"; null or any other value means no
                        // password is set.
                        issetPassword = "true".equals(body.getData());
                        passwordChecked = true;
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<EntityForSimpleString> call, Throwable t) {

            }
        });
    }

    private void getBalance() {
        ApiUtil.getApiService().accountdetail(MyApplication.getToken()).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        // The field and the label change together, so after any success the label
                        // matches what withdraw-all will copy. Errors other than a server message
                        // are ignored and keep the old value.
                        balance = body.getData().getAmount();
                        amountTextView.setText("可提现余额：￥" + balance);
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {

            }
        });
    }

    private void getAccount() {
        ApiUtil.getApiService().withdrawAccountlist(MyApplication.getToken()).enqueue(new Callback<MessageForList>() {
            @Override
            public void onResponse(Call<MessageForList> call, Response<MessageForList> response) {
                MessageForList body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        // Scans the whole list, so if several entries have type "1" the last one
                        // wins. Entries of other types are skipped, and account stays unchanged
                        // when none match.
                        for (EntityForSimple entityForSimple : body.getData()) {
                            if ("1".equals(entityForSimple.getAccountType())) {
                                account = entityForSimple;
                                // The pay-type label shows the matched account's name inside the
                                // Alipay caption.
                                tvPaytype.setText("支付宝（" + account.getName() + "）");
                            }
                        }
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MessageForList> call, Throwable t) {

            }
        });
    }

    /**
     * Binds an Alipay account by its account name and the holder's real name.
     */
    private void bindAccount() {
        // The form is built in code, with the account field and the real-name field stacked
        // vertically.
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText etAccount = new EditText(this);
        etAccount.setHint("支付宝账号");
        EditText etName = new EditText(this);
        etName.setHint("真实姓名");
        form.addView(etAccount);
        form.addView(etName);
        // Cancel just closes the dialog. Confirm sends both trimmed values with type "1", the type
        // getAccount looks for; empty values are left for the server to reject.
        new AlertDialog.Builder(this).setTitle("绑定支付宝").setView(form)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> ApiUtil.getApiService()
                        .withdrawAccountadd(MyApplication.getToken(), etAccount.getText().toString().trim(),
                                etName.getText().toString().trim(), "1")
                        .enqueue(new Callback<MessageForSimple>() {
                            @Override
                            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                                MessageForSimple body = response.body();
                                try {
                                    if (body.getCode().equals("0")) {
                                        // Reloading the list is what sets account and the pay-type
                                        // label; nothing is built locally from the typed values.
                                        getAccount();
                                    } else {
                                        showToast(body.getMsg());
                                    }
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                                showToast("网络异常，请稍后重试");
                            }
                        }))
                .show();
    }

    @OnClick({R.id.iv_close, R.id.ll_to, R.id.bt_submit, R.id.tv_record, R.id.back, R.id.tv_alltixian, R.id.tv_about})
    public void onViewClicked(View view) {
        // Returns early on a fast repeat tap reported by DoubleClick.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_close:
                etPrice.setText("");
                break;
            case R.id.tv_alltixian:
                // Copies the balance text as fetched, or "0" before the first fetch succeeds.
                etPrice.setText(balance);
                break;
            case R.id.ll_to:
                bindAccount();
                break;
            case R.id.tv_record:
                startActivity(new Intent(this, WithDrawRecordActivity.class));
                break;
            case R.id.tv_about:
                KnowActivity.startActivityInstance(this, "withdrawRuleKey");
                break;
            case R.id.bt_submit:
                String amount = etPrice.getText().toString().trim();
                // The checks run in order: amount, then bound account, then whether the password
                // state is known, then whether a password exists. For example, an amount with no
                // account stops at the second check.
                if (amount.isEmpty()) {
                    showToast("请输入提现金额");
                } else if (account == null) {
                    showToast("请先绑定支付宝账号");
                } else if (!passwordChecked) {
                    // isSetPassword has not yet succeeded on this screen, so the state is unknown
                    // and the generic network message is shown.
                    showToast("网络异常，请稍后重试");
                } else if (issetPassword) {
                    payPasswordDialog = new PayPasswordDialog(this);
                    // The dialog hands the typed password to withdraw, and it is stored so the
                    // response can close it.
                    payPasswordDialog.setSureListener(pwd -> withdraw(amount, pwd)).show();
                } else {
                    new MiddleDialogWithoutTitle(this).setSureListener(() -> {
                        // Leaving for SetPasswordAActivity means onResume runs on return and
                        // re-reads issetPassword.
                        SetPasswordAActivity.startActivityInstance(this);
                    }).show("设置安全密码才可以提现，去设置？", "关闭", "去设置", false);
                }
                break;
        }
    }

    private void withdraw(String amount, String password) {
        String encrypted = "";
        try {
            // RsaCipherUtil encrypts the pay password before sending; the amount goes as trimmed
            // text.
            encrypted = RsaCipherUtil.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The type and id come from the bound account, which the submit checks guarantee is
        // non-null. The other literal arguments are the same on every request.
        ApiUtil.getApiService().withdrawadd(MyApplication.getToken(), encrypted, amount, account.getAccountType(),
                "1", "0", "", account.getId()).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        // Success closes the dialog, clears the input and reloads the balance. A
                        // server error leaves the dialog open, so the user can retype the
                        // password.
                        payPasswordDialog.dismiss();
                        showToast("提现申请已提交");
                        etPrice.setText("");
                        getBalance();
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                // A network failure closes the dialog, and nothing is retried.
                payPasswordDialog.dismiss();
                showToast("网络异常，请稍后重试");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
