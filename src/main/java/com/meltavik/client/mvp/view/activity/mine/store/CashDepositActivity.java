/*
 * Runs the deposit screen. A web view shows the page passed in the "url" extra, a text field takes
 * an amount, and a pull-to-refresh list shows past deposit payments ten at a time. Paying is a
 * chain: prepay sends the typed amount and gets back the price, pay type and balance to show in
 * MakePayStoreDialog. The user's choice then goes either to pay for Alipay or, after the password
 * checks, to payBalance. Both success paths reset current to 1 and reload the list, and onResume
 * keeps the password flags current for the balance branch.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.mine.balance.SetPasswordAActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.network.bean.store.PayEntity;
import com.meltavik.client.network.bean.store.PayInfoEntity;
import com.meltavik.client.network.bean.store.PaymentListEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.CashDepositRecordAdapter;
import com.meltavik.client.utils.dialog.MakePayStoreDialog;
import com.meltavik.client.utils.dialog.MiddleDialogWithoutTitle;
import com.meltavik.client.utils.dialog.PayPasswordDialog;
import com.meltavik.client.utils.pay.alipay.PayResult;
import com.meltavik.client.utils.secretUtils.RsaCipherUtil;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 质保金: shows the deposit page "url", pays a deposit (balance with the pay password, the Alipay
 * SDK or Alipay in the browser) and lists the deposit payments, ten per page.
 */
