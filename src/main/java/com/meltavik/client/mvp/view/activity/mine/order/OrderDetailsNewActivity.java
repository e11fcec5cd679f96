/*
 * Shows one buyer order and the actions the buyer can take on it. onCreate binds the views and
 * initView reads the order id; every onResume calls getData, which fetches the order over
 * Retrofit, stores it in dataBean and repaints the screen, choosing sections and action buttons by
 * the order status. Taps go through onViewClicked, which either opens another screen with extras
 * taken from dataBean or runs a server call; the cancel, confirm, remind and delete calls post an
 * OrderPaySuccess event on EventBus when they succeed. For an unpaid order, a TimeCount1 countdown
 * updates three time fields every second and reloads the order when it ends.
 */
package com.meltavik.client.mvp.view.activity.mine.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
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

import com.android.liuzhuang.rcimageview.CircleImageView;
import com.bumptech.glide.Glide;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.goods.CommodityPayNewActivity;
import com.meltavik.client.mvp.view.activity.goods.GoodsDetailsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.order.BuyerOrderDetailsEntity;
import com.meltavik.client.utils.DateUtils;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.dialog.CommonDialog;
import com.meltavik.client.utils.event.OrderPaySuccess;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The annotated fields below are filled by ButterKnife.bind in onCreate and are null before that
 * call, so no code may touch them earlier.
 */
public class OrderDetailsNewActivity extends BaseActivity {

