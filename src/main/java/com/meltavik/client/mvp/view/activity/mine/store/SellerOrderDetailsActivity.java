/*
 * Shows one order from the seller's side, with its id taken from the "orderId" intent extra in
 * initView. Each onResume calls initData, which fetches the order, fills the bound views and sets
 * the visibility of each section from orderStatus. The unpaid and to-ship statuses also start a
 * TimeCount1 countdown that refetches when it ends. In the to-ship status the seller picks a
 * carrier from the list loaded by getArtworkCarrier, types a tracking number and confirms in a
 * CommonDialog; success posts an OrderListEntity event and reloads. The shared fields dataBean,
 * companyList and timeCount connect the network callbacks, the timer and the click handler.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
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
import com.meltavik.client.mvp.view.activity.goods.GoodsDetailsActivity;
import com.meltavik.client.mvp.view.activity.mine.order.OrderAfterSaleDetailsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.CustomerServiceUserIdEntity;
import com.meltavik.client.network.bean.LogisticsCompanyEntity;
import com.meltavik.client.network.bean.order.SellOrderDetailsEntity;
import com.meltavik.client.network.bean.pingan.OrderListEntity;
import com.meltavik.client.utils.DateUtils;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.dialog.CommonDialog;
import com.meltavik.client.utils.dialog.LogisticsCompanyDialog;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellerOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_details_new_head)
    RelativeLayout orderDetailsNewHead;
    @BindView(R.id.ll_order_details_new_commodity)
    RelativeLayout llOrderDetailsNewCommodity;
    @BindView(R.id.order_details_new_store_img)
    CircleImageView orderDetailsNewStoreImg;
    @BindView(R.id.order_details_new_store_name)
    TextView orderDetailsNewStoreName;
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
    @BindView(R.id.order_details_new_commodity_text)
    TextView orderDetailsNewCommodityText;
    @BindView(R.id.order_details_new_commodity_all_num)
    TextView orderDetailsNewCommodityAllNum;
    @BindView(R.id.order_details_new_commodity_all_price)
    TextView orderDetailsNewCommodityAllPrice;
    @BindView(R.id.ll_order_details_new_status)
    LinearLayout llOrderDetailsNewStatus;
    @BindView(R.id.order_details_new_status_text)
    TextView orderDetailsNewStatusText;
    @BindView(R.id.order_details_new_status_remark_01)
    TextView orderDetailsNewStatusRemark01;
    @BindView(R.id.order_details_new_status_text_2)
    TextView orderDetailsNewStatusText2;
    @BindView(R.id.ll_order_details_new_time)
    LinearLayout llOrderDetailsNewTime;
    @BindView(R.id.order_details_new_time_text_1)
    TextView orderDetailsNewTimeText1;
    @BindView(R.id.order_details_new_time_text_2)
    TextView orderDetailsNewTimeText2;
    @BindView(R.id.order_details_new_time_text_3)
    TextView orderDetailsNewTimeText3;
    @BindView(R.id.order_details_new_time_text_4)
    TextView orderDetailsNewTimeText4;
    @BindView(R.id.ll_order_details_new_time_ll)
    LinearLayout llOrderDetailsNewTimeLl;
    @BindView(R.id.orderFormLinearLayout)
    LinearLayout orderFormLinearLayout;
    @BindView(R.id.ll_order_details_new_address)
    LinearLayout llOrderDetailsNewAddress;
    @BindView(R.id.order_details_new_address_user_name)
    TextView orderDetailsNewAddressUserName;
    @BindView(R.id.order_details_new_address_phone)
    TextView orderDetailsNewAddressPhone;
    @BindView(R.id.order_details_new_address_text)
    TextView orderDetailsNewAddressText;
    @BindView(R.id.order_details_new_time)
    TextView orderDetailsNewTime;
    @BindView(R.id.ll_order_details_new_order_code)
    LinearLayout llOrderDetailsNewOrderCode;
    @BindView(R.id.order_details_new_order_code)
    TextView orderDetailsNewOrderCode;
    @BindView(R.id.ll_order_details_new_pay_status)
    LinearLayout llOrderDetailsNewPayStatus;
    @BindView(R.id.order_details_new_pay_status)
    TextView orderDetailsNewPayStatus;
    @BindView(R.id.ll_order_details_new_deal_code)
    LinearLayout llOrderDetailsNewDealCode;
    @BindView(R.id.order_details_new_deal_code)
    TextView orderDetailsNewDealCode;
    /**
     * Carrier and tracking-number entry form. initData shows it for status 1 and hides it for
     * status 2.
     */
    @BindView(R.id.order_details_new_add_logistics)
    LinearLayout orderDetailsNewAddLogistics;
    @BindView(R.id.order_details_new_add_logistics_company)
    LinearLayout orderDetailsNewAddLogisticsCompany;
    @BindView(R.id.tv_order_details_new_add_logistics_company)
    TextView tvOrderDetailsNewAddLogisticsCompany;
    @BindView(R.id.order_details_new_add_logistics_code)
    LinearLayout orderDetailsNewAddLogisticsCode;
    /**
     * The tracking number is read from this field twice: when submit is tapped, to check it and
     * build the dialog text, and again when the dialog is confirmed.
     */
    @BindView(R.id.tv_order_details_new_add_logistics_code)
    EditText tvOrderDetailsNewAddLogisticsCode;
    /**
     * Read-only carrier and tracking-number block, shown for statuses 2, 3 and 4.
     */
    @BindView(R.id.order_details_new_logistics)
    LinearLayout orderDetailsNewLogistics;
    @BindView(R.id.order_details_new_logistics_name)
    TextView orderDetailsNewLogisticsName;
    @BindView(R.id.order_details_new_logistics_code)
    TextView orderDetailsNewLogisticsCode;
    @BindView(R.id.order_details_new_logistics_code_copy)
    ImageView orderDetailsNewLogisticsCodeCopy;
    @BindView(R.id.ll_order_details_details_new_remark)
    LinearLayout llOrderDetailsDetailsNewRemark;
    @BindView(R.id.order_details_details_new_remark)
    EditText orderDetailsDetailsNewRemark;
    @BindView(R.id.order_details_details_new_remark_num)
    TextView orderDetailsDetailsNewRemarkNum;
    @BindView(R.id.ll_order_details_new_remark_content)
    LinearLayout llOrderDetailsNewRemarkContent;
    @BindView(R.id.order_details_new_remark_content)
    TextView orderDetailsNewRemarkContent;
    @BindView(R.id.order_bar_delete)
    TextView orderBarDelete;
    @BindView(R.id.order_bar_cancel)
    TextView orderBarCancel;
    @BindView(R.id.order_bar_refund_money)
    TextView orderBarRefundMoney;
    @BindView(R.id.order_bar_repeal_appeal)
    TextView orderBarRepealAppeal;
    /**
     * In status 2 this button is shown with a grey style. Tapping it opens a chat with customer
     * service through getServiceUserId.
     */
    @BindView(R.id.order_bar_state)
    TextView orderBarState;
    @BindView(R.id.order_bar_pay)
    TextView orderBarPay;
    @BindView(R.id.order_bar_remind_seller)
    TextView orderBarRemindSeller;
    @BindView(R.id.order_bar_remind_shipments)
    TextView orderBarRemindShipments;
    /**
     * Shown for a failed order only when refundStatus is non-null. Tapping it opens
     * OrderAfterSaleDetailsActivity.
     */
    @BindView(R.id.order_bar_to_details)
    TextView orderBarToDetails;
    @BindView(R.id.order_bar_remind_shipments_02)
    TextView orderBarRemindShipments02;
    @BindView(R.id.order_bar_evaluate)
    TextView orderBarEvaluate;
    @BindView(R.id.order_bar_affirm_goods)
    TextView orderBarAffirmGoods;
    /**
     * Shown in status 2. Tapping it calls sellerRemindBuyerReceive.
     */
    @BindView(R.id.order_bar_remind_consignee)
    TextView orderBarRemindConsignee;
    @BindView(R.id.order_bar_relation_buyer)
    TextView orderBarRelationBuyer;
    @BindView(R.id.order_bar_affirm_sales)
    TextView orderBarAffirmSales;
    @BindView(R.id.order_bar_consent_refund)
    TextView orderBarConsentRefund;
    @BindView(R.id.order_bar_refuse_refund)
    TextView orderBarRefuseRefund;
    @BindView(R.id.order_details_new_store_im)
    TextView orderDetailsNewStoreIm;
    @BindView(R.id.order_bar_details)
    TextView orderBarDetails;
    /**
     * Submit button for the shipping form. It is visible in status 1 and hidden in status 2.
     */
    @BindView(R.id.order_after_sale_details_submit)
    TextView orderAfterSaleDetailsSubmit;
    /**
     * Created on the first tap on the carrier row and reused after that, so its pick listener is
     * attached only once.
     */
    private LogisticsCompanyDialog logisticsCompanyDialog;
    /**
     * Starts empty and is replaced as a whole by getArtworkCarrier when that request succeeds. The
     * dialog is shown with whatever list this field holds at tap time, so a tap before the load
     * finishes shows an empty list.
     */
    private List<LogisticsCompanyEntity.DataBean> companyList = new ArrayList<>();
    /**
     * Confirmation dialog for shipping. It is created once, and its sure-listener is set only at
     * creation.
     */
    private CommonDialog commonDialog;
    /**
     * Set from the intent in initView and sent with the detail, ship and remind requests.
     */
    private String orderId;
    /**
     * Last order loaded by initData. Each successful refetch replaces it.
     */
    private SellOrderDetailsEntity.DataBean dataBean;
    private CustomProgressDialog pd;
    /**
     * Reused to launch the after-sale details screen.
     */
    private Intent intent;
    private Unbinder unbinder;
    /**
     * At most one countdown runs at a time, because countDown1 cancels the previous timer before
     * it starts a new one. onDestroy cancels it as well.
     */
    private TimeCount1 timeCount;
    /**
     * Root container. It gets top padding equal to the status-bar height in onCreate.
     */
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Row showing how many times the buyer has urged shipment. It is hidden on every load and
     * shown again only in status 1 with a positive count.
     */
    @BindView(R.id.ll_seller_order_list_remind)
    LinearLayout llSellerOrderListRemind;
    @BindView(R.id.tv_seller_order_list_remind)
    TextView tvSellerOrderListRemind;
    /**
     * Tapping this also opens the customer-service chat, like the order-state button.
     */
    @BindView(R.id.tv_real_price_relation)
    TextView tvRealPriceRelation;
    /**
     * The real-price row. Only status 4 makes it visible, and every other branch hides it.
     */
    @BindView(R.id.ll_real_price)
    LinearLayout llRealPrice;
    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;

    /**
     * The order of steps matters: the layout must be inflated before ButterKnife binds, and
     * binding must happen before flLayout is padded. initView sets orderId here, before the first
     * onResume calls initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_order_details);
        pd = CustomProgressDialog.createDialog(this);
        unbinder = ButterKnife.bind(this);
        // Adds the status-bar height as top padding so the page content starts below the status
        // bar.
        int stateHeight = MyApplication.getStateBar(this);
        flLayout.setPadding(0, stateHeight, 0, 0);
        initView();
    }

    /**
     * Loads the order asynchronously and redraws the page on the main thread from the callback. It
     * is called from onResume, when the countdown finishes, after a successful shipment and after
     * a successful reminder. Each status branch changes only the views it names, and the common
     * block above sets the rest. A view made visible by an earlier status therefore stays visible
     * on reload unless the new branch hides it.
     */
    final void initData() {
        ApiUtil.getApiService().sellerOrderDetails(MyApplication.getToken(), orderId).enqueue(new Callback<SellOrderDetailsEntity>() {
            @Override
            public void onResponse(Call<SellOrderDetailsEntity> call, Response<SellOrderDetailsEntity> response) {
                // Only HTTP 200 with code 0 fills the page. A non-zero code shows nothing, and a
                // failed request leaves the page as it was and shows a message.
                if (response.code() == 200) {
                    SellOrderDetailsEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        // dataBean stays null until the first successful response. The click
                        // handlers that read it ignore taps until this has happened.
                        dataBean = entity.getData();
                        // The receive address is a ';'-separated string of name, phone and
                        // address. For example, "a;b;c" sets name "a", phone "b" and address "c".
                        // With "a;b" the address text keeps its previous value.
                        if (!TextUtils.isEmpty(dataBean.getReceiveAddress())) {
                            llOrderDetailsNewAddress.setVisibility(View.VISIBLE);
                            String[] addressStrings = dataBean.getReceiveAddress().split(";");
                            if (addressStrings.length > 0) {
                                // The fixed prefix means "recipient:".
                                orderDetailsNewAddressUserName.setText("收件人:" + addressStrings[0]);
                            }
                            if (addressStrings.length > 1) {
                                orderDetailsNewAddressPhone.setText(addressStrings[1]);
                            }
                            if (addressStrings.length > 2) {
                                orderDetailsNewAddressText.setText(addressStrings[2]);
                            }
                        } else {
                            llOrderDetailsNewAddress.setVisibility(View.GONE);
                        }
                        // The avatar and goods images are ';'-separated lists, and only the first
                        // entry is loaded. When the string is empty, no load is made and the view
                        // keeps whatever it showed before.
                        if (!TextUtils.isEmpty(dataBean.getAvatar())) {
                            Glide.with(SellerOrderDetailsActivity.this).load(dataBean.getAvatar().split(";")[0]).into(orderDetailsNewStoreImg);
                        }
                        orderDetailsNewStoreName.setText(dataBean.getUserName());
                        if (!TextUtils.isEmpty(dataBean.getGoodsImages())) {
                            Glide.with(SellerOrderDetailsActivity.this).load(dataBean.getGoodsImages().split(";")[0]).into(orderDetailsNewCommodityImg);
                        }
                        orderDetailsNewCommodityName.setText(dataBean.getGoodsName());
                        // goodsType values 0 to 4 each map to a sale-mode label. Any other value
                        // leaves the label text unchanged.
                        if (dataBean.getGoodsType() == 0) {
                            orderDetailsNewCommodityLabel.setText("竞拍");
                        } else if (dataBean.getGoodsType() == 1) {
                            orderDetailsNewCommodityLabel.setText("捡漏专区");
                        } else if (dataBean.getGoodsType() == 2) {
                            orderDetailsNewCommodityLabel.setText("分享拍");
                        } else if (dataBean.getGoodsType() == 3) {
                            orderDetailsNewCommodityLabel.setText("一元价");
                        } else if (dataBean.getGoodsType() == 4) {
                            orderDetailsNewCommodityLabel.setText("一口价");
                        }
                        if (!TextUtils.isEmpty(dataBean.getMallAddress())) {
                            orderDetailsNewCommodityCity.setVisibility(View.VISIBLE);
                            orderDetailsNewCommodityCity.setText("[" + dataBean.getMallAddress() + "]");
                        } else {
                            orderDetailsNewCommodityCity.setVisibility(View.GONE);
                        }
                        orderDetailsNewCommodityPrice.setText(dataBean.getGoodsPrice().toString());
                        orderDetailsNewCommodityNum.setText("x" + dataBean.getGoodsNumber());
                        // The same count appears twice: with an "x" prefix beside the item, and
                        // bare in the totals row.
                        orderDetailsNewCommodityAllNum.setText("" + dataBean.getGoodsNumber());
                        orderDetailsNewCommodityAllPrice.setText("¥" + dataBean.getActualPrice().toString());
                        // Time, order code and order form sections are shown for every status,
                        // before the status-specific branches run.
                        llOrderDetailsNewTimeLl.setVisibility(View.VISIBLE);
                        orderDetailsNewTime.setText(dataBean.getCreateTime());
                        llOrderDetailsNewOrderCode.setVisibility(View.VISIBLE);
                        orderDetailsNewOrderCode.setText(dataBean.getOrderId());
                        orderFormLinearLayout.setVisibility(View.VISIBLE);
                        // Hidden on every load so that a stale reminder count never lingers. Only
                        // the status 1 branch can show it again.
                        llSellerOrderListRemind.setVisibility(View.GONE);
                        // Status values handled: -1 failed, 0 awaiting payment, 1 awaiting
                        // shipment, 2 awaiting receipt, 3 and 4 complete. Any other value skips
                        // all branches, and only the common fields above are filled.
                        if (dataBean.getOrderStatus()==-1) {
                            orderDetailsNewStatusText.setText("交易失败");
                            orderBarDelete.setVisibility(View.VISIBLE);
                            // The after-sale details button is offered only when the failed order
                            // has a refund status.
                            if (dataBean.getRefundStatus()==null) {
                                orderBarToDetails.setVisibility(View.GONE);
                            } else {
                                orderBarToDetails.setVisibility(View.VISIBLE);
                            }
                            orderDetailsNewStatusRemark01.setText("失败原因:" + dataBean.getFailReason());
                            orderDetailsNewStatusRemark01.setVisibility(View.VISIBLE);
                            orderDetailsNewCommodityText.setText("实付款");
                            llRealPrice.setVisibility(View.GONE);
                        } else if (dataBean.getOrderStatus() == 0) {
                            orderDetailsNewStatusText.setText("待付款");
                            llOrderDetailsNewTime.setVisibility(View.VISIBLE);
                            // The remaining time to the pay-by deadline is turned into a string
                            // and passed to countDown1, which parses it as a millisecond count. A
                            // result that does not parse starts no timer.
                            countDown1("" + DateUtils.getbetweenDate(new Date(), DateUtils.StringToDate(dataBean.getSurplusPayDate())));
                            orderDetailsNewCommodityText.setText("待付款");
                            llRealPrice.setVisibility(View.GONE);
                        } else if (dataBean.getOrderStatus() == 1) {
                            orderDetailsNewStatusText.setText("待发货");
                            llOrderDetailsNewRemarkContent.setVisibility(View.VISIBLE);
                            orderDetailsNewRemarkContent.setText(dataBean.getRemark());
                            llOrderDetailsNewTime.setVisibility(View.VISIBLE);
                            // Same countdown as the unpaid case, measured against the ship-by
                            // deadline. initData runs on every onResume, and each run that reaches
                            // this branch or the unpaid one starts a new timer. A timer that was
                            // already running is cancelled first.
                            countDown1("" + DateUtils.getbetweenDate(new Date(), DateUtils.StringToDate(dataBean.getSurplusDeliverDate())));
                            llOrderDetailsNewPayStatus.setVisibility(View.VISIBLE);
                            llOrderDetailsNewDealCode.setVisibility(View.VISIBLE);
                            orderDetailsNewAddLogistics.setVisibility(View.VISIBLE);
                            orderAfterSaleDetailsSubmit.setVisibility(View.VISIBLE);
                            // The carrier list is needed only for the entry form shown in this
                            // status, so it is fetched here and not on every load.
                            getArtworkCarrier();
                            orderDetailsNewCommodityText.setText("实付款");
                            // A null or zero count keeps the row hidden. A count of 3 shows the
                            // text meaning "urged 3 times".
                            if (dataBean.getExpeditionNumber() != null && dataBean.getExpeditionNumber() > 0) {
                                llSellerOrderListRemind.setVisibility(View.VISIBLE);
                                tvSellerOrderListRemind.setText("已催促" + dataBean.getExpeditionNumber() + "次");
                            }
                            llRealPrice.setVisibility(View.GONE);
                        } else if (dataBean.getOrderStatus() == 2) {
                            // Statuses 2 to 4 hide the main status block and show the status in
                            // the second text view instead.
                            llOrderDetailsNewStatus.setVisibility(View.GONE);
                            orderDetailsNewStatusText2.setText("待收货");
                            orderDetailsNewStatusText2.setVisibility(View.VISIBLE);
                            llOrderDetailsNewRemarkContent.setVisibility(View.VISIBLE);
                            orderDetailsNewRemarkContent.setText(dataBean.getRemark());
                            llOrderDetailsNewPayStatus.setVisibility(View.VISIBLE);
                            llOrderDetailsNewDealCode.setVisibility(View.VISIBLE);
                            orderDetailsNewLogistics.setVisibility(View.VISIBLE);
                            orderDetailsNewLogisticsName.setText(dataBean.getCarrier());
                            orderDetailsNewLogisticsCode.setText(dataBean.getLogisticsNo());
                            // The countdown row is hidden here. A timer started in status 1 is not
                            // cancelled by this branch, however.
                            llOrderDetailsNewTime.setVisibility(View.GONE);
                            orderAfterSaleDetailsSubmit.setVisibility(View.GONE);
                            orderDetailsNewCommodityText.setText("实付款");
                            orderBarState.setVisibility(View.VISIBLE);
                            orderDetailsNewAddLogistics.setVisibility(View.GONE);
                            // Grey text and a grey background restyle the state button for this
                            // status.
                            orderBarState.setTextColor(getResources().getColor(R.color.textcolor2));
                            orderBarState.setBackground(getDrawable(R.drawable.shape_cccccc_5_no));
                            orderBarRemindConsignee.setVisibility(View.VISIBLE);
                            llRealPrice.setVisibility(View.GONE);
                        } else if (dataBean.getOrderStatus() == 3) {
                            llOrderDetailsNewStatus.setVisibility(View.GONE);
                            orderDetailsNewStatusText2.setText("交易完成");
                            orderDetailsNewStatusText2.setVisibility(View.VISIBLE);
                            llOrderDetailsNewRemarkContent.setVisibility(View.VISIBLE);
                            orderDetailsNewRemarkContent.setText(dataBean.getRemark());
                            llOrderDetailsNewPayStatus.setVisibility(View.VISIBLE);
                            llOrderDetailsNewDealCode.setVisibility(View.VISIBLE);
                            orderDetailsNewCommodityText.setText("实付款");
                            orderDetailsNewLogistics.setVisibility(View.VISIBLE);
                            orderDetailsNewLogisticsName.setText(dataBean.getCarrier());
                            orderDetailsNewLogisticsCode.setText(dataBean.getLogisticsNo());
                            llRealPrice.setVisibility(View.GONE);
                        } else if (dataBean.getOrderStatus() == 4) {
                            llOrderDetailsNewStatus.setVisibility(View.GONE);
                            orderDetailsNewStatusText2.setText("交易完成");
                            orderDetailsNewStatusText2.setVisibility(View.VISIBLE);
                            orderDetailsNewStatusRemark01.setVisibility(View.GONE);
                            llOrderDetailsNewRemarkContent.setVisibility(View.VISIBLE);
                            orderDetailsNewRemarkContent.setText(dataBean.getRemark());
                            llOrderDetailsNewPayStatus.setVisibility(View.VISIBLE);
                            llOrderDetailsNewDealCode.setVisibility(View.VISIBLE);
                            orderDetailsNewLogistics.setVisibility(View.VISIBLE);
                            orderDetailsNewLogisticsName.setText(dataBean.getCarrier());
                            orderDetailsNewLogisticsCode.setText(dataBean.getLogisticsNo());
                            orderDetailsNewCommodityText.setText("实付款");
                            // Only this status shows the real price. When amount is null, the row
                            // appears with its previous text.
                            llRealPrice.setVisibility(View.VISIBLE);
                            if (dataBean.getAmount() != null) {
                                tvRealPrice.setText("¥" + dataBean.getAmount().toString());
                            }
                        }
                        // type is the payment method: 1 balance, 2 WeChat Pay, 3 Alipay, 4 points,
                        // 5 Sand Pay, 6 store account. A null or other value leaves the previous
                        // text.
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
                            }else if (dataBean.getType() == 6) {
                                orderDetailsNewPayStatus.setText("店铺账户");
                            }
                        }
                        orderDetailsNewDealCode.setText(dataBean.getTradeNo());
                    }
                } else {
                    // For a non-200 response, only the HTTP reason phrase is shown.
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<SellOrderDetailsEntity> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });

    }

    /**
     * Loads the list of shipping carriers into companyList. A non-zero code shows the server
     * message. Any exception thrown while reading the body is caught and dropped, leaving the list
     * unchanged. A transport failure is only logged.
     */
    private void getArtworkCarrier() {
        ApiUtil.getApiService().getArtworkCarrier(MyApplication.getToken()).enqueue(new Callback<LogisticsCompanyEntity>() {
            @Override
            public void onResponse(Call<LogisticsCompanyEntity> call, Response<LogisticsCompanyEntity> response) {
                LogisticsCompanyEntity entity = response.body();
                try {
                    if (entity.getCode() == 0) {
                        companyList = entity.getData();
                    } else {
                        showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<LogisticsCompanyEntity> call, Throwable t) {
                Log.e("XSD", "111111111111111111");
            }
        });
    }


    /**
     * Runs once from onCreate. orderId is null if the starting intent carried no "orderId" extra.
     */
    private void initView() {
        orderId = getIntent().getStringExtra("orderId");
        tvTitle.setText("订单详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume keeps the page current after returning from other screens. In
        // the timed statuses, each refetch also restarts the timer.
        initData();
    }

    /**
     * The timer is cancelled so that it cannot tick into views that have been unbound, or call
     * initData after the activity has gone. Any exception from unbinding is ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCount != null) {
            timeCount.cancel();
        }
        try {
            unbinder.unbind();
        }catch (Exception e){

        }
    }

    /**
     * 倒计时
     */
    private void countDown1(String time) {
        try {
            if (timeCount != null) {
                timeCount.cancel();
            }
            timeCount = new TimeCount1(Long.valueOf(time), 1000);
            timeCount.start();
        } catch (Exception e) {
        }
    }

    /**
     * 内部类，倒计时，每隔1秒更新
     */
    public class TimeCount1 extends CountDownTimer {
        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Refetches at the deadline so that the page shows whatever status the server now reports.
         */
        @Override
        public void onFinish() {
            try {
                initData();
            } catch (Exception e) {
            }
        }

        /**
         * The formatted remaining time is split on ':' and the first three parts go to the three
         * digit views, which hold hours, minutes and seconds if the formatter returns that layout.
         * If there are fewer than three parts, the index error is caught, and the views set before
         * it keep their new values.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            try {
                String time = DateUtils.getDistanceTime(millisUntilFinished);
                String[] split = time.split(":");
                orderDetailsNewTimeText1.setText("" + split[0]);
                orderDetailsNewTimeText2.setText("" + split[1]);
                orderDetailsNewTimeText3.setText("" + split[2]);
            } catch (Exception e) {
            }
        }
    }

    /**
     * One handler serves all ten bound ids. A fast second tap, as judged by DoubleClick, is
     * dropped before any case runs.
     */
    @OnClick({R.id.back, R.id.ll_order_details_new_commodity, R.id.order_bar_remind_consignee, R.id.order_bar_state, R.id.order_details_new_logistics_code_copy, R.id.order_details_new_add_logistics_company, R.id.order_details_new_store_im, R.id.order_after_sale_details_submit, R.id.order_bar_to_details, R.id.tv_real_price_relation})
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_order_details_new_commodity:
                // This reads dataBean, so a tap made before the first successful load is ignored.
                // The same applies to the copy, details and chat cases.
                if (dataBean == null) {
                    break;
                }
                GoodsDetailsActivity.startActivityInstance(this, dataBean.getGoodsId() + "", 4);
                break;
            // The dialog is built and its listener attached only on the first tap. Later taps just
            // re-show it with the current list, and do nothing while it is already showing.
            case R.id.order_details_new_add_logistics_company:
                if (logisticsCompanyDialog == null) {
                    logisticsCompanyDialog = new LogisticsCompanyDialog(this);
                    logisticsCompanyDialog.setOnCheckClickListener(new LogisticsCompanyDialog.OnCheckOnClickListener() {
                        @Override
                        public void onCheckClick(int position) {
                            logisticsCompanyDialog.dismiss();
                            // The picked position indexes into companyList as it stands at pick
                            // time. Only the carrier name is kept, as the text of this view.
                            tvOrderDetailsNewAddLogisticsCompany.setText(companyList.get(position).getName());
                        }
                    });
                    logisticsCompanyDialog.show(companyList);
                } else if (!logisticsCompanyDialog.isShowing()) {
                    logisticsCompanyDialog.show(companyList);
                }
                break;
            // Both the carrier and the tracking number must be non-empty before the confirmation
            // dialog appears. Otherwise a toast names the missing field.
            case R.id.order_after_sale_details_submit:
                String company = tvOrderDetailsNewAddLogisticsCompany.getText().toString();
                if (TextUtils.isEmpty(company)) {
                    showToast("请选择物流公司");
                    return;
                }
                String logistics = tvOrderDetailsNewAddLogisticsCode.getText().toString();
                if (TextUtils.isEmpty(logistics)) {
                    showToast("请输入物流单号");
                    return;
                }
                if (commonDialog == null) {
                    commonDialog = new CommonDialog(this);
                    commonDialog.setSureListener(() -> {
                        if (commonDialog != null) {
                            // The fields are read at confirm time, so a later submit with edited
                            // fields sends what the re-shown dialog displays.
                            ApiUtil.getApiService().sellerSaveOrderLogisticsNo(MyApplication.getToken(), orderId, tvOrderDetailsNewAddLogisticsCompany.getText().toString(), tvOrderDetailsNewAddLogisticsCode.getText().toString()).enqueue(new Callback<BaseEntity>() {
                                @Override
                                public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                                    if (response.code() == 200) {
                                        BaseEntity entity = response.body();
                                        if (entity.getCode() == 0) {
                                            showToast("发货成功");
                                            // A new, empty OrderListEntity is posted as a signal,
                                            // so any subscriber to that event type can react to
                                            // the shipment.
                                            EventBus.getDefault().post(new OrderListEntity());
                                            initData();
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
                            // The dialog closes as soon as the request is queued, before the
                            // server answers.
                            commonDialog.dismiss();
                        }
                    });
                    // The message repeats the carrier and tracking number as read at tap time. It
                    // also warns that they cannot be changed after submission.
                    commonDialog.show("核对物流信息", "物流信息：" + company + "\n物流单号：" + logistics + "\n提交后无法修改请仔细核对", "重新上传", "确定", false, "1");
                } else if (!commonDialog.isShowing()) {
                    // The dialog already exists here, so only its text is refreshed; the
                    // sure-listener reads the fields when confirmed.
                    commonDialog.show("核对物流信息", "物流信息：" + company + "\n物流单号：" + logistics + "\n提交后无法修改请仔细核对", "重新上传", "确定", false, "1");

                }
                break;
            case R.id.order_details_new_logistics_code_copy:
                if (dataBean == null) {
                    break;
                }
                // Copies the loaded tracking number, not the text currently shown in the view.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cmb.setPrimaryClip(ClipData.newPlainText("Label", dataBean.getLogisticsNo()));
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.order_bar_remind_consignee:
                sellerRemindBuyerReceive();
                break;
            // Both ids open the same customer-service chat.
            case R.id.order_bar_state:
            case R.id.tv_real_price_relation:
                //联系客服
                getServiceUserId();
                break;
            case R.id.order_bar_to_details:
                //查看详情
                if (dataBean == null) {
                    break;
                }
                intent = new Intent(this, OrderAfterSaleDetailsActivity.class);
                // The extra named "orderId" carries the order's goodsId value.
                intent.putExtra("orderId",dataBean.getGoodsId());
                startActivity(intent);
                break;
            case R.id.order_details_new_store_im:
                //跟客服聊天
                if (dataBean == null) {
                    break;
                }
                // The chat partner is the order's userId. An empty id shows a toast and opens no
                // chat.
                String id = dataBean.getUserId();
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showToast("客服不存在", this);
                } else {
                    // Opens a private conversation with source 1, and passes a goods card made of
                    // the first image, the name, the id, a fixed count of "1" and the price.
                    Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                    Bundle bundle = new Bundle();
                    bundle.putInt("source", 1);
                    // goodsImages is checked for emptiness here as in the display code, and an
                    // empty string is sent when there is no image.
                    bundle.putString("img", TextUtils.isEmpty(dataBean.getGoodsImages()) ? "" : dataBean.getGoodsImages().split(";")[0]);
                    bundle.putString("name", dataBean.getGoodsName());
                    bundle.putString("goodId", dataBean.getGoodsId());
                    bundle.putString("goodNum", "1");
                    bundle.putString("goodPrice", dataBean.getGoodsPrice().toString());
                    RouteUtils.routeToConversationActivity(this, conversationType, id, bundle);
                }
                break;
        }
    }


    /**
     * Asks the server for the customer-service user id and opens a private chat with it, passing
     * source 0. Code 0 with null data shows a "does not exist" toast. A non-zero code shows the
     * server message, and a non-200 response shows the HTTP reason phrase.
     */
    private void getServiceUserId() {
        ApiUtil.getApiService().getServiceUserId(MyApplication.getToken()).enqueue(new Callback<CustomerServiceUserIdEntity>() {
            @Override
            public void onResponse(Call<CustomerServiceUserIdEntity> call, Response<CustomerServiceUserIdEntity> response) {
                if (response.code() == 200) {
                    CustomerServiceUserIdEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        if (entity.getData() == null) {
                            showToast("客服不存在");
                        } else {
                            Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                            String targetId = entity.getData().getUserId();
                            Bundle bundle = new Bundle();
                            bundle.putInt("source", 0);
                            RouteUtils.routeToConversationActivity(SellerOrderDetailsActivity.this, conversationType, targetId, bundle);
                        }
                    } else {
                        ToastUtils.showToast(entity.getMsg(), SellerOrderDetailsActivity.this);
                    }
                } else {
                    ToastUtils.showToast(response.message(), SellerOrderDetailsActivity.this);
                }
            }

            @Override
            public void onFailure(Call<CustomerServiceUserIdEntity> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * 提醒买家确认收货
     */
    private void sellerRemindBuyerReceive() {
        ApiUtil.getApiService().sellerRemindBuyerReceive(MyApplication.token, orderId).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        initData();
                        EventBus.getDefault().post(new OrderListEntity());
                        showToast("提醒成功");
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
}
