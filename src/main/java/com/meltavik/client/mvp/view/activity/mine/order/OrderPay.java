/*
 * Loads an order's payment preview from the server, fills the product, price, points and
 * delivery-address views, and then pays the order by account balance, the Alipay app, or an Alipay
 * web checkout. The screen shares several fields between its steps: addressId comes from initData
 * or a later AddressEvent, bankId comes from selectPay, and issetPassword and passwordChecked come
 * from the check that runs in each onResume. Submitting calls pay(), which needs an address and
 * picks a path from bankId. The balance path opens a password dialog and calls goPaybalance. The
 * Alipay paths go through gopayforAli, whose app result comes back through mHandler. Each path
 * that succeeds posts OrderPaySuccess("1") and closes the screen.
 */
package com.meltavik.client.mvp.view.activity.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.mine.MyAddressActivity;
import com.meltavik.client.mvp.view.activity.mine.balance.SetPasswordAActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.dialog.MiddleDialogWithoutTitle;
import com.meltavik.client.utils.dialog.PayPasswordDialog;
import com.meltavik.client.utils.event.AddressEvent;
import com.meltavik.client.utils.event.OrderPaySuccess;
import com.meltavik.client.utils.pay.alipay.PayResult;
import com.meltavik.client.utils.secretUtils.RsaCipherUtil;

import java.net.URLEncoder;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 拍卖订单支付：收货地址，余额（安全密码）/ 支付宝 / 支付宝H5 支付；带套餐的订单同时提交所选套餐
 */