    /**
     * Set to the screen title in initView.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Status header area; getData fills the status text and remark line inside it for each order
     * state.
     */
    @BindView(R.id.order_details_new_head)
    RelativeLayout orderDetailsNewHead;
    @BindView(R.id.order_details_new_store_img)
    CircleImageView orderDetailsNewStoreImg;
    @BindView(R.id.order_details_new_store_name)
    TextView orderDetailsNewStoreName;
    @BindView(R.id.order_details_new_store_im)
    TextView orderDetailsNewStoreIm;
    @BindView(R.id.order_details_new_commodity_img)
    ImageView orderDetailsNewCommodityImg;
    @BindView(R.id.order_details_new_commodity_name)
    TextView orderDetailsNewCommodityName;
    @BindView(R.id.order_details_new_commodity_label)
    TextView orderDetailsNewCommodityLabel;
    @BindView(R.id.order_details_new_commodity_city)
    TextView orderDetailsNewCommodityCity;
    @BindView(R.id.order_details_new_commodity_price)
    TextView orderDetailsNewCommodityPrice;
    @BindView(R.id.order_details_new_commodity_num)
    TextView orderDetailsNewCommodityNum;
    @BindView(R.id.order_details_new_commodity_all_num)
    TextView orderDetailsNewCommodityAllNum;
    @BindView(R.id.order_details_new_commodity_all_price)
    TextView orderDetailsNewCommodityAllPrice;
    @BindView(R.id.rl_order_details_new_commodity)
    RelativeLayout rlOrderDetailsNewCommodity;
    @BindView(R.id.order_details_new_status_text)
    TextView orderDetailsNewStatusText;
    /**
     * These three fields get the first, second and third colon-separated parts of the countdown
     * string built in TimeCount1.onTick.
     */
    @BindView(R.id.order_details_new_time_text_1)
    TextView orderDetailsNewTimeText1;
    @BindView(R.id.order_details_new_time_text_2)
    TextView orderDetailsNewTimeText2;
    @BindView(R.id.order_details_new_time_text_3)
    TextView orderDetailsNewTimeText3;
    /**
     * Reused by several status branches: it holds the failure reason for status -1 and a fixed
     * message for statuses 1, 2 and 3, and is hidden for status 4.
     */
    @BindView(R.id.order_details_new_status_remark_01)
    TextView orderDetailsNewStatusRemark01;
    /**
     * Name, phone and address fields, filled from the parts of the semicolon-separated receive
     * address.
     */
    @BindView(R.id.order_details_new_address_user_name)
    TextView orderDetailsNewAddressUserName;
    @BindView(R.id.order_details_new_address_phone)
    TextView orderDetailsNewAddressPhone;
    @BindView(R.id.order_details_new_address_text)
    TextView orderDetailsNewAddressText;
    @BindView(R.id.ll_order_details_new_address)
    LinearLayout llOrderDetailsNewAddress;
    @BindView(R.id.ll_order_details_new_status)
    LinearLayout llOrderDetailsNewStatus;
    /**
     * Order information block; getData makes it visible after the first successful load and never
     * hides it again.
     */
    @BindView(R.id.orderFormLinearLayout)
    LinearLayout orderFormLinearLayout;
    @BindView(R.id.order_details_new_time)
    TextView orderDetailsNewTime;
    @BindView(R.id.ll_order_details_new_time)
    LinearLayout llOrderDetailsNewTime;
    @BindView(R.id.order_details_new_order_code)
    TextView orderDetailsNewOrderCode;
    @BindView(R.id.ll_order_details_new_order_code)
    LinearLayout llOrderDetailsNewOrderCode;
    @BindView(R.id.order_details_new_pay_status)
    TextView orderDetailsNewPayStatus;
    @BindView(R.id.ll_order_details_new_pay_status)
    LinearLayout llOrderDetailsNewPayStatus;
    @BindView(R.id.order_details_new_deal_code)
    TextView orderDetailsNewDealCode;
    @BindView(R.id.ll_order_details_new_deal_code)
    LinearLayout llOrderDetailsNewDealCode;
    @BindView(R.id.order_details_new_logistics_name)
    TextView orderDetailsNewLogisticsName;
    @BindView(R.id.order_details_new_logistics_code)
    TextView orderDetailsNewLogisticsCode;
    @BindView(R.id.order_details_new_logistics_code_copy)
    ImageView orderDetailsNewLogisticsCodeCopy;
    @BindView(R.id.order_details_new_logistics)
    LinearLayout orderDetailsNewLogistics;
    @BindView(R.id.order_bar_pay)
    TextView orderBarPay;
    @BindView(R.id.order_bar_cancel)
    TextView orderBarCancel;
    @BindView(R.id.ll_order_details_new_time_ll)
    LinearLayout llOrderDetailsNewTimeLl;
    @BindView(R.id.order_details_new_remark_content)
    TextView orderDetailsNewRemarkContent;
    @BindView(R.id.ll_order_details_new_remark_content)
    LinearLayout llOrderDetailsNewRemarkContent;
    /**
     * Note the buyer can type while the order is unpaid. Its text is read when Pay is tapped and
     * passed on as the "remark" extra, and the watcher in initView shows its length out of 30.
     */
    @BindView(R.id.order_details_details_new_remark)
    EditText orderDetailsDetailsNewRemark;
    @BindView(R.id.order_details_details_new_remark_num)
    TextView orderDetailsDetailsNewRemarkNum;
    @BindView(R.id.ll_order_details_details_new_remark)
    LinearLayout llOrderDetailsDetailsNewRemark;
    /**
     * Root container; onCreate pads its top by the status bar height.
     */
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.order_bar_affirm_goods)
    TextView orderBarAffirmGoods;
    @BindView(R.id.order_bar_remind_shipments)
    TextView orderBarRemindShipments;
    @BindView(R.id.order_bar_affirm_sales)
    TextView orderBarAffirmSales;
    @BindView(R.id.order_bar_refuse_refund)
    TextView orderBarRefuseRefund;
    @BindView(R.id.order_bar_consent_refund)
    TextView orderBarConsentRefund;
    @BindView(R.id.order_bar_remind_seller)
    TextView orderBarRemindSeller;
    @BindView(R.id.order_bar_remind_consignee)
    TextView orderBarRemindConsignee;
    @BindView(R.id.order_bar_relation_buyer)
    TextView orderBarRelationBuyer;
    @BindView(R.id.order_bar_refund_money)
    TextView orderBarRefundMoney;
    @BindView(R.id.order_bar_evaluate)
    TextView orderBarEvaluate;
    @BindView(R.id.order_bar_state)
    TextView orderBarState;
    @BindView(R.id.order_bar_repeal_appeal)
    TextView orderBarRepealAppeal;
    @BindView(R.id.order_bar_to_details)
    TextView orderBarToDetails;
    @BindView(R.id.order_bar_remind_shipments_02)
    TextView orderBarRemindShipments02;
    @BindView(R.id.order_bar_details)
    TextView orderBarDetails;
    @BindView(R.id.order_details_text)
    TextView orderDetailsText;
    @BindView(R.id.order_bar_delete)
    TextView orderBarDelete;


    /**
     * Shared Intent field. Each navigation case overwrites it before calling startActivity, so it
     * holds no state between taps.
     */
    private Intent intent;
    /**
     * Kept so onDestroy can release the ButterKnife bindings.
     */
    private Unbinder unbinder;
    private CustomProgressDialog pd;
    /**
     * Order id from the launching intent's "orderId" extra. getData, delete and remind-to-ship use
     * it, while cancel and confirm receipt use the id inside dataBean.
     */
    private String orderId;
    /**
     * Each dialog is created on its first tap and then reused, so its confirm listener is attached
     * only once.
     */
    private CommonDialog cancelOrderDialog;
    private CommonDialog affirmOrderDialog;
    private CommonDialog deleteOrderDialog;
    private CommonDialog remindOrderDialog;
    /**
     * At most one countdown runs at a time: countDown1 cancels the old timer before it replaces
     * it, the -1 and 1 status branches cancel it, and onDestroy cancels it.
     */
    private TimeCount1 timeCount1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the views in
        // it.
        setContentView(R.layout.activity_order_details_new);
        pd = CustomProgressDialog.createDialog(this);
        unbinder = ButterKnife.bind(this);
        // Pads flLayout's top edge by the height that MyApplication.getStateBar returns, so the
        // header starts below the status bar.
        int sb = MyApplication.getStateBar(this);
        flLayout.setPadding(0, sb, 0, 0);
        // initView only reads the intent and wires the remark watcher. The first data load happens
        // in onResume, which Android calls after onCreate.
        initView();
    }

    /**
     * Loads the order for orderId with the user's token and repaints the screen. Only HTTP 200
     * with body code 0 changes anything; a non-200 reply shows the HTTP message, a non-zero code
     * changes nothing, and a network failure shows a fixed toast. Each status branch sets the
     * visibility of only some views, so a view shown by an earlier load keeps its state unless the
     * new branch resets it.
     */
    private void getData() {
        ApiUtil.getApiService().getBuyerOrderDetails(MyApplication.getToken(), orderId).enqueue(
                new Callback<BuyerOrderDetailsEntity>() {
                    @Override
                    public void onResponse(Call<BuyerOrderDetailsEntity> call, Response<BuyerOrderDetailsEntity> response) {
                        // The HTTP status is checked first; the business result is carried
                        // separately in the body's code field.
                        if (response.code() == 200) {
                            BuyerOrderDetailsEntity entity = response.body();
                            if (entity.getCode() == 0) {
                                // Stored in the field because click handlers and the refund
                                // callback read the latest loaded order from it.
                                dataBean = entity.getData();

                                if (!TextUtils.isEmpty(dataBean.getReceiveAddress())) {
                                    llOrderDetailsNewAddress.setVisibility(View.VISIBLE);
                                    // The address string holds name, phone and address separated
                                    // by semicolons. For example, "Name;Phone;Street" splits into
                                    // three parts and fills all three fields. With fewer parts,
                                    // the later fields keep whatever text they already had.
                                    String[] address = dataBean.getReceiveAddress().split(";");
                                    if (address.length > 0) {
                                        //姓名
                                        orderDetailsNewAddressUserName.setText("收件人:" + address[0]);
                                    }
                                    if (address.length > 1) {
                                        //手机号
                                        orderDetailsNewAddressPhone.setText(address[1]);
                                    }
                                    if (address.length > 2) {
                                        //地址
                                        orderDetailsNewAddressText.setText(address[2]);
                                    }
                                } else {
                                    llOrderDetailsNewAddress.setVisibility(View.GONE);
                                }
                                //店铺
                                if (!TextUtils.isEmpty(dataBean.getMallLogo())){
                                    // Logo and goods images may be semicolon-separated lists; only
                                    // the first entry is loaded.
                                    Glide.with(OrderDetailsNewActivity.this).load(dataBean.getMallLogo().split(";")[0])
                                            .into(orderDetailsNewStoreImg);
                                }
                                orderDetailsNewStoreName.setText(dataBean.getMallName());
                                //商品图片
                                if (!TextUtils.isEmpty(dataBean.getGoodsImages())){
                                    Glide.with(OrderDetailsNewActivity.this).load(dataBean.getGoodsImages().split(";")[0])
                                            .into(orderDetailsNewCommodityImg);
                                }
                                //商品名称
                                orderDetailsNewCommodityName.setText(dataBean.getGoodsName());
                                //商品类型
                                if (dataBean.getGoodsType() == 0) {
                                    orderDetailsNewCommodityLabel.setText("竞拍");
                                } else if (dataBean.getGoodsType() == 1) {
                                    orderDetailsNewCommodityLabel.setText("捡漏专区");
                                } else if (dataBean.getGoodsType() == 2) {
                                    orderDetailsNewCommodityLabel.setText("分享拍");
                                } else if (dataBean.getGoodsType() == 3) {
                                    orderDetailsNewCommodityLabel.setText("一元拍");
                                } else if (dataBean.getGoodsType() == 4) {
                                    orderDetailsNewCommodityLabel.setText("一口价");
                                }

                                //店铺地址
                                if (!TextUtils.isEmpty(dataBean.getMallAddress())){
                                    orderDetailsNewCommodityCity.setVisibility(View.VISIBLE);
                                    orderDetailsNewCommodityCity.setText("[" + dataBean.getMallAddress() + "]");
                                }else {
                                    orderDetailsNewCommodityCity.setVisibility(View.GONE);
                                }
                                //商品价格
                                orderDetailsNewCommodityPrice.setText(dataBean.getGoodsPrice().toString());
                                //商品数量
                                orderDetailsNewCommodityNum.setText("x" + dataBean.getGoodsNumber());
                                //一共多少按件
                                orderDetailsNewCommodityAllNum.setText(dataBean.getGoodsNumber() + "");
                                //一共多少钱
                                orderDetailsNewCommodityAllPrice.setText("¥" + dataBean.getActualPrice().toString());
                                //时间
                                llOrderDetailsNewTimeLl.setVisibility(View.VISIBLE);
                                orderDetailsNewTime.setText(dataBean.getCreateTime());
                                //订单号
                                llOrderDetailsNewOrderCode.setVisibility(View.VISIBLE);
                                orderDetailsNewOrderCode.setText(dataBean.getOrderId());

                                orderFormLinearLayout.setVisibility(View.VISIBLE);

                                // Status -1, a failed order: Delete is shown, the after-sale
                                // details button appears only when refundStatus is non-null, the
                                // failure reason is shown, the pay bar and note are hidden, and
                                // any running countdown is stopped.
                                if (dataBean.getOrderStatus() == -1) {
                                    //失败
                                    orderDetailsNewStatusText.setText("交易失败");
                                    orderBarDelete.setVisibility(View.VISIBLE);
                                    if (dataBean.getRefundStatus() == null) {
                                        orderBarToDetails.setVisibility(View.GONE);
                                    } else {
                                        orderBarToDetails.setVisibility(View.VISIBLE);
                                    }
                                    orderDetailsNewStatusRemark01.setText("失败原因:" + dataBean.getFailReason());
                                    orderDetailsNewStatusRemark01.setVisibility(View.VISIBLE);
                                    //布局结构
                                    orderDetailsText.setText("实付款");
                                    llOrderDetailsNewTime.setVisibility(View.GONE);

                                    orderBarPay.setVisibility(View.GONE);
                                    orderBarCancel.setVisibility(View.GONE);
                                    llOrderDetailsDetailsNewRemark.setVisibility(View.GONE);
                                    if (timeCount1 != null) {
                                        timeCount1.cancel();
                                    }
                                } else if (dataBean.getOrderStatus() == 0) {
                                    orderDetailsNewStatusText.setText("待付款");
                                    llOrderDetailsNewTime.setVisibility(View.VISIBLE);
                                    // The remaining payment time is the gap between now and the
                                    // server's pay deadline, turned into a string for countDown1.
                                    // A countdown is started on each reload of an unpaid order
                                    // and replaces any earlier one.
                                    countDown1("" + DateUtils.getbetweenDate(new Date(),
                                            DateUtils.StringToDate(dataBean.getSurplusPayDate())));
                                    llOrderDetailsDetailsNewRemark.setVisibility(View.VISIBLE);
                                    orderBarPay.setVisibility(View.VISIBLE);
                                    orderBarCancel.setVisibility(View.VISIBLE);
                                    orderDetailsText.setText("待付款");
                                } else if (dataBean.getOrderStatus() == 1) {
                                    orderDetailsNewStatusText.setText("待发货");
                                    llOrderDetailsNewRemarkContent.setVisibility(View.VISIBLE);
                                    orderDetailsNewRemarkContent.setText(dataBean.getRemark());
                                    orderDetailsNewStatusRemark01.setText("您的订单已经支付成功，我们会安排尽快给您发货");
                                    orderDetailsNewStatusRemark01.setVisibility(View.VISIBLE);
                                    //布局结构
                                    llOrderDetailsNewPayStatus.setVisibility(View.VISIBLE);
                                    llOrderDetailsNewDealCode.setVisibility(View.VISIBLE);
                                    orderBarRemindShipments.setVisibility(View.VISIBLE);
                                    orderBarRefundMoney.setVisibility(View.VISIBLE);
                                    orderDetailsText.setText("实付款");

                                    orderBarPay.setVisibility(View.GONE);
                                    orderBarCancel.setVisibility(View.GONE);
                                    llOrderDetailsNewTime.setVisibility(View.GONE);
                                    llOrderDetailsDetailsNewRemark.setVisibility(View.GONE);
                                    if (timeCount1 != null) {
                                        timeCount1.cancel();
                                    }
                                } else if (dataBean.getOrderStatus() == 2) {
                                    //待收货
                                    orderDetailsNewStatusText.setText("待收货");
                                    orderDetailsNewStatusRemark01.setVisibility(View.VISIBLE);
                                    orderDetailsNewStatusRemark01.setText("您的订单已经为您发货，请耐心等待");
                                    llOrderDetailsNewRemarkContent.setVisibility(View.VISIBLE);
                                    orderDetailsNewRemarkContent.setText(dataBean.getRemark());

                                    llOrderDetailsNewPayStatus.setVisibility(View.VISIBLE);
                                    llOrderDetailsNewDealCode.setVisibility(View.VISIBLE);
                                    orderDetailsNewLogistics.setVisibility(View.VISIBLE);
                                    orderDetailsNewLogisticsName.setText(dataBean.getCarrier());
                                    orderDetailsNewLogisticsCode.setText(dataBean.getLogisticsNo());

                                    orderDetailsText.setText("实付款");

                                    orderBarRefundMoney.setVisibility(View.VISIBLE);
                                    orderBarAffirmGoods.setVisibility(View.VISIBLE);

                                } else if (dataBean.getOrderStatus() == 3) {
                                    //待评价
                                    orderDetailsNewStatusText.setText("交易成功啦");
                                    orderDetailsNewStatusRemark01.setVisibility(View.VISIBLE);
                                    orderDetailsNewStatusRemark01.setText("写评价，分享您的购物心得");
                                    llOrderDetailsNewRemarkContent.setVisibility(View.VISIBLE);
                                    orderDetailsNewRemarkContent.setText(dataBean.getRemark());

                                    llOrderDetailsNewPayStatus.setVisibility(View.VISIBLE);
                                    llOrderDetailsNewDealCode.setVisibility(View.VISIBLE);
                                    orderDetailsText.setText("实付款");

                                    orderDetailsNewLogistics.setVisibility(View.VISIBLE);
                                    orderDetailsNewLogisticsName.setText(dataBean.getCarrier());
                                    orderDetailsNewLogisticsCode.setText(dataBean.getLogisticsNo());

                                    orderBarRefundMoney.setVisibility(View.GONE);
                                    orderBarAffirmGoods.setVisibility(View.GONE);

                                    orderBarEvaluate.setVisibility(View.VISIBLE);
                                } else if (dataBean.getOrderStatus() == 4) {
                                    //已完成
                                    orderDetailsNewStatusText.setText("交易成功啦");
                                    orderDetailsNewStatusRemark01.setVisibility(View.GONE);
                                    llOrderDetailsNewRemarkContent.setVisibility(View.VISIBLE);
                                    orderDetailsNewRemarkContent.setText(dataBean.getRemark());

                                    llOrderDetailsNewPayStatus.setVisibility(View.VISIBLE);
                                    llOrderDetailsNewDealCode.setVisibility(View.VISIBLE);
                                    orderDetailsText.setText("实付款");

                                    orderDetailsNewLogistics.setVisibility(View.VISIBLE);
                                    orderDetailsNewLogisticsName.setText(dataBean.getCarrier());
                                    orderDetailsNewLogisticsCode.setText(dataBean.getLogisticsNo());

                                    orderBarEvaluate.setVisibility(View.GONE);
                                    orderBarDelete.setVisibility(View.VISIBLE);
                                }
                                // Payment method codes 1 to 6 each map to a fixed label. A null or
                                // unknown code leaves the field as it was.
                                if (dataBean.getType() != null) {
                                    if (dataBean.getType() == 1) {
                                        orderDetailsNewPayStatus.setText("余额");
                                    } else if (dataBean.getType() == 2) {
                                        orderDetailsNewPayStatus.setText("微信");
                                    } else if (dataBean.getType() == 3) {
                                        orderDetailsNewPayStatus.setText("支付宝");
                                    } else if (dataBean.getType() == 4) {
                                        orderDetailsNewPayStatus.setText("积分");
                                    } else if (dataBean.getType() == 5) {
                                        orderDetailsNewPayStatus.setText("杉德支付");
                                    } else if (dataBean.getType() == 6) {
                                        orderDetailsNewPayStatus.setText("店铺账户");
                                    }
                                }
                                // The trade number is set for every status; only the status
                                // branches decide whether its row is visible.
                                orderDetailsNewDealCode.setText(dataBean.getTradeNo());
                            }
                        } else {
                            showToast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BuyerOrderDetailsEntity> call, Throwable t) {
                        showToast("网络请求失败，请检查网络");
                    }
                }
        );
    }

    /**
     * Reloading on every resume refreshes the order after the user comes back from pay, evaluate,
     * refund or chat. For an unpaid order it also starts a fresh countdown from the server
     * deadline.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Reads the order id from the launching intent and wires the note's character counter. It must
     * run after binding, because it uses bound views.
     */
    private void initView() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");


        tvTitle.setText("订单详情");
        orderDetailsDetailsNewRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 30. For example, typing "hello" shows
                // "5/30", and an empty field shows "0/30".
                String text = s.toString();
                if (!TextUtils.isEmpty(text)) {
                    orderDetailsDetailsNewRemarkNum.setText(text.length() + "/30");
                } else {
                    orderDetailsDetailsNewRemarkNum.setText("0/30");
                }
            }
        });
    }

    /**
     * Note text captured when Pay is tapped and forwarded to the payment screen.
     */
    private String remark;
    /**
     * Latest order loaded by getData. It is null until the first load succeeds.
     */
    BuyerOrderDetailsEntity.DataBean dataBean;

    /**
     * A single handler for every wired view, dispatched on the view id.
     */
    @OnClick({R.id.back,
            R.id.order_bar_cancel,
            R.id.order_bar_affirm_goods,
            R.id.order_bar_delete,
            R.id.order_bar_remind_shipments,
            R.id.order_details_new_store_im,
            R.id.rl_order_details_new_commodity,
            R.id.order_bar_evaluate,
            R.id.order_bar_refund_money,
            R.id.order_bar_pay,
            R.id.order_details_new_logistics_code_copy,
            R.id.order_bar_to_details,
    })
    public void onViewClicked(View view) {
        // Taps that DoubleClick counts as a fast repeat are ignored, so one tap cannot start the
        // same request or screen twice.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            //返回
            case R.id.back:
                finish();
                finish();
                break;
            //支付
            case R.id.order_bar_pay:
                // The payment screen gets the order id, the goods details, the first goods image,
                // the note and actualPrice as the price. The evaluate and refund screens are given
                // goodsPrice instead.
                remark = orderDetailsDetailsNewRemark.getText().toString();
                intent = new Intent(this, CommodityPayNewActivity.class);
                intent.putExtra("goodsType", dataBean.getGoodsType());
                intent.putExtra("goodsId", dataBean.getGoodsId());
                intent.putExtra("goodsOrderNo", dataBean.getOrderId());
                intent.putExtra("commodityName", dataBean.getGoodsName());
                intent.putExtra("commodityImg", firstImage(dataBean.getGoodsImages()));
                intent.putExtra("commodityPrice", dataBean.getActualPrice().toString());
                intent.putExtra("remark", remark);
                startActivity(intent);
                break;
            //取消订单
            case R.id.order_bar_cancel:
                // The first tap creates the dialog, attaches the confirm action and shows it.
                // Later taps show it again only when it is not already on screen, so dialogs never
                // stack.
                if (cancelOrderDialog == null) {
                    cancelOrderDialog = new CommonDialog(this);
                    cancelOrderDialog.setSureListener(() -> {
                        if (cancelOrderDialog != null) {
                            // The order id is read from dataBean when the user confirms, so it
                            // reflects the latest load at that moment.
                            buyerCancelOrder(dataBean.getOrderId());
                            cancelOrderDialog.dismiss();
                        }
                    });
                    cancelOrderDialog.show("温馨提示", "确认要取消订单吗", "取消", "确定", false, "1");
                } else {
                    if (!cancelOrderDialog.isShowing()) {
                        cancelOrderDialog.show("温馨提示", "确认要取消订单吗", "取消", "确定", false, "1");
                    }
                }
                break;
            //确认收货
            case R.id.order_bar_affirm_goods:
                if (affirmOrderDialog == null) {
                    affirmOrderDialog = new CommonDialog(this);
                    affirmOrderDialog.setSureListener(() -> {
                        if (affirmOrderDialog != null) {
                            // Confirming receipt calls the server; the success path opens the
                            // review screen.
                            buyerConfirmReceipt(dataBean.getOrderId());
                            affirmOrderDialog.dismiss();
                        }
                    });
                    affirmOrderDialog.show("温馨提示", "确认收货后将打款给卖家", "取消", "确定", false, "1");
                } else {
                    if (!affirmOrderDialog.isShowing()) {
                        affirmOrderDialog.show("温馨提示", "确认收货后将打款给卖家", "取消", "确定", false, "1");
                    }
                }
                break;
            //删除订单
            case R.id.order_bar_delete:
                if (deleteOrderDialog == null) {
                    deleteOrderDialog = new CommonDialog(this);
                    deleteOrderDialog.setSureListener(() -> {
                        if (deleteOrderDialog != null) {
                            // Delete uses the orderId field from the launching intent, not
                            // dataBean's id.
                            buyerDeleterOrder(orderId);
                            deleteOrderDialog.dismiss();
                        }
                    });
                    deleteOrderDialog.show("温馨提示", "确认要删除订单吗", "取消", "确定", false, "1");
                } else {
                    if (!deleteOrderDialog.isShowing()) {
                        deleteOrderDialog.show("温馨提示", "确认要删除订单吗", "取消", "确定", false, "1");
                    }
                }
                break;
            //申请退款
            case R.id.order_bar_refund_money:
                // Before the refund form opens, the server is asked whether this order can be
                // refunded.
                buyerOrderIsRefund(dataBean);
                break;
            //提醒发货
            case R.id.order_bar_remind_shipments:
                buyerRemindSellerDeliver(orderId);
                break;
            //评价
            case R.id.order_bar_evaluate:
                intent = new Intent(this, EvaluateOrderActivity.class);
                intent.putExtra("goodsOrderNo", dataBean.getOrderId());
                intent.putExtra("commodityName", dataBean.getGoodsName());
                intent.putExtra("commodityImg", firstImage(dataBean.getGoodsImages()));
                intent.putExtra("commodityPrice", dataBean.getGoodsPrice().toString());
                intent.putExtra("type", dataBean.getGoodsType());
                intent.putExtra("address", dataBean.getMallAddress());
                startActivity(intent);
                break;
            //点击商品
            case R.id.rl_order_details_new_commodity:
                if (dataBean == null) {
                    break;
                }
                // The goods id is converted to a string for
                // GoodsDetailsActivity.startActivityInstance.
                GoodsDetailsActivity.startActivityInstance(this, dataBean.getGoodsId() + "", 4);
                break;
            //店铺在线聊天
            case R.id.order_details_new_store_im:
                if (dataBean == null) {
                    break;
                }
                // Without a chat id there is nobody to talk to, so the user gets a toast and no
                // conversation opens.
                if (TextUtils.isEmpty(dataBean.getImId())) {
                    ToastUtils.showToast("客服不存在", this);
                    return;
                }
                //简单启动会话界面
                Bundle bundle = new Bundle();
                // The bundle carries the product card for the chat: source 1, the first image,
                // name, id and price. The quantity is always "1", whatever the order's goods
                // number is.
                bundle.putInt("source", 1);//聊天的入口
                bundle.putString("img", firstImage(dataBean.getGoodsImages()));
                bundle.putString("name", dataBean.getGoodsName());
                bundle.putString("goodId", dataBean.getGoodsId());
                bundle.putString("goodNum", "1");
                bundle.putString("goodPrice", dataBean.getGoodsPrice().toString());
                // Opens a private one-to-one conversation with the shop's chat id through the
                // RongCloud IM kit.
                RouteUtils.routeToConversationActivity(OrderDetailsNewActivity.this, Conversation.ConversationType.PRIVATE, dataBean.getImId(), bundle);
                break;
            //复制图标
            case R.id.order_details_new_logistics_code_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the tracking number as plain text to the system clipboard, then confirms
                // with a short toast.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", dataBean.getLogisticsNo()));
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            //详情
            case R.id.order_bar_to_details:
                // Opens the after-sale details for this order; the button is visible only for
                // failed orders that have a refund status.
                intent = new Intent(this, OrderAfterSaleDetailsActivity.class);
                // The after-sale details screen is launched with the order id under the "orderId"
                // key, as the buyer order list does.
                intent.putExtra("orderId", dataBean.getOrderId());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server whether the order can be refunded, sending only bean's order id. On code 0
     * it opens ApplyRefundActivity with extras read from the dataBean field; otherwise it toasts
     * the server or HTTP message.
     */
    private void buyerOrderIsRefund(BuyerOrderDetailsEntity.DataBean bean) {
        ApiUtil.getApiService().buyerOrderIsRefund(MyApplication.getToken(), bean.getOrderId()).enqueue(
                new Callback<BaseEntity>() {
                    @Override
                    public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                        if (response.code() == 200) {
                            BaseEntity entity = response.body();
                            if (entity.getCode() == 0) {
                                intent = new Intent(OrderDetailsNewActivity.this, ApplyRefundActivity.class);
                                intent.putExtra("goodsOrderNo", dataBean.getOrderId());
                                intent.putExtra("commodityName", dataBean.getGoodsName());
                                intent.putExtra("commodityImg", firstImage(dataBean.getGoodsImages()));
                                intent.putExtra("commodityPrice", dataBean.getGoodsPrice().toString());
                                intent.putExtra("actualPrice", dataBean.getActualPrice().toString());
                                intent.putExtra("num", dataBean.getGoodsNumber());
                                intent.putExtra("type", dataBean.getGoodsType());
                                intent.putExtra("address", dataBean.getMallAddress());
                                startActivity(intent);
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
                }
        );
    }


    //买家确认收货
    private void buyerConfirmReceipt(String orderId) {
        ApiUtil.getApiService().buyerConfirmReceipt(MyApplication.getToken(), orderId).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        EventBus.getDefault().post(new OrderPaySuccess("1"));
                        ToastUtils.showToast("确认收货成功", OrderDetailsNewActivity.this);
                        startActivity(new Intent(OrderDetailsNewActivity.this, OrderEvaluateActivity.class));
                    } else {
                        ToastUtils.showToast(entity.getMsg(), OrderDetailsNewActivity.this);
                    }
                } else {
                    ToastUtils.showToast(response.message(), OrderDetailsNewActivity.this);
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    //买家取消订单
    private void buyerCancelOrder(String orderId) {
        ApiUtil.getApiService().buyerCancelOrder(MyApplication.getToken(), orderId).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        getData();
                        EventBus.getDefault().post(new OrderPaySuccess("1"));
                        ToastUtils.showToast("取消订单成功", OrderDetailsNewActivity.this);
                    } else {
                        ToastUtils.showToast(entity.getMsg(), OrderDetailsNewActivity.this);
                    }
                } else {
                    ToastUtils.showToast(response.message(), OrderDetailsNewActivity.this);
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    //买家提醒发货
    private void buyerRemindSellerDeliver(String orderId) {
        ApiUtil.getApiService().buyerRemindSellerDeliver(MyApplication.getToken(), orderId).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        if (remindOrderDialog == null) {
                            remindOrderDialog = new CommonDialog(OrderDetailsNewActivity.this);
                            remindOrderDialog.setSureListener(() -> {
                                if (remindOrderDialog != null) {
                                    getData();
                                    EventBus.getDefault().post(new OrderPaySuccess("1"));
                                    remindOrderDialog.dismiss();
                                }
                            });
                            // This dialog passes true as its fifth show argument, where the other
                            // dialogs here pass false.
                            remindOrderDialog.show("温馨提示", "已为您催促卖家发货", "取消", "确定", true, "1");
                        } else {
                            if (!remindOrderDialog.isShowing()) {
                                remindOrderDialog.show("温馨提示", "已为您催促卖家发货", "取消", "确定", true, "1");
                            }
                        }
                    } else {
                        ToastUtils.showToast(entity.getMsg(), OrderDetailsNewActivity.this);
                    }
                } else {
                    ToastUtils.showToast(response.message(), OrderDetailsNewActivity.this);
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    //买家删除订单
    private void buyerDeleterOrder(String orderId) {
        ApiUtil.getApiService().buyerDeleterOrder(MyApplication.getToken(), orderId).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        EventBus.getDefault().post(new OrderPaySuccess("1"));

                        finish();
                        ToastUtils.showToast("删除订单成功", OrderDetailsNewActivity.this);
                    } else {
                        ToastUtils.showToast(entity.getMsg(), OrderDetailsNewActivity.this);
                    }
                } else {
                    ToastUtils.showToast(response.message(), OrderDetailsNewActivity.this);
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * The countdown is cancelled before unbinding so onTick stops writing to views. Any exception
     * from unbind is swallowed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCount1 != null) {
            timeCount1.cancel();
        }
        try {
            unbinder.unbind();
        } catch (Exception e) {
        }
    }

    /**
     * Returns the first entry of a semicolon-separated image list. For example, "a.jpg;b.jpg"
     * gives "a.jpg", and a null or empty input gives "".
     */
    private String firstImage(String images) {
        return TextUtils.isEmpty(images) ? "" : images.split(";")[0];
    }

    //倒计时
    private void countDown1(String str) {
        try {
            if (timeCount1 != null) {
                timeCount1.cancel();
            }
            timeCount1 = new OrderDetailsNewActivity.TimeCount1(Long.valueOf(str), 1000);
            timeCount1.start();
        } catch (Exception e) {
        }
    }

    /**
     * Inner, non-static timer, so it can call the activity's getData and write to the bound time
     * fields.
     */
    public class TimeCount1 extends CountDownTimer {

        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每1 秒 调用一次 onTick()
         */
        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the time runs out, the order is reloaded so the screen shows whatever status
            // the server now reports.
            try {
                getData();
                Log.i(TAG, "onFinish: aklsdfhafhdasjkfhaksljfhdasjkdfhsadkjfh");
            } catch (Exception e) {
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // The remaining time is formatted by DateUtils.getDistanceTime and split on colons
                // into three fields. If there are fewer than three parts, the exception is
                // swallowed and the fields keep their previous values.
                String date = DateUtils.getDistanceTime(millisUntilFinished);
                String[] split = date.split(":");
                orderDetailsNewTimeText1.setText("" + split[0]);
                orderDetailsNewTimeText2.setText("" + split[1]);
                orderDetailsNewTimeText3.setText("" + split[2]);
            } catch (Exception e) {
            }
        }
    }
}
