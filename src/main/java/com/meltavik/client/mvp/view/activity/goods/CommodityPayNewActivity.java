/*
 * Runs the checkout for a single item: it reads the item and order details from the launching
 * Intent, loads balance, pay-type and default address data from the server, and lets the user
 * choose a pay method and address before paying. initData chooses the prepay endpoint by
 * goodsType, and the submit tap either pays the existing order directly or, for goodsType 4,
 * creates an order first and then pays it. pay() sends the balance, Alipay SDK and H5 methods to
 * separate request builders, and each one reads the shared fields addressId, goodsOrderNo and the
 * address text views. Two values are filled in later and read at payment time: address changes
 * arrive through EventBus, and the password-set state is refreshed on every onResume.
 */
package com.meltavik.client.mvp.view.activity.goods;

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
import android.widget.RelativeLayout;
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
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.network.bean.home.OrderPrepayEntity;
import com.meltavik.client.network.bean.store.PayEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.dialog.MiddleDialogWithoutTitle;
import com.meltavik.client.utils.dialog.PayPasswordDialog;
import com.meltavik.client.utils.event.AddressEvent;
import com.meltavik.client.utils.event.OrderPaySuccess;
import com.meltavik.client.utils.pay.alipay.PayResult;
import com.meltavik.client.utils.secretUtils.RsaCipherUtil;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommodityPayNewActivity extends BaseActivity {
    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they are null until that
     * call has run.
     */
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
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
    @BindView(R.id.iv_address_right)
    ImageView ivAddressRight;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_commoditytitle)
    TextView tvCommoditytitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.ll_conversion)
    LinearLayout llConversion;
    @BindView(R.id.iv_yue)
    ImageView ivYue;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_pay1)
    LinearLayout llPay1;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.ll_pay2)
    LinearLayout llPay2;
    @BindView(R.id.ll_pay3)
    LinearLayout llPay3;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.checkbox3)
    CheckBox checkbox3;
    @BindView(R.id.ll_paytype)
    LinearLayout llPaytype;
    @BindView(R.id.tv_endprice)
    TextView tvEndprice;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_pay4)
    LinearLayout llPay4;
    @BindView(R.id.checkbox4)
    CheckBox checkbox4;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    private Unbinder unbinder;
    /**
     * Identifies the order to pay. It comes from the Intent, and orderFixedOrder replaces it with
     * a newly created order number before paying.
     */
    private String goodsOrderNo;
    private String goodsId;
    private String commodityName;
    private String commodityImg;
    private String commodityPrice;
    /**
     * This is -1 when the Intent has no "goodsType" extra. The value 4 switches both the prepay
     * lookup and the submit path to the goods-based flow.
     */
    private int goodsType;
    /**
     * Stays empty until a prepay response includes an address or an AddressEvent arrives. Each
     * request builder refuses to send while it is empty.
     */
    private String addressId;
    /**
     * Holds the server prepay data and is null until getOrderPrepay or getOrderTwoPrepay succeeds.
     * pay() and orderFixedOrder check it before reading it.
     */
    private OrderPrepayEntity.DataBean dataBean;
    /**
     * Holds the selected pay row as "1" to "4", matching ll_pay1 to ll_pay4. It starts on "1", the
     * balance row, and only onViewClicked or an insufficient-balance prepay response changes it.
     */
    private String bankId = "1";
    private PayPasswordDialog payPasswordDialog;
    private boolean issetPassword;
    /**
     * Becomes true only after isSetPassword gets a code "0" answer. Until then, balance payment
     * stops with a toast and does not read issetPassword.
     */
    private boolean passwordChecked;
    /**
     * Starts as the Intent's remark and is overwritten with the current etRemark text each time a
     * payment request is built.
     */
    private String remark;
    /**
     * This progress dialog is shown only on the Alipay path. It is dismissed on each failure
     * there, or by mHandler once a result is handled.
     */
    private CustomProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_pay_new);
        unbinder = ButterKnife.bind(this);
        // Registration happens here and unregistration in onDestroy, so address() receives
        // AddressEvents for the whole life of the activity.
        EventBus.getDefault().register(this);
        pd = CustomProgressDialog.createDialog(this);
        int stateBar = MyApplication.getStateBar(this);
        // Pads the root layout by the status bar height so the title bar sits below it.
        flLayout.setPadding(0, stateBar, 0, 0);
        // initView must run before initData, because initData branches on goodsType and sends
        // goodsId or goodsOrderNo, and all three are read from the Intent in initView.
        initView();
        initData();
    }

    /**
     * 获取支付所需信息
     */
    private void initData() {
        // Goods-type 4 has no order yet, so its prepay data is looked up by goodsId. Every other
        // type looks it up by the existing goodsOrderNo.
        if (goodsType == 4) {
            getOrderTwoPrepay();
        } else {
            getOrderPrepay();
        }
    }

    private void initView() {
        tvTitle.setText("支付订单");
        goodsOrderNo = getIntent().getStringExtra("goodsOrderNo");
        goodsId = getIntent().getStringExtra("goodsId");
        commodityName = getIntent().getStringExtra("commodityName");
        commodityImg = getIntent().getStringExtra("commodityImg");
        commodityPrice = getIntent().getStringExtra("commodityPrice");
        goodsType = getIntent().getIntExtra("goodsType", -1);
        remark = getIntent().getStringExtra("remark");
        // A non-empty remark from the Intent pre-fills the remark box. Whatever the box holds at
        // payment time is what gets sent.
        if (!TextUtils.isEmpty(remark)) {
            etRemark.setText(remark);
        }
        tvCommoditytitle.setText(commodityName);
        tvPrice.setText("￥" + commodityPrice);
        if (!TextUtils.isEmpty(commodityImg)) {
            Glide.with(this).load(commodityImg).into(ivLogo);
        }
    }

    /**
     * 按商品生成订单后支付
     */
    private void orderFixedOrder() {
        // A goodsId from the prepay data takes precedence over the Intent's. With no prepay data
        // yet, the Intent value is used.
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getGoodsId())) {
            goodsId = dataBean.getGoodsId();
        }
        ApiUtil.getApiService().orderFixedOrder(MyApplication.getToken(),
                goodsId).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        // The response data is the new order number. Storing it before pay() makes
                        // every request builder send this order rather than the Intent's.
                        goodsOrderNo = entity.getData();
                        pay();
                    } else {
                        showToast(entity.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }


    /**
     * 按商品获取支付信息及默认地址
     */
    private void getOrderTwoPrepay() {
        // Fetches prepay data keyed by goodsId. The response is handled the same way as in
        // getOrderPrepay.
        ApiUtil.getApiService().getOrderTwoPrepay(MyApplication.getToken(),
                goodsId).enqueue(new Callback<OrderPrepayEntity>() {
            @Override
            public void onResponse(Call<OrderPrepayEntity> call, Response<OrderPrepayEntity> response) {
                if (response.code() == 200) {
                    OrderPrepayEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        dataBean = entity.getData();
                        // With no default address, only the "add address" row shows and addressId
                        // stays empty, so payment is blocked until an AddressEvent sets it.
                        if (dataBean.getAddress() == null) {
                            llEdit.setVisibility(View.GONE);
                            llAddressAdd.setVisibility(View.VISIBLE);
                        } else {
                            llEdit.setVisibility(View.VISIBLE);
                            llAddressAdd.setVisibility(View.GONE);
                            tvName.setText(dataBean.getAddress().getConsignee());
                            tvAddress.setText("地址：" + dataBean.getAddress().getProvinceText()
                                    + dataBean.getAddress().getCityText()
                                    + dataBean.getAddress().getDistrictText()
                                    + dataBean.getAddress().getAddress());
                            tvPhone.setText(dataBean.getAddress().getMobile());
                            addressId = dataBean.getAddress().getAddressId();
                        }
                        //支付方式
                        if (dataBean.getPayType() == 0) {
                            llPay4.setVisibility(View.GONE);
                        } else {
                            llPay4.setVisibility(View.VISIBLE);
                        }

                        // The balance label is written first and is then rewritten if the balance
                        // cannot cover the price.
                        tvBalance.setText("（余额￥" + dataBean.getBalance().toString() + "）");
                        // Double.parseDouble needs commodityPrice to be numeric text. For example,
                        // a balance of 50 against a price of "80" gives 50.0 < 80.0, so the label
                        // gains ",余额不足", bankId becomes "3" and only checkbox3 stays checked.
                        if (dataBean.getBalance().doubleValue() < Double.parseDouble(commodityPrice)) {
                            tvBalance.setText("（余额￥" + dataBean.getBalance().toString() + ",余额不足）");
                            checkbox1.setChecked(false);
                            // Removing the listener means a tap on the balance row no longer
                            // reaches onViewClicked, so the ll_pay1 case can no longer switch the
                            // selection back to balance.
                            llPay1.setOnClickListener(null);
                            bankId = "3";
                            checkbox2.setChecked(false);
                            checkbox3.setChecked(true);
                            checkbox1.setChecked(false);
                            checkbox4.setChecked(false);
                        }
                    } else {
                        showToast(entity.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<OrderPrepayEntity> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * 获取订单支付信息
     */
    private void getOrderPrepay() {
        // Fetches prepay data keyed by goodsOrderNo. The address display, pay-type row visibility
        // and balance check mirror getOrderTwoPrepay exactly.
        ApiUtil.getApiService().getOrderPrepay(MyApplication.getToken(),
                goodsOrderNo).enqueue(new Callback<OrderPrepayEntity>() {
            @Override
            public void onResponse(Call<OrderPrepayEntity> call, Response<OrderPrepayEntity> response) {
                if (response.code() == 200) {
                    OrderPrepayEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        dataBean = entity.getData();
                        if (dataBean.getAddress() == null) {
                            llEdit.setVisibility(View.GONE);
                            llAddressAdd.setVisibility(View.VISIBLE);
                        } else {
                            llEdit.setVisibility(View.VISIBLE);
                            llAddressAdd.setVisibility(View.GONE);
                            tvName.setText(dataBean.getAddress().getConsignee());
                            tvAddress.setText("地址：" + dataBean.getAddress().getProvinceText()
                                    + dataBean.getAddress().getCityText()
                                    + dataBean.getAddress().getDistrictText()
                                    + dataBean.getAddress().getAddress());
                            tvPhone.setText(dataBean.getAddress().getMobile());
                            addressId = dataBean.getAddress().getAddressId();
                        }
                        //支付方式
                        if (dataBean.getPayType() == 0) {
                            // A payType of 0 hides the fourth pay row, the one that triggers
                            // gopayforH5, so bankId can only become "4" when payType is not 0.
                            llPay4.setVisibility(View.GONE);
                        } else {
                            llPay4.setVisibility(View.VISIBLE);
                        }
                        tvBalance.setText("（余额￥" + dataBean.getBalance().toString() + "）");
                        // This is the same insufficient-balance rule as in getOrderTwoPrepay: it
                        // forces the Alipay row ("3") and disables the balance row.
                        if (dataBean.getBalance().doubleValue() < Double.parseDouble(commodityPrice)) {
                            tvBalance.setText("（余额￥" + dataBean.getBalance().toString() + ",余额不足）");
                            checkbox1.setChecked(false);
                            llPay1.setOnClickListener(null);
                            bankId = "3";
                            checkbox2.setChecked(false);
                            checkbox3.setChecked(true);
                            checkbox1.setChecked(false);
                            checkbox4.setChecked(false);
                        }
                    } else {
                        showToast(entity.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<OrderPrepayEntity> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    @OnClick({R.id.back, R.id.ll_address_add, R.id.ll_edit, R.id.ll_pay1, R.id.ll_pay2, R.id.ll_pay3, R.id.ll_pay4, R.id.ll_submit})
    public void onViewClicked(View view) {
        // When DoubleClick reports a fast repeat, the tap is dropped, so a quick double tap on
        // submit does not start two payment requests.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_address_add:
                // Both address rows open the address list with "1". The chosen address comes back
                // through the address() subscriber, not as an activity result.
                MyAddressActivity.startActivityInstance(this, "1");
                break;
            case R.id.ll_edit:
                MyAddressActivity.startActivityInstance(this, "1");
                break;
            case R.id.ll_pay1:
                // Each pay-row case sets bankId and checks only its own checkbox, keeping exactly
                // one of the four checked.
                bankId = "1";
                checkbox2.setChecked(false);
                checkbox3.setChecked(false);
                checkbox1.setChecked(true);
                checkbox4.setChecked(false);
                break;
            case R.id.ll_pay2:
                bankId = "2";
                checkbox2.setChecked(true);
                checkbox3.setChecked(false);
                checkbox1.setChecked(false);
                checkbox4.setChecked(false);
                break;
            case R.id.ll_pay3:
                bankId = "3";
                checkbox2.setChecked(false);
                checkbox3.setChecked(true);
                checkbox1.setChecked(false);
                checkbox4.setChecked(false);
                break;
            case R.id.ll_pay4:
                bankId = "4";
                checkbox2.setChecked(false);
                checkbox4.setChecked(true);
                checkbox1.setChecked(false);
                checkbox3.setChecked(false);
                break;
            case R.id.ll_submit:
                // For goodsType 4, every submit tap first creates an order through
                // orderFixedOrder, which then calls pay() with the new order number.
                if (goodsType == 4) {
                    orderFixedOrder();
                } else {
                    pay();
                }
                break;
        }
    }

    private void pay() {
        //余额
        if ("1".equals(bankId)) {
            // Balance payment needs a completed isSetPassword answer. Without one, the tap ends
            // here with a toast.
            if (!passwordChecked) {
                showToast("网络异常，请稍后重试");
                return;
            }
            // With a password set, a password dialog opens and its confirm listener starts the
            // balance request. Without one, the user is offered SetPasswordAActivity instead.
            if (issetPassword) {
                payPasswordDialog = new PayPasswordDialog(this);
                payPasswordDialog.setSureListener(password -> {
                    if (dataBean == null) {
                        showToast("网络异常，请稍后重试");
                    } else if (dataBean.getPayType() == 0 || dataBean.getPayType() == 1) {
                        // The server pay type sent depends on dataBean: payType 0 or 1 sends "1",
                        // payType 2 sends "6", and any other value sends no request.
                        goPaybalance(commodityPrice, "1",
                                password, "2");
                    } else if (dataBean.getPayType() == 2) {
                        goPaybalance(commodityPrice, "6", password, "2");
                    }
                }).show();
            } else {
                new MiddleDialogWithoutTitle(this).setSureListener(() -> {
                    SetPasswordAActivity.startActivityInstance(this);
                }).setCancelListener(() -> {
                    // Cancelling the set-password prompt closes the whole checkout screen, not
                    // only the dialog.
                    finish();
                }).show("设置安全密码才可以支付，去设置？", "关闭", "去设置", false);
            }
        } else if ("2".equals(bankId)) {

        } else if ("3".equals(bankId)) {
            // Alipay SDK payment goes to the server as payType "3" with no password.
            gopayforAli(commodityPrice, "3",
                    "", "2");
        } else if ("4".equals(bankId)) {
            // H5 payment goes to the server as payType "5" and opens the result in a browser view.
            gopayforH5(commodityPrice, "5", "", "2");
        }
    }

    /**
     * 余额支付
     *
     * @param money
     * @param paytype
     * @param paypassword
     * @param type
     */
    private void goPaybalance(String money, String paytype, String paypassword, String type) {
        String encrypt = "";
        try {
            // If encryption throws, encrypt stays "", and the check below then stops the request
            // with "请输入密码".
            encrypt = RsaCipherUtil.encrypt(paypassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> map = new HashMap<>();
        map.put("orderId", goodsOrderNo);
        map.put("price", money);
        map.put("payType", paytype);
        if (!TextUtils.isEmpty(paypassword)) {
            map.put("payPassWord", paypassword);
        }
        // The address check comes before the password check, so a missing address is reported
        // first and nothing is sent.
        if (TextUtils.isEmpty(addressId)) {
            showToast("请选择收货地址");
            return;
        } else {
            // The address is sent as the three displayed texts joined by ";", such as
            // "name;phone;地址：province city district street". The "地址：" prefix from the label is
            // included.
            map.put("address", tvName.getText().toString() + ";" + tvPhone.getText().toString() + ";" + tvAddress.getText().toString());
        }
        // The remark is read from the box at send time, so edits made after the screen opened are
        // included. An empty box sends no remark key.
        remark = etRemark.getText().toString();
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }
        if (TextUtils.isEmpty(encrypt)) {
            showToast("请输入密码");
            return;
        } else {
            map.put("payPassWord", encrypt);
        }
        ApiUtil.getApiService().orderPaymentByBalance(MyApplication.getToken(), map)
                .enqueue(new Callback<BaseEntity>() {
                    @Override
                    public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                        if (response.code() == 200) {
                            BaseEntity entity = response.body();
                            // On code 0, the password dialog is closed, OrderPaySuccess("1") is
                            // posted for other subscribers, and the screen finishes.
                            if (entity.getCode() == 0) {
                                showToast("支付成功");
                                payPasswordDialog.dismiss();
                                EventBus.getDefault().post(new OrderPaySuccess("1"));
                                finish();
                            } else {
                                payPasswordDialog.dismiss();
                                Toast.makeText(CommodityPayNewActivity.this, entity.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // An HTTP status other than 200 only shows the status message, and the
                            // password dialog is left open.
                            showToast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity> call, Throwable t) {
                        payPasswordDialog.dismiss();
                        showToast("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * h5支付
     *
     * @param price
     */
    private void gopayforH5(String price, String paytype, String openid, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", goodsOrderNo);
        map.put("price", price);
        map.put("payType", paytype);
        // Callers pass an empty openid here, so no payPassWord key is added for H5 payment.
        if (!TextUtils.isEmpty(openid)) {
            map.put("payPassWord", openid);
        }
        if (TextUtils.isEmpty(addressId)) {
            showToast("请选择收货地址");
            return;
        } else {
            map.put("address", tvName.getText().toString() + ";" + tvPhone.getText().toString() + ";" + tvAddress.getText().toString());
        }
        remark = etRemark.getText().toString();
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }
        ApiUtil.getApiService().orderPayment(MyApplication.getToken(), map)
                .enqueue(new Callback<PayEntity>() {
                    @Override
                    public void onResponse(Call<PayEntity> call, Response<PayEntity> response) {
                        if (response.code() == 200) {
                            PayEntity entity = response.body();
                            if (entity.getCode() == 0) {
                                // The server's order string is extended with a URL-encoded
                                // meta_option parameter and a "#/alipayh5" fragment before it is
                                // parsed as a URI.
                                Uri uri2 = Uri.parse(entity.getData().getOrderStr() + "&meta_option=" + URLEncoder.encode("[{\"s\":\"Android\",\"n\":\"鑫艺拍拍\",\"id\":\"com.xypp.client\",\"sc\":\"\"},{\"s\":\"IOS\",\"n\":\"\",\"id\":\"\",\"sc\":\"\"}]") + "#/" + "alipayh5");
                                // ACTION_VIEW hands the URI to whatever app handles it. The
                                // activity stays open and gets no payment result back on this
                                // path.
                                Intent intent2 = new Intent("android.intent.action.VIEW", uri2);
                                startActivity(intent2);
                            } else {
                                Toast.makeText(CommodityPayNewActivity.this, entity.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            showToast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<PayEntity> call, Throwable t) {
                        showToast("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * 支付宝支付
     *
     * @param price
     */
    private void gopayforAli(String price, String paytype, String openid, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", goodsOrderNo);
        map.put("price", price);
        map.put("payType", paytype);
        if (!TextUtils.isEmpty(openid)) {
            map.put("payPassWord", openid);
        }
        if (TextUtils.isEmpty(addressId)) {
            showToast("请选择收货地址");
            return;
        } else {
            map.put("address", tvName.getText().toString() + ";" + tvPhone.getText().toString() + ";" + tvAddress.getText().toString());
        }
        // The progress dialog is shown only after the address check passes, so a missing address
        // never leaves a spinner on screen.
        pd.show();
        remark = etRemark.getText().toString();
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }
        ApiUtil.getApiService().orderPayment(MyApplication.getToken(), map)
                .enqueue(new Callback<PayEntity>() {
                    @Override
                    public void onResponse(Call<PayEntity> call, Response<PayEntity> response) {
                        if (response.code() == 200) {
                            PayEntity entity = response.body();
                            if (entity.getCode() == 0) {
                                // On success the order string is passed to payV2 together with
                                // mHandler. The dialog stays up until mHandler's SDK_PAY_FLAG case
                                // dismisses it.
                                payV2(entity.getData().getOrderStr(), "2", mHandler);
                            } else {
                                // Each failure branch dismisses the progress dialog itself,
                                // because mHandler is never reached on these paths.
                                if (pd != null && pd.isShowing()) {
                                    pd.dismiss();
                                }
                                Toast.makeText(CommodityPayNewActivity.this, entity.getMsg(), Toast.LENGTH_SHORT).show();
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
                        showToast("网络异常，请稍后重试");
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void address(AddressEvent addressEvent) {
        // A non-null event replaces any server default address: it switches to the filled-address
        // view and sets addressId, which unblocks the request builders.
        if (addressEvent == null) {
            return;
        } else {
            llEdit.setVisibility(View.VISIBLE);
            llAddressAdd.setVisibility(View.GONE);
            addressId = addressEvent.getAddressId();
            // The "地址：" prefix is added here to match the prepay display, and it ends up in the
            // submitted address string.
            tvAddress.setText("地址：" + addressEvent.getAddress());
            tvName.setText(addressEvent.getName());
            tvPhone.setText(addressEvent.getPhone());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The password state is rechecked on every resume, so returning from SetPasswordAActivity
        // picks up a password that was just set.
        isSetPassword();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, so no AddressEvent is
        // delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void isSetPassword() {
        ApiUtil.getApiService().isSetPassword(MyApplication.getToken()).enqueue(new Callback<EntityForSimpleString>() {
            @Override
            public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                // The body is used without a status check. A null body or missing fields throw
                // inside the try and are ignored, leaving both flags unchanged.
                EntityForSimpleString entity = response.body();
                try {
                    // The code is compared as the string "0", and only data equal to "true" counts
                    // as set; until such an answer, paying from the balance asks to try again.
                    if (entity.getCode().equals("0")) {
                        if (!entity.getData().equals("true")) {
                            issetPassword = false;

                        } else {
                            issetPassword = true;
                        }
                        passwordChecked = true;
                    } else {
                        // A nonzero code only shows the message, and passwordChecked keeps its
                        // earlier value.
                        showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<EntityForSimpleString> call, Throwable t) {
            }
        });
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * The Handler is created during field initialization, so it is tied to the thread constructing
     * the activity. It handles only messages whose what is SDK_PAY_FLAG, and each of those must
     * carry a Map<String, String> in msg.obj.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Only the status string "9000" counts as success. Then OrderPaySuccess("1")
                    // is posted and the screen finishes, while any other status shows "支付失败" and
                    // keeps the screen open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(CommodityPayNewActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new OrderPaySuccess("1"));
                        finish();
                    } else {
                        Toast.makeText(CommodityPayNewActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    // The progress dialog shown in gopayforAli is dismissed here whatever the
                    // outcome, ending the spinner for the SDK path.
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    break;
                }
            }
        }
    };
}