public class OrderPay extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.ll_address_add)
    LinearLayout llAddressAdd;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_commoditytitle)
    TextView tvCommoditytitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_conversion)
    LinearLayout llConversion;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_pay2)
    LinearLayout llPay2;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox3)
    CheckBox checkbox3;
    @BindView(R.id.checkbox4)
    CheckBox checkbox4;
    @BindView(R.id.tv_endprice)
    TextView tvEndprice;
    Unbinder unbinder;

    /**
     * Order being paid, read from the launch intent and sent with the preview request and every
     * pay request.
     */
    String orderId;
    /**
     * 所选套餐，无套餐的订单为 null
     */
    String auctionMealId;
    /**
     * Delivery address to send with the payment; set by initData or address(), and pay() refuses
     * to go on while it is null or empty.
     */
    String addressId;
    /**
     * Selected payment option, "1", "3" or "4", kept by selectPay; it starts as "1", so balance
     * payment is the default until another row is tapped.
     */
    String bankId = "1";
    /**
     * Sent unchanged as the paySource argument of every pay request.
     */
    String paySource = "2";
    /**
     * Whether the user already has a payment password; only meaningful once passwordChecked is
     * true.
     */
    boolean issetPassword;
    /**
     * Becomes true after the first successful password check in onResume; balance payment is
     * refused until then.
     */
    boolean passwordChecked;
    /**
     * Kept in a field so the pay-request callbacks can dismiss the dialog after the server
     * answers.
     */
    PayPasswordDialog payPasswordDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_pay_new);
        unbinder = ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so address() only receives AddressEvents
        // posted while this screen exists.
        EventBus.getDefault().register(this);
        // Pads the title bar down by the status-bar height so the title is not drawn under it.
        flLayout.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle.setText("支付订单");
        orderId = getIntent().getStringExtra("orderId");
        auctionMealId = getIntent().getStringExtra("auctionMealId");
        // The remark row and the second payment row are never used here, so only pay1, pay3 and
        // pay4 can be chosen.
        llRemark.setVisibility(View.GONE);
        llPay2.setVisibility(View.GONE);
        initData();
    }

    private void initData() {
        // Asks the server for the order's title, logo, pay price, balance, points and default
        // address, and fills the views from the reply.
        ApiUtil.getApiService().orderprePayOrder(MyApplication.getToken(), orderId).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                // Retrofit gives a null body for error responses; the NullPointerException that
                // follows is caught below and shows the load-failure toast.
                MessageForSimple body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        EntityForSimple data = body.getData();
                        tvCommoditytitle.setText(data.getTitle());
                        Glide.with(OrderPay.this).load(data.getLogo()).into(ivLogo);
                        tvPrice.setText("￥" + data.getPayPrice());
                        // The final price shown is the same pay price as the item price; nothing
                        // on this screen changes it.
                        tvEndprice.setText("￥" + data.getPayPrice());
                        tvBalance.setText("（余额￥" + data.getMoney() + "）");
                        // The points row shows only when the value is neither empty nor "0"; for
                        // example, "120" shows "120积分".
                        if (TextUtils.isEmpty(data.getIntegral()) || data.getIntegral().equals("0")) {
                            llConversion.setVisibility(View.GONE);
                        } else {
                            llConversion.setVisibility(View.VISIBLE);
                            tvScore.setText(data.getIntegral() + "积分");
                        }
                        // With no default address the add-address row shows and addressId stays
                        // unset, so submitting asks the user to pick one first.
                        if (TextUtils.isEmpty(data.getAddressId())) {
                            llEdit.setVisibility(View.GONE);
                            llAddressAdd.setVisibility(View.VISIBLE);
                        } else {
                            llEdit.setVisibility(View.VISIBLE);
                            llAddressAdd.setVisibility(View.GONE);
                            addressId = data.getAddressId();
                            tvName.setText(data.getConsignee());
                            tvPhone.setText(data.getMobile());
                            tvAddress.setText("地址：" + data.getProvinceText() + data.getCityText() + data.getDistrictText() + data.getAddress());
                        }
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {
                    showToast("订单信息加载失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                showToast("订单信息加载失败，请检查网络后重试");
            }
        });
    }

    @OnClick({R.id.back, R.id.ll_address_add, R.id.ll_edit, R.id.ll_pay1, R.id.ll_pay3, R.id.ll_pay4, R.id.ll_submit})
    public void onViewClicked(View view) {
        // Taps in quick succession are dropped, on top of the debouncing that the view binding
        // already applies.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_address_add:
            case R.id.ll_edit:
                // Both the add row and the edit row open the address list; besides initData,
                // address() is the only place that sets addressId.
                MyAddressActivity.startActivityInstance(this, "1");
                break;
            case R.id.ll_pay1:
                selectPay("1");
                break;
            case R.id.ll_pay3:
                selectPay("3");
                break;
            case R.id.ll_pay4:
                selectPay("4");
                break;
            case R.id.ll_submit:
                pay();
                break;
        }
    }

    /**
     * Keeps bankId and the three checkboxes in step, so exactly one box is checked for "1", "3" or
     * "4"; for example, selectPay("3") checks checkbox3 and clears the other two.
     */
    private void selectPay(String id) {
        bankId = id;
        checkbox1.setChecked("1".equals(id));
        checkbox3.setChecked("3".equals(id));
        checkbox4.setChecked("4".equals(id));
    }

    private void pay() {
        // The address is checked first, so no payment path runs without one.
        if (TextUtils.isEmpty(addressId)) {
            showToast("请选择收货地址");
            return;
        }
        if ("1".equals(bankId)) {
            // Until onResume's password check has succeeded, the screen cannot tell whether to ask
            // for the password or to offer setting one.
            if (!passwordChecked) {
                showToast("网络异常，请稍后重试");
                return;
            }
            if (issetPassword) {
                payPasswordDialog = new PayPasswordDialog(this);
                // The entered password goes straight to goPaybalance, which encrypts it before
                // sending.
                payPasswordDialog.setSureListener(password -> goPaybalance(password)).show();
            } else {
                new MiddleDialogWithoutTitle(this).setSureListener(() -> {
                    SetPasswordAActivity.startActivityInstance(this);
                }).setCancelListener(() -> {
                    // Declining to set a password closes the whole payment screen, not just the
                    // dialog.
                    finish();
                }).show("设置安全密码才可以支付，去设置？", "关闭", "去设置", false);
            }
        } else if ("3".equals(bankId)) {
            // Option "3" maps to pay type "3" and option "4" maps to pay type "5"; any other
            // bankId does nothing.
            gopayforAli("3");
        } else if ("4".equals(bankId)) {
            gopayforAli("5");
        }
    }

    /**
     * 余额支付
     */
    private void goPaybalance(String password) {
        // An encryption failure leaves this empty, and the empty check below then stops the
        // request.
        String encrypt = "";
        try {
            encrypt = RsaCipherUtil.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(encrypt)) {
            showToast("请输入密码");
            return;
        }
        // Pay type "1" asks for balance payment with the RSA-encrypted password, the chosen
        // address and the optional meal.
        ApiUtil.getApiService().orderorderPay(MyApplication.getToken(), orderId, addressId, "1", encrypt,
                auctionMealId, null, paySource, null).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    // The dialog is closed on every reply, success or not; a null body throws
                    // after this line and is reported by the catch.
                    payPasswordDialog.dismiss();
                    if (body.getCode().equals("0")) {
                        showToast("支付成功");
                        EventBus.getDefault().post(new OrderPaySuccess("1"));
                        finish();
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {
                    showToast("支付请求失败，请稍后查看订单状态");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                payPasswordDialog.dismiss();
                showToast("支付请求失败，请检查网络后查看订单状态");
            }
        });
    }

    /**
     * 支付宝支付，payType 3 调起支付宝，5 打开支付宝H5收银台
     */
    private void gopayforAli(String payType) {
        // Asks the server for payment data for the given pay type; the reply's data string is used
        // by the app SDK or as a checkout URL.
        ApiUtil.getApiService().orderorderPay(MyApplication.getToken(), orderId, addressId, payType, null, null,
                auctionMealId, null, paySource, null).enqueue(new Callback<EntityForSimpleString>() {
            @Override
            public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                EntityForSimpleString entity = response.body();
                try {
                    if (entity.getCode().equals("0")) {
                        if ("3".equals(payType)) {
                            // Hands the server's order string to payV2 together with mHandler,
                            // which receives the app payment result.
                            payV2(entity.getData(), "2", mHandler);
                        } else {
                            // The web-checkout path appends a URL-encoded meta_option JSON and the
                            // "#/alipayh5" fragment to the server URL before opening it.
                            Uri uri = Uri.parse(entity.getData() + "&meta_option=" + URLEncoder.encode("[{\"s\":\"Android\",\"n\":\"Meltavik\",\"id\":\"com.meltavik.client\",\"sc\":\"\"},{\"s\":\"IOS\",\"n\":\"\",\"id\":\"\",\"sc\":\"\"}]") + "#/" + "alipayh5");
                            // Opens the URL in whatever app handles VIEW intents; this path does
                            // not finish the screen or post a success event.
                            startActivity(new Intent("android.intent.action.VIEW", uri));
                        }
                    } else {
                        showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                    showToast("支付请求失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<EntityForSimpleString> call, Throwable t) {
                showToast("支付请求失败，请检查网络后重试");
            }
        });
    }

    /**
     * The only message kind mHandler acts on; other message codes are ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // Only status "9000" counts as paid: the screen posts OrderPaySuccess and closes.
                // Any other status shows the failure toast and the screen stays open.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    Toast.makeText(OrderPay.this, "支付成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new OrderPaySuccess("1"));
                    finish();
                } else {
                    Toast.makeText(OrderPay.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void address(AddressEvent addressEvent) {
        // A null event is ignored, so the current address stays as it is.
        if (addressEvent == null) {
            return;
        }
        llEdit.setVisibility(View.VISIBLE);
        llAddressAdd.setVisibility(View.GONE);
        // Replaces the address shown and the addressId used by the next pay request, and swaps the
        // add row for the address row.
        addressId = addressEvent.getAddressId();
        tvAddress.setText("地址：" + addressEvent.getAddress());
        tvName.setText(addressEvent.getName());
        tvPhone.setText(addressEvent.getPhone());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the set-password screen refreshes
        // issetPassword before the next balance payment.
        ApiUtil.getApiService().isSetPassword(MyApplication.getToken()).enqueue(new Callback<EntityForSimpleString>() {
            @Override
            public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                EntityForSimpleString entity = response.body();
                try {
                    if (entity.getCode().equals("0")) {
                        // Only the exact string "true" counts as set; passwordChecked is set only
                        // after a reply with code "0".
                        issetPassword = entity.getData().equals("true");
                        passwordChecked = true;
                    } else {
                        showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                    showToast("网络异常，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<EntityForSimpleString> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering AddressEvents to
        // this finished screen.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Starts the payment screen with the order id and the chosen meal id, which may be null for
     * orders without a meal.
     */
    public static void startActivityInstance(Activity activity, String orderId, String auctionMealId, String displayArea) {
        Intent intent = new Intent(activity, OrderPay.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("auctionMealId", auctionMealId);
        activity.startActivity(intent);
    }
}