public class CashDepositActivity extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.et_cash_deposit_price)
    EditText etCashDepositPrice;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    private Unbinder unbinder;
    /**
     * One-based page number of the payment list. It is shared by refresh, load-more and both
     * payment-success paths, and getPaymentList reads it to choose which page to request.
     */
    private int current = 1;
    /**
     * Whether the server reports that a pay password is set; it only means something once
     * passwordChecked is true.
     */
    private boolean issetPassword = false;
    /**
     * Becomes true after the first successful isSetPassword reply and is never reset to false;
     * until then choosing balance payment only shows a network toast.
     */
    private boolean passwordChecked;
    /**
     * Kept in a field so the callback in payBalance can dismiss the dialog that supplied the
     * password.
     */
    private PayPasswordDialog payPasswordDialog;
    private CashDepositRecordAdapter adapter;

    /**
     * Receives the Alipay SDK result: mHandler is handed to payV2 in pay, and only messages with
     * what == 1 and a map payload are handled. It is bound to the main looper so the toast and
     * list reload run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // Only the result status "9000" counts as success and reloads the list from page
                // 1; any other status shows the failure toast.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    showToast("支付成功");
                    current = 1;
                    getPaymentList();
                } else {
                    showToast("支付失败");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_deposit);
        unbinder = ButterKnife.bind(this);
        flLayout.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle.setText("质保金");
        // Loads whatever URL the launching intent put under "url".
        web.loadUrl(getIntent().getStringExtra("url"));
        // The adapter starts empty; getPaymentList fills it with setNewData for page 1 and addData
        // for later pages.
        adapter = new CashDepositRecordAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        springview.setHeader(new DefaultHeader(this));
        springview.setFooter(new DefaultFooter(this));
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spring header and footer are closed immediately, before the request is sent,
                // not when the data arrives.
                springview.onFinishFreshAndLoad();
                current = 1;
                getPaymentList();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Moves to the next page; if that page comes back empty, getPaymentList steps
                // current back, so the next pull asks for the same page again.
                current++;
                getPaymentList();
            }
        });
        getPaymentList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume so that returning from SetPasswordAActivity updates the flags
        // before the user picks balance payment again.
        ApiUtil.getApiService().isSetPassword(MyApplication.getToken()).enqueue(new Callback<EntityForSimpleString>() {
            @Override
            public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                EntityForSimpleString entity = response.body();
                if (entity != null && "0".equals(entity.getCode())) {
                    // The flag is true only when data is exactly the string "true"; any other
                    // value, including null, reads as not set.
                    issetPassword = "true".equals(entity.getData());
                    passwordChecked = true;
                }
            }

            @Override
            public void onFailure(Call<EntityForSimpleString> call, Throwable t) {

            }
        });
    }

    private void getPaymentList() {
        // Page size is fixed at 10, and both the page number and the size are sent as strings.
        ApiUtil.getApiService().getPaymentList(MyApplication.getToken(), current + "", "10").enqueue(new Callback<PaymentListEntity>() {
            @Override
            public void onResponse(Call<PaymentListEntity> call, Response<PaymentListEntity> response) {
                if (response.code() == 200) {
                    PaymentListEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        List<PaymentListEntity.DataBean.RecordsBean> records = entity.getData().getRecords();
                        // Page 1 replaces the list and later pages are appended to it.
                        if (current > 1) {
                            adapter.addData(records);
                        } else {
                            adapter.setNewData(records);
                        }
                        if (records.size() == 0) {
                            // Undoes the page step when a page returns nothing: at page 4 with no
                            // records current becomes 3, while at page 1 it stays 1 because of the
                            // max.
                            current = Math.max(current - 1, 1);
                        }
                        // The empty-state view shows only when the adapter holds no rows at all,
                        // not when just the latest page was empty.
                        llDefault.setVisibility(adapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                    } else {
                        showToast(entity.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<PaymentListEntity> call, Throwable t) {

            }
        });
    }

    @OnClick({R.id.back, R.id.tv_cash_deposit_pay})
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_cash_deposit_pay:
                // Only an empty field is rejected here; any other text is sent to the server as
                // typed.
                String price = etCashDepositPrice.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    showToast("请输入缴纳金额");
                    return;
                }
                prepay(price);
                break;
        }
    }

    private void prepay(String price) {
        // The server replies with the amount to charge, the pay type and the balance. The dialog
        // and every later step use that returned price, not the typed text.
        ApiUtil.getApiService().cashDepositPrepay(MyApplication.getToken(), price).enqueue(new Callback<PayInfoEntity>() {
            @Override
            public void onResponse(Call<PayInfoEntity> call, Response<PayInfoEntity> response) {
                if (response.code() == 200) {
                    PayInfoEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        String payPrice = entity.getData().getPrice().toString();
                        new MakePayStoreDialog(CashDepositActivity.this).setSureListener(i -> {
                            // Dialog choice 3 pays through the Alipay SDK with pay type "3", and
                            // choice 4 goes to the browser with "5". Choices 1 and 6 take the
                            // balance route, and any other value does nothing.
                            if (i == 3) {
                                pay(payPrice, "3");
                            } else if (i == 4) {
                                pay(payPrice, "5");
                            } else if (i == 1 || i == 6) {
                                // Balance payment depends on the onResume password check. Without
                                // a reply the user sees a network toast. With no password set, a
                                // dialog offers SetPasswordAActivity. Only when a password is set
                                // does the password dialog open.
                                if (!passwordChecked) {
                                    showToast("网络异常，请稍后重试");
                                } else if (issetPassword) {
                                    payPasswordDialog = new PayPasswordDialog(CashDepositActivity.this);
                                    // The password typed in the dialog goes straight to payBalance
                                    // together with the server's price.
                                    payPasswordDialog.setSureListener(t -> payBalance(payPrice, t)).show();
                                } else {
                                    new MiddleDialogWithoutTitle(CashDepositActivity.this)
                                            .setSureListener(() -> SetPasswordAActivity.startActivityInstance(CashDepositActivity.this))
                                            .setCancelListener(() -> {
                                            })
                                            .show("设置安全密码才可以支付，去设置？", "关闭", "去设置", false);
                                }
                            }
                        }).show(payPrice, entity.getData().getPayType() + "", "", null, entity.getData().getBalance());
                    } else {
                        showToast(entity.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<PayInfoEntity> call, Throwable t) {

            }
        });
    }

    /**
     * payType "3" pays in the Alipay SDK, "5" opens the Alipay cashier page in the browser.
     */
    private void pay(String price, String payType) {
        Map<String, Object> map = new HashMap<>();
        map.put("price", price);
        map.put("payType", payType);
        ApiUtil.getApiService().cashDepositPay(MyApplication.getToken(), map).enqueue(new Callback<PayEntity>() {
            @Override
            public void onResponse(Call<PayEntity> call, Response<PayEntity> response) {
                if (response.code() == 200) {
                    PayEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        // On the SDK route, orderStr is an order string handed to payV2 along with
                        // mHandler, which receives the result; for any other type it is opened as
                        // a URI with ACTION_VIEW.
                        if ("3".equals(payType)) {
                            payV2(entity.getData().getOrderStr(), "2", mHandler);
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getData().getOrderStr())));
                        }
                    } else {
                        showToast(entity.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<PayEntity> call, Throwable t) {

            }
        });
    }

    private void payBalance(String price, String password) {
        String payPassWord = "";
        try {
            // The password is RSA-encrypted by RsaCipherUtil before it goes into the request map,
            // and this method always sends payType "1".
            payPassWord = RsaCipherUtil.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("price", price);
        map.put("payType", "1");
        map.put("payPassWord", payPassWord);
        ApiUtil.getApiService().cashDepositPayBalance(MyApplication.getToken(), map).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity entity = response.body();
                    // The password dialog closes on any HTTP 200 reply, whether the payment
                    // succeeded or the server rejected it; on other status codes it stays open.
                    payPasswordDialog.dismiss();
                    if (entity.getCode() == 0) {
                        showToast("支付成功");
                        // After a successful balance payment the list is reloaded from page 1, so
                        // the new payment can show up.
                        current = 1;
                        getPaymentList();
                    } else {
                        showToast(entity.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the views that ButterKnife bound in onCreate.
        unbinder.unbind();
    }
}
