/*
 * Drives the confirm-and-pay screen for one shop item, either paid in cash or redeemed for points,
 * and either as a new order or as payment of an existing one. The launcher extras fill the screen
 * in initView. Taps route through onViewClicked into selectPay and pay. pay then branches to
 * goPaybalance, which sends a password-protected balance or points request, or to gopayforAli,
 * which creates an order and hands the returned string to payV2 or to a browser. onResume keeps
 * issetPassword and passwordChecked current for pay, and address() swaps the delivery address when
 * an AddressEvent arrives on EventBus.
 */
package com.meltavik.client.mvp.view.activity.scoreshop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.google.gson.Gson;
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
 * 积分商城确认订单并支付
 */
public class CommodityPay extends BaseActivity {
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
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ll_conversion)
    LinearLayout llConversion;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_paytype)
    LinearLayout llPaytype;
    @BindView(R.id.ll_pay2)
    LinearLayout llPay2;
    @BindView(R.id.ll_pay3)
    LinearLayout llPay3;
    @BindView(R.id.ll_pay4)
    LinearLayout llPay4;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.checkbox3)
    CheckBox checkbox3;
    @BindView(R.id.checkbox4)
    CheckBox checkbox4;
    @BindView(R.id.tv_endprice)
    TextView tvEndprice;
    Unbinder unbinder;

    /**
     * "1" 需现金支付，"2" 纯积分兑换
     */
    String type;
    /**
     * Sent as the item id on new-order calls; gopayforAli always sends it, even when orderId is
     * set.
     */
    String goodsId;
    /**
     * 已下单未支付的订单（我的订单“去支付”），为空时按商品下单
     */
    String orderId;
    /**
     * Item snapshot decoded from the "data" extra; it supplies the displayed name, logo, price,
     * integral, balance and default address, and the integral type sent with orders.
     */
    EntityForSimple data;
    /**
     * Empty until a default address or an AddressEvent supplies one; pay refuses to continue while
     * it is empty.
     */
    String addressId;
    /**
     * Selected payment row, "1" to "4", matching the checkbox numbers; it starts as "1", so pay
     * takes the password path unless another row was chosen.
     */
    String bankId = "1";
    /**
     * True when the last isSetPassword response returned the data string "true"; it decides
     * between the password dialog and the prompt to set a password.
     */
    boolean issetPassword;
    /**
     * Set only after a successful isSetPassword response and never reset, so pay blocks only until
     * the first check succeeds.
     */
    boolean passwordChecked;
    /**
     * Created in pay and dismissed in goPaybalance's response handler.
     */
    PayPasswordDialog payPasswordDialog;
    /**
     * Sent as the num argument on each order request; nothing here changes it.
     */
    String num = "1";
    /**
     * Sent unchanged as the pay source on each order request.
     */
    String paySource = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_pay_new);
        // Binding must come before any view access below; the returned Unbinder is released in
        // onDestroy.
        unbinder = ButterKnife.bind(this);
        // Registered here so AddressEvent posts reach address(); onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Pushes the content below the status area by the height MyApplication.getStateBar
        // returns.
        flLayout.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        initView();
    }

    private void initView() {
        tvTitle.setText("确认订单");
        type = getIntent().getStringExtra("type");
        goodsId = getIntent().getStringExtra("goodsId");
        orderId = getIntent().getStringExtra("orderId");
        data = new Gson().fromJson(getIntent().getStringExtra("data"), EntityForSimple.class);
        tvCommoditytitle.setText(data.getGoodsName());
        Glide.with(this).load(data.getLogo()).into(ivLogo);
        tvPrice.setText("￥" + data.getPrice());
        // With no integral value the points row is hidden, so a cash-only item shows only its
        // price.
        if (TextUtils.isEmpty(data.getIntegral())) {
            llConversion.setVisibility(View.GONE);
        } else {
            llConversion.setVisibility(View.VISIBLE);
            tvScore.setText(data.getIntegral() + "积分");
        }
        // Points redemption hides every payment option and shows the total in points, while cash
        // orders show the price as the total.
        if ("2".equals(type)) {
            llPaytype.setVisibility(View.GONE);
            tvEndprice.setText(data.getIntegral() + "积分");
        } else {
            llPaytype.setVisibility(View.VISIBLE);
            tvEndprice.setText("￥" + data.getPrice());
        }
        if (!TextUtils.isEmpty(orderId)) {
            //已有订单只能余额支付
            llPay2.setVisibility(View.GONE);
            llPay3.setVisibility(View.GONE);
            llPay4.setVisibility(View.GONE);
        }
        // The balance is shown even when points redemption hides the payment rows.
        tvBalance.setText("（余额￥" + data.getMoney() + "）");
        // Without a default address the add-address row is shown, and addressId stays empty until
        // the user picks one.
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
    }

    @OnClick({R.id.back, R.id.ll_address_add, R.id.ll_edit, R.id.ll_pay1, R.id.ll_pay2, R.id.ll_pay3, R.id.ll_pay4, R.id.ll_submit})
    public void onViewClicked(View view) {
        // Repeat taps that DoubleClick reports as too fast are dropped, which keeps submit from
        // firing two payment requests.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_address_add:
            case R.id.ll_edit:
                // The picked address comes back by an AddressEvent handled in address(), not as an
                // activity result.
                MyAddressActivity.startActivityInstance(this, "1");
                break;
            case R.id.ll_pay1:
                selectPay("1");
                break;
            case R.id.ll_pay2:
                selectPay("2");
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
     * Sets bankId and checks only the matching box, so the four boxes act as one radio group; for
     * example, id "3" leaves checkbox3 checked and the other three cleared.
     */
    private void selectPay(String id) {
        bankId = id;
        checkbox1.setChecked("1".equals(id));
        checkbox2.setChecked("2".equals(id));
        checkbox3.setChecked("3".equals(id));
        checkbox4.setChecked("4".equals(id));
    }

    /**
     * Checks run in order: address first, then payment route; each failure ends with a toast or
     * dialog and sends no request.
     */
    private void pay() {
        if (TextUtils.isEmpty(addressId)) {
            showToast("请选择收货地址");
            return;
        }
        //纯积分兑换与余额支付都需安全密码
        if ("2".equals(type) || "1".equals(bankId)) {
            // pay cannot tell whether a password exists until onResume's check succeeds, so it
            // stops here rather than guess.
            if (!passwordChecked) {
                showToast("网络异常，请稍后重试");
                return;
            }
            if (issetPassword) {
                payPasswordDialog = new PayPasswordDialog(this);
                // The password typed into the dialog goes straight to goPaybalance.
                payPasswordDialog.setSureListener(password -> goPaybalance(password)).show();
            } else {
                new MiddleDialogWithoutTitle(this).setSureListener(() -> {
                    SetPasswordAActivity.startActivityInstance(this);
                }).setCancelListener(() -> {
                    // Declining to set a password closes the whole screen, not just the dialog.
                    finish();
                }).show("设置安全密码才可以支付，去设置？", "关闭", "去设置", false);
            }
        } else if ("3".equals(bankId)) {
            gopayforAli("3");
        } else if ("4".equals(bankId)) {
            gopayforAli("5");
        }
    }

    /**
     * 余额支付 / 积分兑换
     */
    private void goPaybalance(String password) {
        // If encryption throws, encrypt stays empty and the check below stops with the prompt to
        // enter a password, so no request is sent.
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
        Call<MessageForSimple> call;
        // With no orderId a new order is placed from goodsId with quantity, integral type and
        // remark; otherwise the existing order is paid by its id.
        if (TextUtils.isEmpty(orderId)) {
            call = ApiUtil.getApiService().orderPay2(MyApplication.getToken(), goodsId, addressId, "1", encrypt, num,
                    data.getIntegralType(), etRemark.getText().toString(), paySource, null);
        } else {
            call = ApiUtil.getApiService().orderPay2order(MyApplication.getToken(), orderId, addressId, "1", encrypt, paySource);
        }
        call.enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple simple = response.body();
                try {
                    // Inside the try, so a missing body or dialog is caught and reported as a
                    // network error instead of crashing.
                    payPasswordDialog.dismiss();
                    if (simple.getCode().equals("0")) {
                        showToast("支付成功");
                        // OrderPaySuccess("1") is posted before finish so subscribers elsewhere
                        // can react to the payment.
                        EventBus.getDefault().post(new OrderPaySuccess("1"));
                        finish();
                    } else {
                        showToast(simple.getMsg());
                    }
                } catch (Exception e) {
                    showToast("网络异常，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * 支付宝支付，payType 3 调起支付宝，5 打开支付宝H5收银台
     */
    private void gopayforAli(String payType) {
        ApiUtil.getApiService().orderPay(MyApplication.getToken(), goodsId, addressId, payType, num,
                data.getIntegralType(), etRemark.getText().toString(), paySource, null).enqueue(new Callback<EntityForSimpleString>() {
            @Override
            public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                EntityForSimpleString entity = response.body();
                try {
                    if (entity.getCode().equals("0")) {
                        if ("3".equals(payType)) {
                            // payType "3" passes the returned data string to payV2 together with
                            // mHandler, which handles the result message.
                            payV2(entity.getData(), "2", mHandler);
                        } else {
                            // For payType "5" the returned data is treated as a URL: a URL-encoded
                            // meta_option JSON parameter and a "#/alipayh5" fragment are appended,
                            // and the result is opened with ACTION_VIEW.
                            Uri uri = Uri.parse(entity.getData() + "&meta_option=" + URLEncoder.encode("[{\"s\":\"Android\",\"n\":\"示例应用\",\"id\":\"com.meltavik.client\",\"sc\":\"\"},{\"s\":\"IOS\",\"n\":\"\",\"id\":\"\",\"sc\":\"\"}]") + "#/" + "alipayh5");
                            startActivity(new Intent("android.intent.action.VIEW", uri));
                        }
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

    /**
     * The only message code mHandler acts on; messages with any other what value are ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // Only status "9000" counts as success; any other status shows a failure toast and
                // keeps the screen open.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    Toast.makeText(CommodityPay.this, "支付成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new OrderPaySuccess("1"));
                    finish();
                } else {
                    Toast.makeText(CommodityPay.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Runs on the main thread, so it can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void address(AddressEvent addressEvent) {
        if (addressEvent == null) {
            return;
        }
        llEdit.setVisibility(View.VISIBLE);
        llAddressAdd.setVisibility(View.GONE);
        // Replaces any earlier addressId, so the next pay call uses the newly chosen address.
        addressId = addressEvent.getAddressId();
        tvAddress.setText("地址：" + addressEvent.getAddress());
        tvName.setText(addressEvent.getName());
        tvPhone.setText(addressEvent.getPhone());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeated on every resume, so after returning from SetPasswordAActivity the next submit
        // sees the updated issetPassword.
        ApiUtil.getApiService().isSetPassword(MyApplication.getToken()).enqueue(new Callback<EntityForSimpleString>() {
            @Override
            public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                EntityForSimpleString entity = response.body();
                try {
                    if (entity.getCode().equals("0")) {
                        // Any data value other than the exact string "true" counts as no password
                        // set.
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

    /**
     * 商品详情“立即购买 / 立即兑换”
     */
    public static void startActivityInstance(Context context, String type, String goodsId, EntityForSimple data) {
        Intent intent = new Intent(context, CommodityPay.class);
        intent.putExtra("type", type);
        intent.putExtra("goodsId", goodsId);
        // The item is passed as JSON text, and initView decodes it back into an EntityForSimple.
        intent.putExtra("data", new Gson().toJson(data));
        context.startActivity(intent);
    }

    /**
     * 我的订单“去支付”
     */
    public static void startActivityInstance(Context context, String type, String goodsId, String orderId, EntityForSimple data) {
        Intent intent = new Intent(context, CommodityPay.class);
        intent.putExtra("type", type);
        intent.putExtra("goodsId", goodsId);
        // A non-empty orderId switches the screen into existing-order mode, in which only balance
        // payment stays visible.
        intent.putExtra("orderId", orderId);
        intent.putExtra("data", new Gson().toJson(data));
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering before unbind stops address() from touching views after they are cleared.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
