/*
 * Runs the second step of store entry, which is a summary followed by payment. On each resume it
 * asks the server whether a payment password is set, and it loads the saved entry draft into the
 * summary views. The next button fetches payment info. When no price comes back, the flow moves
 * straight to step three; otherwise a pay-method dialog opens. The choice leads to an in-app
 * Alipay payment whose result returns through mHandler, a browser payment, or a balance payment
 * that depends on a completed password check. The draft's id replaces the launch intent's id and
 * is what the payment requests send. Every back path returns to StoreEnterActivity with source 1.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.mine.balance.SetPasswordAActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.network.bean.store.EnterInfoDetailsEntity;
import com.meltavik.client.network.bean.store.PayEntity;
import com.meltavik.client.network.bean.store.PayInfoEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.dialog.MakePayStoreDialog;
import com.meltavik.client.utils.dialog.MiddleDialogWithoutTitle;
import com.meltavik.client.utils.dialog.PayPasswordDialog;
import com.meltavik.client.utils.pay.alipay.PayResult;
import com.meltavik.client.utils.secretUtils.RsaCipherUtil;

import java.net.URLEncoder;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreEnterTwoActivity extends BaseActivity {
    /**
     * The what value mHandler treats as a payment result; messages with any other value fall
     * through to default and are ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.tv_store_enter_two_category)
    TextView tvStoreEnterTwoCategory;
    @BindView(R.id.tv_store_enter_two_entity)
    TextView tvStoreEnterTwoEntity;
    @BindView(R.id.tv_store_enter_two_store_name)
    TextView tvStoreEnterTwoStoreName;
    @BindView(R.id.tv_store_enter_two_real_name)
    TextView tvStoreEnterTwoRealName;
    @BindView(R.id.tv_store_enter_two_identity_code)
    TextView tvStoreEnterTwoIdentityCode;
    @BindView(R.id.tv_store_enter_two_year_money)
    TextView tvStoreEnterTwoYearMoney;
    @BindView(R.id.tv_store_enter_two_all_money)
    TextView tvStoreEnterTwoAllMoney;
    /**
     * Shown only by gopayforAli; gopayforAli calls show on it without a null check, so it must be
     * created before any payment starts.
     */
    private CustomProgressDialog pd;
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.store_enter_head_01)
    ImageView storeEnterHead01;
    @BindView(R.id.store_enter_head_02)
    ImageView storeEnterHead02;
    @BindView(R.id.store_enter_head_03)
    ImageView storeEnterHead03;
    @BindView(R.id.store_enter_head_04)
    ImageView storeEnterHead04;
    @BindView(R.id.store_enter_two_real_name)
    TextView storeEnterTwoRealName;
    @BindView(R.id.store_enter_two_identity_code)
    TextView storeEnterTwoIdentityCode;
    @BindView(R.id.store_enter_two_back)
    LinearLayout storeEnterTwoBack;
    @BindView(R.id.stroe_enter_two_next)
    TextView stroeEnterTwoNext;
    private PayPasswordDialog payPasswordDialog;
    /**
     * Shared by all navigation paths and reassigned before each startActivity.
     */
    private Intent intent;
    private EnterInfoDetailsEntity enterInfoDetailsEntity;
    /**
     * Starts as the launch intent's "id" extra and is overwritten when the draft loads; getPayInfo
     * and every payment request send this value.
     */
    private String id;
    private Unbinder unbinder;
    /**
     * Whether a payment password is set; read only once passwordChecked is true.
     */
    private boolean issetPassword = false;
    /**
     * Becomes true only after an isSetPassword response with code "0"; until then the balance
     * branch shows a retry toast instead of reading issetPassword.
     */
    private boolean passwordChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_enter_two);
        pd = CustomProgressDialog.createDialog(this);
        // Binding must follow setContentView so the annotated views exist; the returned Unbinder
        // is kept in a field.
        unbinder = ButterKnife.bind(this);
        int statusBarHeight = MyApplication.getStateBar(this);
        // Pads the top container by the status bar height so the title bar sits below the status
        // bar.
        flLayout.setPadding(0, statusBarHeight, 0, 0);
        initView();

    }

    /**
     * Starts two independent requests, the password-status check and then enterDraft; neither
     * waits for the other, so their responses can arrive in either order.
     */
    private void getData() {

        Call<EntityForSimpleString> call = ApiUtil.getApiService().isSetPassword(MyApplication.getToken());
        call.enqueue(new Callback<EntityForSimpleString>() {
            @Override
            public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                EntityForSimpleString baseEntity = response.body();
                try {
                    // Only code "0" updates the flags: data "true" marks a password as set and any
                    // other value marks it unset. An error code only shows a toast and leaves
                    // passwordChecked unchanged.
                    if (baseEntity.getCode().equals("0")) {
                        if (!baseEntity.getData().equals("true")) {
                            issetPassword = false;
                        } else {
                            issetPassword = true;
                        }
                        passwordChecked = true;
                    } else {
                        Toast.makeText(StoreEnterTwoActivity.this, baseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(Call<EntityForSimpleString> call, Throwable t) {
            }
        });
        enterDraft();
    }

    /**
     * Runs once from onCreate, so id holds the intent's value until the first draft response
     * replaces it.
     */
    private void initView() {
        tvTitle.setText("店铺入驻");
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from SetPasswordAActivity rechecks issetPassword and
        // reloads the draft.
        getData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like the on-screen back buttons: it opens
        // StoreEnterActivity with source 1 and finishes this step.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            intent = new Intent(this, StoreEnterActivity.class);
            intent.putExtra("source", 1);
            startActivity(intent);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.back, R.id.store_enter_two_back, R.id.stroe_enter_two_next})
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            // 短时间内按钮多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.back:
            case R.id.store_enter_two_back:
                intent = new Intent(this, StoreEnterActivity.class);
                intent.putExtra("source", 1);
                startActivity(intent);

                finish();
                break;
            case R.id.stroe_enter_two_next:
                // Next asks for payment info using the current id; the response decides whether
                // any payment is needed.
                Call<PayInfoEntity> call = ApiUtil.getApiService().getPayInfo(MyApplication.getToken(), id);
                call.enqueue(new Callback<PayInfoEntity>() {
                    @Override
                    public void onResponse(Call<PayInfoEntity> call, Response<PayInfoEntity> response) {
                        Log.i(TAG, "onResponse: " + response.code());
                        if (response.code() == 200) {
                            PayInfoEntity payInfoEntity = response.body();
                            if (payInfoEntity.getCode() == 0) {
                                // A null price means there is nothing to pay, so the flow skips
                                // payment and goes straight to step three.
                                if (payInfoEntity.getData().getPrice() == null) {
                                    intent = new Intent(StoreEnterTwoActivity.this, StoreEnterThreeActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    // The dialog shows the price, pay type and balance; its sure
                                    // listener receives the chosen method code i, and each payment
                                    // path sends the id, the price as a string and source "2".
                                    new MakePayStoreDialog(StoreEnterTwoActivity.this)
                                            .setSureListener(i -> {
                                                if (i == 3) {
                                                    //支付宝支付
                                                    gopayforAli(id, payInfoEntity.getData().getPrice().toString(),
                                                            "3",
                                                            "", "2");
                                                } else if (i == 2) {
                                                } else if (i == 4) {
                                                    //支付宝网页支付
                                                    gopayforH5(id, payInfoEntity.getData().getPrice().toString(),
                                                            "5",
                                                            "", "2");
                                                } else if (i == 1||i==6) {
                                                    // Codes 1 and 6 both pay from the balance. With no
                                                    // password answer yet, a retry toast shows. With a
                                                    // password set, the password dialog opens. Otherwise
                                                    // a prompt offers to set a password first.
                                                    if (!passwordChecked) {
                                                        showToast("网络异常，请稍后重试");
                                                    } else if (issetPassword) {
                                                        payPasswordDialog = new PayPasswordDialog(StoreEnterTwoActivity.this);
                                                        payPasswordDialog.setSureListener(t -> {
                                                            // The text t typed into the password dialog becomes
                                                            // the payPassword that goPaybalance encrypts before
                                                            // sending.
                                                            goPaybalance(id, payInfoEntity.getData().getPrice().toString(),
                                                                    "1",
                                                                    t, "2");
                                                        }).show();
                                                    } else {
                                                        new MiddleDialogWithoutTitle(StoreEnterTwoActivity.this)
                                                                .setSureListener(() -> {
                                                                    // Opens the password setup screen without finishing
                                                                    // this one, so onResume rechecks the password on
                                                                    // return.
                                                                    SetPasswordAActivity.startActivityInstance(StoreEnterTwoActivity.this);
                                                                })
                                                                .setCancelListener(() -> {
                                                                    // Declining to set a password ends this step
                                                                    // entirely.
                                                                    finish();
                                                                })
                                                                .show("设置安全密码才可以支付，去设置？", "关闭", "去设置", false);
                                                    }

                                                }
                                            }).show(payInfoEntity.getData().getPrice().toString(),
                                            payInfoEntity.getData().getPayType() + "", "", null,
                                            payInfoEntity.getData().getBalance());

                                }
                            } else {
                                // Codes other than 0 show the server's message and stay on this
                                // screen.
                                showToast(payInfoEntity.getMsg());
                            }
                        } else {
                            showToast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<PayInfoEntity> call, Throwable t) {
                        Log.i(TAG, "onResponse: ");

                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * 使用余额支付
     */

    private void goPaybalance(String id, String price, String accountType,
                              String payPassword, String source) {
        // If RsaCipherUtil.encrypt throws, paySecurity stays empty and the request is still sent
        // with that value.
        String paySecurity = "";
        try {
            paySecurity = RsaCipherUtil.encrypt(payPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Called only from the password dialog, with accountType "1" and source "2".
        Call<BaseEntity> call = ApiUtil.getApiService().stortPayMentBalance(MyApplication.getToken(),
                id, price,
                accountType,
                paySecurity,
                source);

        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity baseEntity = response.body();
                    // Code 0 closes the password dialog, toasts success and advances to step
                    // three. A non-zero code, a non-200 status or a network failure each close the
                    // dialog and show a toast.
                    if (baseEntity.getCode() == 0) {
                        showToast("支付成功");
                        payPasswordDialog.dismiss();
                        intent = new Intent(StoreEnterTwoActivity.this, StoreEnterThreeActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        payPasswordDialog.dismiss();
                        Toast.makeText(StoreEnterTwoActivity.this, baseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    payPasswordDialog.dismiss();
                    showToast(response.message());
                }


            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                payPasswordDialog.dismiss();
                showToast("支付失败");
            }
        });

    }


    /**
     * Sends the same stortPayMent request as gopayforAli, but opens the returned order string as a
     * URL in another app instead of handing it to payV2; no progress dialog is used.
     */
    private void gopayforH5(String id, String price, String accountType, String paySecurity, String source) {

        Call<PayEntity> payCall = ApiUtil.getApiService().stortPayMent(MyApplication.getToken(),
                id, price,
                accountType,
                paySecurity,
                source);


        payCall.enqueue(new Callback<PayEntity>() {
            @Override
            public void onResponse(Call<PayEntity> call, Response<PayEntity> response) {
                if (response.code() == 200) {
                    PayEntity payEntity = response.body();
                    if (payEntity.getCode() == 0) {
                        String url = payEntity.getData().getOrderStr();
                        // Appends a URL-encoded meta_option parameter and a fragment to the order
                        // URL; URLEncoder.encode without a charset uses the platform default
                        // encoding.
                        String meta_option = URLEncoder.encode("[{\"s\":\"Android\",\"n\":\"鑫艺拍拍\",\"id\":\"com.xypp.client\",\"sc\":\"\"},{\"s\":\"IOS\",\"n\":\"\",\"id\":\"\",\"sc\":\"\"}]");
                        url += "&meta_option=" + meta_option + "#/alipayh5";
                        Uri uri = Uri.parse(url);
                        // ACTION_VIEW hands the URL to whichever app handles it. This activity is
                        // not finished, so the user returns here and onResume refreshes the data.
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } else {
                        Toast.makeText(StoreEnterTwoActivity.this, payEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showToast(response.message());
                }


            }

            @Override
            public void onFailure(Call<PayEntity> call, Throwable t) {
                showToast("支付失败");
            }
        });
    }

    /**
     * 获取草稿
     */

    private void enterDraft() {
        // Requested from getData, so the summary reloads on every resume.
        Call<EnterInfoDetailsEntity> call = ApiUtil.getApiService().enterDraft(MyApplication.getToken());
        call.enqueue(new Callback<EnterInfoDetailsEntity>() {
            @Override
            public void onResponse(Call<EnterInfoDetailsEntity> call, Response<EnterInfoDetailsEntity> response) {
                if (response.code() == 200) {
                    enterInfoDetailsEntity = response.body();
                    if (enterInfoDetailsEntity.getCode() == 0) {
                        // mallType 2 selects the individual labels and 3 selects the company
                        // labels; any other value leaves the layout's labels as they were but
                        // still fills the values below.
                        if (enterInfoDetailsEntity.getData().getMallType() == 2) {
                            storeEnterTwoRealName.setText("真实姓名");
                            storeEnterTwoIdentityCode.setText("身份证号码");
                            tvStoreEnterTwoEntity.setText("个人");
                        } else if (enterInfoDetailsEntity.getData().getMallType() == 3) {
                            storeEnterTwoRealName.setText("法人姓名");
                            storeEnterTwoIdentityCode.setText("法人身份证号码");
                            tvStoreEnterTwoEntity.setText("企业");
                        }
                        tvStoreEnterTwoStoreName.setText(enterInfoDetailsEntity.getData().getMallName());
                        tvStoreEnterTwoCategory.setText(enterInfoDetailsEntity.getData().getCategoryName());
                        tvStoreEnterTwoRealName.setText(enterInfoDetailsEntity.getData().getRealName());
                        tvStoreEnterTwoIdentityCode.setText(enterInfoDetailsEntity.getData().getIdentityNo());
                        // Fees are prefixed with a yen sign and printed with toString; a fee whose
                        // toString is 500 shows as ¥500.
                        tvStoreEnterTwoYearMoney.setText("¥" + enterInfoDetailsEntity.getData().getAnnualFee().toString());
                        tvStoreEnterTwoAllMoney.setText("¥" + enterInfoDetailsEntity.getData().getPayableFee().toString());
                        // From here on, payment requests use the draft's id instead of the
                        // intent's.
                        id = enterInfoDetailsEntity.getData().getId();
                    } else {
                        showToast(enterInfoDetailsEntity.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<EnterInfoDetailsEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Called for method code 3 with accountType "3" and source "2".
     */
    private void gopayforAli(String id, String price, String accountType, String paySecurity, String source) {
        // The progress dialog stays up until the payment fails here or the handler gets the SDK
        // result; a non-200 or network failure also dismisses it.
        pd.show();
        Call<PayEntity> payCall = ApiUtil.getApiService().stortPayMent(MyApplication.getToken(),
                id, price,
                accountType,
                paySecurity,
                source);

        payCall.enqueue(new Callback<PayEntity>() {
            @Override
            public void onResponse(Call<PayEntity> call, Response<PayEntity> response) {
                if (response.code() == 200) {
                    PayEntity payEntity = response.body();
                    if (payEntity.getCode() == 0) {
                        // On code 0 the order string, source "2" and mHandler go to payV2. Every
                        // other outcome dismisses the progress dialog and shows a toast.
                        payV2(payEntity.getData().getOrderStr(), "2", mHandler);
                    } else {
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        Toast.makeText(StoreEnterTwoActivity.this, payEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    showToast(response.message());
                }


            }

            @Override
            public void onFailure(Call<PayEntity> call, Throwable t) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                showToast("支付失败");
            }
        });
    }

    /**
     * 处理支付宝支付结果
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    @SuppressWarnings("unchecked")
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    // Only the resultStatus from the wrapped result map decides the outcome; the
                    // other fields are not used here.
                    PayResult payResult = new PayResult(map);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功

                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(StoreEnterTwoActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Success advances to step three and finishes this step; failure stays
                        // here so the user can choose again.
                        intent = new Intent(StoreEnterTwoActivity.this, StoreEnterThreeActivity.class);
                        startActivity(intent);
                        finish();

                    } else {
                        Toast.makeText(StoreEnterTwoActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    // Runs for both outcomes and closes the progress dialog opened by gopayforAli.
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    break;


                }
                default:
                    break;
            }
        }
    };
}
