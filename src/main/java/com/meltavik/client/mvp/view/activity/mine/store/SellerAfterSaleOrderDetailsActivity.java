package com.meltavik.client.mvp.view.activity.mine.store;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.CustomerServiceUserIdEntity;
import com.meltavik.client.network.bean.order.SellOrderDetailsEntity;
import com.meltavik.client.network.bean.pingan.OrderListEntity;
import com.meltavik.client.utils.DateUtils;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.adapter.OrderEvaluateImgAdapter;
import com.meltavik.client.utils.event.AddressEvent;
import com.meltavik.client.utils.view.SpaceItemDecoration2;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Seller's view of a single after-sale (refund) request. It loads the request by the "orderId"
 * extra and shows or hides the header, the action bar buttons and the return address according to
 * refundStatus. It also lets the seller agree, reject, confirm receipt of returned goods or remind
 * the buyer to ship.
 */
public class SellerAfterSaleOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.order_after_sale_details_info_relation_platform)
    TextView orderAfterSaleDetailsInfoRelationPlatform;
    @BindView(R.id.order_after_sale_details_info_create_time)
    TextView orderAfterSaleDetailsInfoCreateTime;
    @BindView(R.id.order_after_sale_details_info_unfold_iv)
    ImageView orderAfterSaleDetailsInfoUnfoldIv;
    @BindView(R.id.order_after_sale_details_info_unfold_tv)
    TextView orderAfterSaleDetailsInfoUnfoldTv;
    @BindView(R.id.order_after_sale_details_info_unfold_ll)
    LinearLayout orderAfterSaleDetailsInfoUnfoldLl;
    @BindView(R.id.order_after_sale_details_info_money_tv)
    TextView orderAfterSaleDetailsInfoMoneyTv;
    @BindView(R.id.order_after_sale_details_info_money_ll)
    LinearLayout orderAfterSaleDetailsInfoMoneyLl;
    @BindView(R.id.order_after_sale_details_info_cause_tv)
    TextView orderAfterSaleDetailsInfoCauseTv;
    @BindView(R.id.order_after_sale_details_info_cause_ll)
    LinearLayout orderAfterSaleDetailsInfoCauseLl;
    @BindView(R.id.order_after_sale_details_info_remark_ll)
    LinearLayout orderAfterSaleDetailsInfoRemarkLl;
    @BindView(R.id.order_after_sale_details_info_remake_conten)
    TextView orderAfterSaleDetailsInfoRemakeConten;
    @BindView(R.id.order_after_sale_details_info_remake_recycle)
    RecyclerView orderAfterSaleDetailsInfoRemakeRecycle;
    @BindView(R.id.order_after_sale_details_info)
    LinearLayout orderAfterSaleDetailsInfo;
    @BindView(R.id.tv_order_after_sale_details_info_create_time)
    TextView tvOrderAfterSaleDetailsInfoCreateTime;
    @BindView(R.id.order_after_sale_details_info_update_time)
    TextView orderAfterSaleDetailsInfoUpdateTime;
    @BindView(R.id.ll_order_after_sale_details_info_update_time)
    LinearLayout llOrderAfterSaleDetailsInfoUpdateTime;
    @BindView(R.id.order_after_sale_details_info_update_content)
    TextView orderAfterSaleDetailsInfoUpdateContent;
    @BindView(R.id.ll_order_after_sale_details_info_update_content)
    LinearLayout llOrderAfterSaleDetailsInfoUpdateContent;
    @BindView(R.id.order_after_sale_details_content_iv)
    ImageView orderAfterSaleDetailsContentIv;
    @BindView(R.id.order_after_sale_details_content_ll)
    LinearLayout orderAfterSaleDetailsContentLl;
    @BindView(R.id.order_after_sale_details_content_head)
    LinearLayout orderAfterSaleDetailsContentHead;
    @BindView(R.id.order_after_sale_details_content_tv)
    TextView orderAfterSaleDetailsContentTv;
    @BindView(R.id.order_after_sale_details_content_commodity)
    RelativeLayout orderAfterSaleDetailsContentCommodity;
    @BindView(R.id.order_after_sale_details_sell_address_have)
    LinearLayout orderAfterSaleDetailsSellAddressHave;
    @BindView(R.id.order_after_sale_details_sell_address_no)
    TextView orderAfterSaleDetailsSellAddressNo;
    @BindView(R.id.order_after_sale_details_sell_address)
    LinearLayout orderAfterSaleDetailsSellAddress;
    @BindView(R.id.order_after_sale_details_sell_address_user_name)
    TextView orderAfterSaleDetailsSellAddressUserName;
    @BindView(R.id.order_after_sale_details_sell_address_phone)
    TextView orderAfterSaleDetailsSellAddressPhone;
    @BindView(R.id.order_after_sale_details_sell_address_text)
    TextView orderAfterSaleDetailsSellAddressText;
    @BindView(R.id.order_details_new_head_status)
    TextView orderDetailsNewHeadStatus;
    @BindView(R.id.order_details_new_head)
    RelativeLayout orderDetailsNewHead;
    @BindView(R.id.order_details_new_status_text)
    TextView orderDetailsNewStatusText;
    @BindView(R.id.order_details_new_time_text_1)
    TextView orderDetailsNewTimeText1;
    @BindView(R.id.order_details_new_time_text_2)
    TextView orderDetailsNewTimeText2;
    @BindView(R.id.order_details_new_time_text_3)
    TextView orderDetailsNewTimeText3;
    @BindView(R.id.ll_order_details_new_status)
    LinearLayout llOrderDetailsNewStatus;
    @BindView(R.id.ll_order_details_new_time)
    LinearLayout llOrderDetailsNewTime;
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
    @BindView(R.id.order_details_new_commodity_all_num)
    TextView orderDetailsNewCommodityAllNum;
    @BindView(R.id.order_details_new_commodity_all_price)
    TextView orderDetailsNewCommodityAllPrice;
    @BindView(R.id.order_details_new_add_logistics_company)
    LinearLayout orderDetailsNewAddLogisticsCompany;
    @BindView(R.id.order_details_new_add_logistics_code)
    LinearLayout orderDetailsNewAddLogisticsCode;
    @BindView(R.id.order_details_new_add_logistics)
    LinearLayout orderDetailsNewAddLogistics;
    @BindView(R.id.order_details_new_logistics)
    LinearLayout orderDetailsNewLogistics;
    @BindView(R.id.order_details_new_address_user_name)
    TextView orderDetailsNewAddressUserName;
    @BindView(R.id.order_details_new_address_phone)
    TextView orderDetailsNewAddressPhone;
    @BindView(R.id.order_details_new_address_text)
    TextView orderDetailsNewAddressText;
    @BindView(R.id.order_details_new_sell_address)
    LinearLayout orderDetailsNewSellAddress;
    @BindView(R.id.order_details_new_order_code)
    TextView orderDetailsNewOrderCode;
    @BindView(R.id.order_details_new_pay_status)
    TextView orderDetailsNewPayStatus;
    @BindView(R.id.order_details_new_deal_code)
    TextView orderDetailsNewDealCode;
    @BindView(R.id.order_details_new_time)
    TextView orderDetailsNewTime;
    @BindView(R.id.order_details_new_remark_content)
    TextView orderDetailsNewRemarkContent;
    @BindView(R.id.order_details_details_new_remark_num)
    TextView orderDetailsDetailsNewRemarkNum;
    @BindView(R.id.orderFormLinearLayout)
    LinearLayout orderFormLinearLayout;

    @BindView(R.id.tv_order_details_new_add_logistics_company)
    TextView tvOrderDetailsNewAddLogisticsCompany;  //物流公司名字
    @BindView(R.id.tv_order_details_new_add_logistics_code)
    EditText tvOrderDetailsNewAddLogisticsCode;   //物流单号
    @BindView(R.id.ll_order_details_details_new_remark)
    LinearLayout llOrderDetailsDetailsNewRemark;
    @BindView(R.id.order_details_details_new_remark)
    EditText orderDetailsDetailsNewRemark;
    @BindView(R.id.order_details_new_logistics_name)
    TextView orderDetailsNewLogisticsName;
    @BindView(R.id.order_details_new_logistics_code_copy)
    ImageView orderDetailsNewLogisticsCodeCopy;
    @BindView(R.id.order_details_new_logistics_code)
    TextView orderDetailsNewLogisticsCode;
    @BindView(R.id.order_details_new_store_im)
    TextView orderDetailsNewStoreIm;


    @BindView(R.id.order_bar_relation_buyer)
    TextView orderBarRelationBuyer; //联系买家
    @BindView(R.id.order_bar_state)
    TextView orderBarState; //联系客服
    @BindView(R.id.order_bar_cancel)
    TextView orderBarCancel;    //取消订单
    @BindView(R.id.order_bar_remind_seller)
    TextView orderBarRemindSeller;    //提醒卖家发货
    @BindView(R.id.order_bar_remind_shipments)
    TextView orderBarRemindShipments;    //提醒发货
    @BindView(R.id.order_bar_refund_money)
    TextView orderBarRefundMoney;    //退款
    @BindView(R.id.order_bar_delete)
    TextView orderBarDelete;    //删除订单
    @BindView(R.id.order_bar_pay)
    TextView orderBarPay;    //去支付
    @BindView(R.id.order_bar_affirm_goods)
    TextView orderBarAffirmGoods;    //确认收货
    @BindView(R.id.order_bar_remind_shipments_02)
    TextView orderBarRemindShipments02;    //提醒发货2
    @BindView(R.id.order_bar_to_details)
    TextView orderBarToDetails;    //商品详情
    @BindView(R.id.order_bar_affirm_sales)
    TextView orderBarAffirmSales;    //确认售后
    @BindView(R.id.order_bar_refuse_refund)
    TextView orderBarRefuseRefund;//拒绝售后
    @BindView(R.id.order_bar_consent_refund)
    TextView orderBarConsentRefund;//同意售后
    @BindView(R.id.order_bar_repeal_appeal)
    TextView orderBarRepealAppeal;//撤销申诉
    @BindView(R.id.order_bar_evaluate)
    TextView orderBarEvaluate;//评价
    @BindView(R.id.order_bar_details)
    TextView orderBarDetails;
    @BindView(R.id.order_bar_remind_consignee)
    TextView orderBarRemindConsignee;

    private CustomProgressDialog pd;
    private Unbinder unbinder;
    private int position;
    private Intent intent;
    private String refundId;
    private SellOrderDetailsEntity.DataBean dataBean;

    private OrderEvaluateImgAdapter orderEvaluateImgAdapter;
    private List<String> refundImagesList = new ArrayList<>(); //退款凭证
    private AddressEvent addressEvent;
    private TimeCount1 mCountDownTimer1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_after_sale_order_details);
        pd = CustomProgressDialog.createDialog(this);
        unbinder = ButterKnife.bind(this);
        // Top padding equal to the status bar height keeps the title bar below the status bar.
        int h = MyApplication.getStateBar(this);
        flLayout.setPadding(0, h, 0, 0);
        initView();
        getData();
    }

    private void getData() {
        getSellerRefundOrderDetails();
    }


    /**
     * 确认收货
     */
    private void sellerOrderConfirmReceipt() {
        ApiUtil.getApiService().sellerOrderConfirmReceipt(MyApplication.getToken(), refundId).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        showToast("确认收货成功");
                        // Posted so that order list screens listening for OrderListEntity can
                        // refresh. getData then reloads this screen with the new status.
                        EventBus.getDefault().post(new OrderListEntity());
                        getData();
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
     * 卖家同意/拒绝退款
     */
    private void sellerOrderHandleRefund(String receiveAddress, String refundStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("refundStatus", refundStatus);
        // receiveAddress is only sent when non-empty. The refund-only and reject paths pass "" so
        // the key is left out.
        if (!TextUtils.isEmpty(receiveAddress)) {
            map.put("receiveAddress", receiveAddress);
        }
        // The id this screen was opened with is sent as refundId, so the "orderId" extra holds the
        // refund id.
        map.put("refundId", refundId);
        ApiUtil.getApiService().sellerOrderHandleRefund(MyApplication.getToken(), map).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        // The refundStatus sent here picks the toast. "1" means agreeing to a
                        // refund-only request, "3" means agreeing to a return-and-refund request,
                        // and "6" means rejecting. Any other value succeeds silently.
                        if ("1".equals(refundStatus) || "3".equals(refundStatus)) {
                            showToast("同意成功");
                        } else if ("6".equals(refundStatus)) {
                            showToast("拒绝成功");
                        }
                        EventBus.getDefault().post(new OrderListEntity());
                        getData();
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
     * 卖家获取退款单详情
     */
    private void getSellerRefundOrderDetails() {
        ApiUtil.getApiService().sellerOrderRefundDetails(MyApplication.getToken(), refundId).enqueue(new Callback<SellOrderDetailsEntity>() {
            @Override
            public void onResponse(Call<SellOrderDetailsEntity> call, Response<SellOrderDetailsEntity> response) {
                // Only HTTP 200 with body code 0 updates the screen; other outcomes show the
                // message text. Network failures show a toast.
                if (response.code() == 200) {
                    SellOrderDetailsEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        dataBean = entity.getData();
                        // Status codes: -1 failed, 0 waiting for the seller, 1 refund-only agreed,
                        // 2 refund-only done, 3 return agreed, 4 buyer shipped the return, 5
                        // return-and-refund done, 6 rejected. Other values leave the header and
                        // bar as they were.
                        if (dataBean.getRefundStatus() == -1) { //交易失败
                            orderDetailsNewHeadStatus.setText("交易失败");
                            orderDetailsNewHeadStatus.setVisibility(View.VISIBLE);
                            orderDetailsNewHead.setBackgroundColor(getResources().getColor(R.color.BBBBBB));
                            orderBarState.setVisibility(View.VISIBLE);
                            llOrderDetailsNewStatus.setVisibility(View.GONE);
                            llOrderDetailsNewTime.setVisibility(View.GONE);
                            orderBarRefuseRefund.setVisibility(View.GONE);
                            orderBarConsentRefund.setVisibility(View.GONE);
                        } else if (dataBean.getRefundStatus() == 0) {   //0 等待卖家处理
                            orderDetailsNewHeadStatus.setText("等待卖家处理");
                            orderDetailsNewHeadStatus.setVisibility(View.GONE);
                            llOrderDetailsNewStatus.setVisibility(View.VISIBLE);
                            llOrderDetailsNewTime.setVisibility(View.VISIBLE);
                            // refundService 0 is refund only, and any other value is treated as
                            // return-and-refund, which needs the return address section.
                            if (dataBean.getRefundService() == 0) {
                                orderDetailsNewStatusText.setText("仅退款待处理");
                            } else {
                                orderDetailsNewStatusText.setText("退款退货待处理");
                                orderAfterSaleDetailsSellAddress.setVisibility(View.VISIBLE);
                            }
                            // Remaining time in milliseconds from now until surplusRefundDate,
                            // passed as a string. countDown1 starts the timer only when this is
                            // positive, so a deadline that has already passed shows no countdown.
                            countDown1(DateUtils.getbetweenDate(new Date(), DateUtils.StringToDate(dataBean.getSurplusRefundDate())) + "");
                            orderDetailsNewHead.setBackgroundColor(getResources().getColor(R.color.D74443));
                            orderBarState.setVisibility(View.VISIBLE);
                            orderBarState.setTextColor(getResources().getColor(R.color.textcolor2));
                            orderBarState.setBackground(getDrawable(R.drawable.shape_cccccc_5_no));
                            orderBarRefuseRefund.setVisibility(View.VISIBLE);
                            orderBarConsentRefund.setVisibility(View.VISIBLE);
                        } else if (dataBean.getRefundStatus() == 1) {  //1 仅退款已同意
                            orderDetailsNewHeadStatus.setVisibility(View.VISIBLE);
                            llOrderDetailsNewStatus.setVisibility(View.GONE);
                            llOrderDetailsNewTime.setVisibility(View.GONE);
                            orderDetailsNewHeadStatus.setText("仅退款已同意");
                            orderDetailsNewHead.setBackgroundColor(getResources().getColor(R.color.D74443));
                            llOrderAfterSaleDetailsInfoUpdateTime.setVisibility(View.VISIBLE);
                            orderAfterSaleDetailsInfoUpdateTime.setText(dataBean.getRefundHandleTime());
                            orderBarState.setVisibility(View.GONE);
                            orderBarRefuseRefund.setVisibility(View.GONE);
                            orderBarConsentRefund.setVisibility(View.GONE);
                        } else if (dataBean.getRefundStatus() == 2) {   //2 仅退款完成
                            orderDetailsNewHeadStatus.setText("仅退款完成");
                            llOrderDetailsNewStatus.setVisibility(View.GONE);
                            orderDetailsNewHeadStatus.setVisibility(View.VISIBLE);
                            llOrderDetailsNewTime.setVisibility(View.GONE);
                            orderDetailsNewHead.setBackgroundColor(getResources().getColor(R.color.D74443));
                            llOrderAfterSaleDetailsInfoUpdateTime.setVisibility(View.VISIBLE);
                            orderAfterSaleDetailsInfoUpdateTime.setText(dataBean.getRefundHandleTime());
                            orderFormLinearLayout.setVisibility(View.GONE);
                            orderBarState.setVisibility(View.GONE);
                            orderBarRefuseRefund.setVisibility(View.GONE);
                            orderBarConsentRefund.setVisibility(View.GONE);
                        } else if (dataBean.getRefundStatus() == 3) {  //3 退款退货已同意
                            orderDetailsNewHeadStatus.setText("退款退货已同意,等待买家发货");
                            orderDetailsNewHeadStatus.setVisibility(View.VISIBLE);
                            llOrderDetailsNewStatus.setVisibility(View.GONE);
                            llOrderDetailsNewTime.setVisibility(View.GONE);
                            orderBarRefuseRefund.setVisibility(View.GONE);
                            orderBarConsentRefund.setVisibility(View.GONE);
                            orderDetailsNewHead.setBackgroundColor(getResources().getColor(R.color.D74443));
                            orderBarState.setVisibility(View.VISIBLE);
                            orderBarState.setTextColor(getResources().getColor(R.color.textcolor2));
                            orderBarState.setBackground(getDrawable(R.drawable.shape_cccccc_5_no));
                            orderBarRemindShipments02.setVisibility(View.VISIBLE);
                            orderAfterSaleDetailsSellAddress.setVisibility(View.VISIBLE);
                        } else if (dataBean.getRefundStatus() == 4) {   //4 买家退货
                            orderDetailsNewHeadStatus.setText("买家退货");
                            orderDetailsNewHeadStatus.setVisibility(View.VISIBLE);
                            orderDetailsNewHead.setBackgroundColor(getResources().getColor(R.color.D74443));
                            orderBarState.setVisibility(View.VISIBLE);
                            orderBarAffirmSales.setVisibility(View.VISIBLE);
                            orderBarState.setTextColor(getResources().getColor(R.color.textcolor2));
                            orderBarState.setBackground(getDrawable(R.drawable.shape_cccccc_5_no));
                            orderAfterSaleDetailsSellAddress.setVisibility(View.VISIBLE);
                            orderDetailsNewLogistics.setVisibility(View.VISIBLE);
                        } else if (dataBean.getRefundStatus() == 5) {   //退货退款完成
                            orderDetailsNewHeadStatus.setText("退货退款完成");
                            orderDetailsNewHeadStatus.setVisibility(View.VISIBLE);
                            orderDetailsNewHead.setBackgroundColor(getResources().getColor(R.color.D74443));
                            llOrderAfterSaleDetailsInfoUpdateTime.setVisibility(View.VISIBLE);
                            llOrderAfterSaleDetailsInfoUpdateContent.setVisibility(View.VISIBLE);
                            orderAfterSaleDetailsInfoUpdateTime.setText(dataBean.getRefundHandleTime());
                            orderAfterSaleDetailsSellAddress.setVisibility(View.VISIBLE);
                            orderFormLinearLayout.setVisibility(View.GONE);
                        } else if (dataBean.getRefundStatus() == 6) { //退款驳回
                            if (dataBean.getRefundService() == 0) {
                                orderDetailsNewHeadStatus.setText("仅退款已拒绝");
                            } else if (dataBean.getRefundService() == 1) {
                                orderDetailsNewHeadStatus.setText("退货退款已拒绝");
                            }
                            orderDetailsNewHeadStatus.setVisibility(View.VISIBLE);
                            orderDetailsNewHead.setBackgroundColor(getResources().getColor(R.color.BBBBBB));
                            orderBarState.setVisibility(View.VISIBLE);
                            llOrderDetailsNewStatus.setVisibility(View.GONE);
                            llOrderDetailsNewTime.setVisibility(View.GONE);
                            orderBarRefuseRefund.setVisibility(View.GONE);
                            orderBarConsentRefund.setVisibility(View.GONE);
                        }
                        //退款信息
                        orderAfterSaleDetailsInfoCreateTime.setText(dataBean.getRefundTime());
                        // getRefundPrice() must be non-null, because toString() is called on it.
                        orderAfterSaleDetailsInfoMoneyTv.setText("¥" + dataBean.getRefundPrice().toString());
                        if (dataBean.getRefundReason() == 0) {
                            orderAfterSaleDetailsInfoCauseTv.setText("大小/尺寸与商品描述不符");
                        } else if (dataBean.getRefundReason() == 1) {
                            orderAfterSaleDetailsInfoCauseTv.setText("颜色/图案/款式/与商品描述不符");
                        } else if (dataBean.getRefundReason() == 2) {
                            orderAfterSaleDetailsInfoCauseTv.setText("材质与商品描述不符");
                        } else if (dataBean.getRefundReason() == 3) {
                            orderAfterSaleDetailsInfoCauseTv.setText("做工粗糙/有瑕疵");
                        } else if (dataBean.getRefundReason() == 4) {
                            orderAfterSaleDetailsInfoCauseTv.setText("质量问题");
                        } else if (dataBean.getRefundReason() == 5) {
                            orderAfterSaleDetailsInfoCauseTv.setText("少件/漏发");
                        } else if (dataBean.getRefundReason() == 6) {
                            orderAfterSaleDetailsInfoCauseTv.setText("商品破损/变形/裂痕");
                        } else if (dataBean.getRefundReason() == 7) {
                            orderAfterSaleDetailsInfoCauseTv.setText("未按约定时间发货");
                        } else if (dataBean.getRefundReason() == 8) {
                            orderAfterSaleDetailsInfoCauseTv.setText("卖家发错货");
                        } else if (dataBean.getRefundReason() == 9) {
                            orderAfterSaleDetailsInfoCauseTv.setText("其他");
                        }
                        if (!TextUtils.isEmpty(dataBean.getRefundContent())) {
                            orderAfterSaleDetailsInfoRemakeConten.setText(dataBean.getRefundContent());
                            orderAfterSaleDetailsInfoRemarkLl.setVisibility(View.VISIBLE);
                            orderAfterSaleDetailsInfoRemakeConten.setVisibility(View.VISIBLE);
                        } else {
                            orderAfterSaleDetailsInfoRemarkLl.setVisibility(View.GONE);
                            orderAfterSaleDetailsInfoRemakeConten.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(dataBean.getRefundImages())) {
                            // Cleared before refilling so that a refetch, for example after
                            // agreeing or when the timer ends, does not append the same images
                            // again.
                            refundImagesList.clear();
                            orderAfterSaleDetailsInfoRemakeRecycle.setVisibility(View.VISIBLE);
                            // refundImages is a ';'-separated list of URLs. For example
                            // "a.jpg;b.jpg" gives two grid items.
                            String[] split = dataBean.getRefundImages().split(";");
                            for (int i = 0; i < split.length; i++) {
                                refundImagesList.add(split[i]);
                            }
                            orderEvaluateImgAdapter.setNewData(refundImagesList);
                        } else {
                            orderAfterSaleDetailsInfoRemakeRecycle.setVisibility(View.GONE);
                        }
                        //商品信息
                        if (!TextUtils.isEmpty(dataBean.getAvatar())) {
                            // Only the first entry of a ';'-separated image list is loaded.
                            Glide.with(SellerAfterSaleOrderDetailsActivity.this).load(dataBean.getAvatar().split(";")[0]).into(orderDetailsNewStoreImg);
                        }
                        orderDetailsNewStoreName.setText(dataBean.getUserName());
                        if (!TextUtils.isEmpty(dataBean.getGoodsImages())) {
                            Glide.with(SellerAfterSaleOrderDetailsActivity.this).load(dataBean.getGoodsImages().split(";")[0]).into(orderDetailsNewCommodityImg);
                        }
                        orderDetailsNewCommodityName.setText(dataBean.getGoodsName());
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
                        if (!(TextUtils.isEmpty(dataBean.getMallAddress()))) {
                            orderDetailsNewCommodityCity.setVisibility(View.VISIBLE);
                            orderDetailsNewCommodityCity.setText("[" + dataBean.getMallAddress() + "]");
                        } else {
                            orderDetailsNewCommodityCity.setVisibility(View.GONE);
                        }
                        orderDetailsNewCommodityPrice.setText(dataBean.getGoodsPrice().toString());
                        orderDetailsNewCommodityNum.setText("x" + dataBean.getGoodsNumber());
                        orderDetailsNewCommodityAllNum.setText(dataBean.getGoodsNumber() + "");
                        orderDetailsNewCommodityAllPrice.setText("¥" + dataBean.getActualPrice().toString());
                        //收货地址
                        if (!(TextUtils.isEmpty(dataBean.getReceiveAddress()))) {
                            // receiveAddress is stored as "name;phone;address". The length checks
                            // let missing trailing parts leave their fields untouched instead of
                            // throwing.
                            String[] split = dataBean.getReceiveAddress().split(";");
                            if (split.length > 0) {
                                orderDetailsNewAddressUserName.setText("收件人:" + split[0]);
                            }
                            if (split.length > 1) {
                                orderDetailsNewAddressPhone.setText(split[1]);
                            }
                            if (split.length > 2) {
                                orderDetailsNewAddressText.setText(split[2]);
                            }
                        }
                        //订单信息
                        orderDetailsNewOrderCode.setText(dataBean.getOrderId());
                        // Type is checked for null first because comparing it with an int unboxes
                        // it, and a null would throw.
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
                        orderDetailsNewDealCode.setText(dataBean.getTradeNo());
                        orderDetailsNewTime.setText(dataBean.getRefundTime());
                        if (dataBean.getRefundService() == 0) {
                            tvOrderAfterSaleDetailsInfoCreateTime.setText("买家申请退款");
                        } else if (dataBean.getRefundService() == 1) {
                            tvOrderAfterSaleDetailsInfoCreateTime.setText("买家申请退货退款");
                        }
                        //收货地址（收货地址为退货地址）
                        if (!(TextUtils.isEmpty(dataBean.getReturnAddress()))) {
                            orderAfterSaleDetailsSellAddressHave.setVisibility(View.VISIBLE);
                            orderAfterSaleDetailsSellAddressNo.setVisibility(View.GONE);
                            // returnAddress has up to four ';' parts: name, phone and two address
                            // pieces that are joined. For example "Li;138;Zhejiang Hangzhou;No.1
                            // Road" shows "收件地址:Zhejiang HangzhouNo.1 Road".
                            String[] split = dataBean.getReturnAddress().split(";");
                            if (split.length > 0) {
                                orderAfterSaleDetailsSellAddressUserName.setText("收件人:" + split[0]);
                            }
                            if (split.length > 1) {
                                orderAfterSaleDetailsSellAddressPhone.setText(split[1]);
                            }
                            String addressText = "收件地址:";
                            if (split.length > 2) {
                                addressText += split[2];
                            }
                            if (split.length > 3) {
                                addressText += split[3];
                            }
                            orderAfterSaleDetailsSellAddressText.setText(addressText);
                        } else {
                            orderAfterSaleDetailsSellAddressHave.setVisibility(View.GONE);
                            orderAfterSaleDetailsSellAddressNo.setVisibility(View.VISIBLE);
                        }
                        //退货物流信息
                        orderDetailsNewLogisticsName.setText(dataBean.getRefundCarrier());
                        orderDetailsNewLogisticsCode.setText(dataBean.getRefundLogisticsNo());


                        // Posted so that getLineCount() runs after the text has been laid out.
                        // Before layout the line count is 0, so every remark would count as short.
                        orderAfterSaleDetailsInfoRemakeConten.post(new Runnable() {
                            @Override
                            public void run() {
                                //退款说明不超过2行并且没有图片时不显示展开
                                if (orderAfterSaleDetailsInfoRemakeConten.getLineCount() <= 2 && TextUtils.isEmpty(dataBean.getRefundImages())) {
                                    orderAfterSaleDetailsInfoUnfoldLl.setVisibility(View.GONE);
                                    orderAfterSaleDetailsInfoRemakeRecycle.setVisibility(View.VISIBLE);
                                } else {
                                    orderAfterSaleDetailsInfoUnfoldLl.setVisibility(View.VISIBLE);
                                    orderAfterSaleDetailsInfoUnfoldTv.setText("展开");
                                    orderAfterSaleDetailsInfoUnfoldIv.setImageResource(R.mipmap.order_after_sale_details_pick);
                                    // Collapsed state: at most two lines with an ellipsis, and the
                                    // image grid hidden. The unfold toggle below flips between
                                    // this and the expanded state.
                                    orderAfterSaleDetailsInfoRemakeConten.setMaxLines(2);
                                    orderAfterSaleDetailsInfoRemakeConten.setEllipsize(TextUtils.TruncateAt.END);
                                    orderAfterSaleDetailsInfoRemakeRecycle.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        showToast(entity.getMsg());
                    }
                } else {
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
     * Must run before getData: it reads refundId, which the request uses, and creates the adapter
     * that the response callback fills.
     */
    private void initView() {
        tvTitle.setText("售后详情");
        refundId = getIntent().getStringExtra("orderId");
        // -1 when the caller passes no position.
        position = getIntent().getIntExtra("position", -1);

        //订单详情
        orderFormLinearLayout.setVisibility(View.VISIBLE);
        orderAfterSaleDetailsContentTv.setText("展开");
        orderAfterSaleDetailsContentIv.setImageResource(R.mipmap.order_after_sale_details_pick);
        orderAfterSaleDetailsContentHead.setVisibility(View.GONE);
        orderAfterSaleDetailsContentCommodity.setVisibility(View.GONE);
        orderDetailsNewSellAddress.setVisibility(View.GONE);
        // Refund images are shown in a three-column vertical grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        orderAfterSaleDetailsInfoRemakeRecycle.addItemDecoration(new SpaceItemDecoration2(0, 20, 40, 20, false));
        orderAfterSaleDetailsInfoRemakeRecycle.setLayoutManager(layoutManager);
        orderEvaluateImgAdapter = new OrderEvaluateImgAdapter(refundImagesList);
        orderAfterSaleDetailsInfoRemakeRecycle.setAdapter(orderEvaluateImgAdapter);
    }

    public class TimeCount1 extends CountDownTimer {
        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            try {
                // When the deadline runs out, the details are fetched again so the screen picks up
                // whatever status the server now reports.
                getData();
            } catch (Exception e) {

            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // getDistanceTime is expected to give at least three colon-separated parts,
                // filling the three time fields in order. Fewer parts throw, the catch swallows
                // it, and that tick is skipped.
                String[] split = DateUtils.getDistanceTime(millisUntilFinished).split(":");
                orderDetailsNewTimeText1.setText("" + split[0]);
                orderDetailsNewTimeText2.setText("" + split[1]);
                orderDetailsNewTimeText3.setText("" + split[2]);
            } catch (Exception e) {
            }
        }
    }

    private void countDown1(String time) {
        try {
            // Long.valueOf throws on a non-numeric string; the catch swallows it and no timer
            // starts. Zero or negative values also start nothing.
            if ((Long.valueOf(time)) > 0) {
                if (mCountDownTimer1 != null) {
                    mCountDownTimer1.cancel();
                }
                mCountDownTimer1 = new TimeCount1(Long.valueOf(time), 1000);
                mCountDownTimer1.start();
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer1 != null) {
            mCountDownTimer1.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.back, R.id.order_after_sale_details_content_commodity, R.id.order_after_sale_details_content_ll, R.id.order_after_sale_details_info_unfold_ll, R.id.order_bar_affirm_goods, R.id.order_bar_remind_shipments_02, R.id.order_after_sale_details_sell_address, R.id.order_bar_state, R.id.order_bar_consent_refund, R.id.order_bar_refuse_refund, R.id.order_details_new_logistics_code_copy, R.id.order_details_new_store_im, R.id.order_bar_affirm_sales})
    public void onViewClicked(View view) {
        // Taps arriving too soon after the previous one are dropped, so a request is not sent
        // twice.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.order_details_new_store_im:
                // The chat goes to the user on the request (getUserId), not to platform service.
                // An empty id stops here with a toast.
                if (TextUtils.isEmpty(dataBean.getUserId())) {
                    ToastUtils.showToast("客服不存在", this);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("source", 1);
                // The first image of the ';'-separated goods images is sent as the chat card
                // picture.
                bundle.putString("img", dataBean.getGoodsImages().split(";")[0]);
                bundle.putString("name", dataBean.getGoodsName());
                bundle.putString("goodId", dataBean.getGoodsId());
                bundle.putString("goodNum", "1");
                bundle.putString("goodPrice", dataBean.getGoodsPrice().toString());
                RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.PRIVATE, dataBean.getUserId(), bundle);
                break;
            case R.id.order_details_new_logistics_code_copy: //复制物流单号
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the return tracking number shown in orderDetailsNewLogisticsCode.
                ClipData mClipData = ClipData.newPlainText("Label", dataBean.getRefundLogisticsNo());
                cm.setPrimaryClip(mClipData);
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.order_bar_consent_refund: //同意退款
                if (dataBean.getRefundService() == 0) { //仅退款申请
                    sellerOrderHandleRefund("", "1");
                } else { //退货退款申请
                    // An address picked through AddressEvent takes precedence over the stored
                    // returnAddress. With neither, the request is not sent.
                    if (addressEvent == null) { //没有选择地址
                        if (!TextUtils.isEmpty(dataBean.getReturnAddress())) {
                            sellerOrderHandleRefund(dataBean.getReturnAddress(), "3");
                        } else {
                            showToast("请填写收货地址");
                        }
                    } else { //选择了地址
                        // Built in the same "name;phone;address" shape that the receiveAddress
                        // parsing above expects.
                        sellerOrderHandleRefund(addressEvent.getName() + ";" + addressEvent.getPhone() + ";" + addressEvent.getAddress(), "3");
                    }
                }
                break;
            case R.id.order_bar_refuse_refund: //拒绝退款
                sellerOrderHandleRefund("", "6");
                break;
            // Platform customer service: its user id is fetched first, and the chat opens in
            // getServiceUserId's callback.
            case R.id.order_bar_state: //联系客服
                getServiceUserId();
                break;
            case R.id.order_bar_remind_shipments_02: //提醒买家发货
                sellerRemindBuyerDeliver();
                break;
            case R.id.order_bar_affirm_sales: //确认售后
                sellerOrderConfirmReceipt();
                break;
            case R.id.order_after_sale_details_content_commodity:
                // The goods id is passed as a string together with a fixed mode value of 4.
                GoodsDetailsActivity.startActivityInstance(this, dataBean.getGoodsId() + "", 4);
                break;
            case R.id.order_after_sale_details_content_ll:
                // Expanded or collapsed state is read back from the label text, so the "展开" and
                // "收起" strings here must match the ones set elsewhere exactly.
                if (orderAfterSaleDetailsContentTv.getText().toString().equals("展开")) {
                    orderAfterSaleDetailsContentTv.setText("收起");
                    orderAfterSaleDetailsContentIv.setImageResource(R.mipmap.order_after_sale_details_open);
                    orderAfterSaleDetailsContentHead.setVisibility(View.VISIBLE);
                    orderAfterSaleDetailsContentCommodity.setVisibility(View.VISIBLE);
                    orderDetailsNewSellAddress.setVisibility(View.VISIBLE);
                } else {
                    orderAfterSaleDetailsContentTv.setText("展开");
                    orderAfterSaleDetailsContentIv.setImageResource(R.mipmap.order_after_sale_details_pick);
                    orderAfterSaleDetailsContentHead.setVisibility(View.GONE);
                    orderAfterSaleDetailsContentCommodity.setVisibility(View.GONE);
                    orderDetailsNewSellAddress.setVisibility(View.GONE);
                }
                break;
            case R.id.order_after_sale_details_info_unfold_ll:
                if (orderAfterSaleDetailsInfoUnfoldTv.getText().toString().equals("展开")) {
                    orderAfterSaleDetailsInfoUnfoldTv.setText("收起");
                    orderAfterSaleDetailsInfoUnfoldIv.setImageResource(R.mipmap.order_after_sale_details_open);
                    // 1000 lines is used as "no limit" when expanded.
                    orderAfterSaleDetailsInfoRemakeConten.setMaxLines(1000);
                    orderAfterSaleDetailsInfoRemakeConten.setEllipsize(null);
                    orderAfterSaleDetailsInfoRemakeRecycle.setVisibility(View.VISIBLE);
                } else {
                    orderAfterSaleDetailsInfoUnfoldTv.setText("展开");
                    orderAfterSaleDetailsInfoUnfoldIv.setImageResource(R.mipmap.order_after_sale_details_pick);
                    orderAfterSaleDetailsInfoRemakeConten.setMaxLines(2);
                    orderAfterSaleDetailsInfoRemakeConten.setEllipsize(TextUtils.TruncateAt.END);
                    orderAfterSaleDetailsInfoRemakeRecycle.setVisibility(View.GONE);
                }
                break;
            case R.id.order_after_sale_details_sell_address:
                // type 6 opens the address screen with the current return address. A chosen
                // address comes back through the AddressEvent subscriber.
                intent = new Intent(this, SellerDeliverGoodsActivity.class);
                intent.putExtra("type", 6);
                intent.putExtra("address", dataBean.getReturnAddress());
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取客服id
     */
    private void getServiceUserId() {
        ApiUtil.getApiService().getServiceUserId(MyApplication.getToken()).enqueue(new Callback<CustomerServiceUserIdEntity>() {
            @Override
            public void onResponse(Call<CustomerServiceUserIdEntity> call, Response<CustomerServiceUserIdEntity> response) {
                if (response.code() == 200) {
                    CustomerServiceUserIdEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        // A successful reply without data means no service account is available.
                        if (entity.getData() == null) {
                            showToast("客服不存在");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("source", 0);
                        // source 0 marks a plain service chat, while the store chat above passes
                        // source 1 with goods details.
                        RouteUtils.routeToConversationActivity(SellerAfterSaleOrderDetailsActivity.this, Conversation.ConversationType.PRIVATE, entity.getData().getUserId(),
                                bundle);
                    } else {
                        ToastUtils.showToast(entity.getMsg(), SellerAfterSaleOrderDetailsActivity.this);
                    }
                } else {
                    ToastUtils.showToast(response.message(), SellerAfterSaleOrderDetailsActivity.this);
                }
            }

            @Override
            public void onFailure(Call<CustomerServiceUserIdEntity> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * 卖家提醒买家发货
     */
    private void sellerRemindBuyerDeliver() {
        ApiUtil.getApiService().sellerRemindBuyerDeliver(MyApplication.token, refundId).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        showToast("提醒成功");
                        // Only lists are told to refresh here; this screen is not reloaded because
                        // a reminder does not change the status.
                        EventBus.getDefault().post(new OrderListEntity());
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
     * Runs on the main thread because it updates views. The latest event is kept so that agreeing
     * to a return sends that address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void address(AddressEvent addressEvent) {
        if (addressEvent != null) {
            this.addressEvent = addressEvent;
            orderAfterSaleDetailsSellAddressHave.setVisibility(View.VISIBLE);
            orderAfterSaleDetailsSellAddressNo.setVisibility(View.GONE);
            orderAfterSaleDetailsSellAddressUserName.setText("收件人:" + addressEvent.getName());
            orderAfterSaleDetailsSellAddressPhone.setText(addressEvent.getPhone());
            // The event address is split on ';' and its first two parts are joined after the
            // label, the same way the return address is displayed.
            String[] split = addressEvent.getAddress().split(";");
            String addressText = "收件地址:";
            if (split.length > 0) {
                addressText += split[0];
            }
            if (split.length > 1) {
                addressText += split[1];
            }
            orderAfterSaleDetailsSellAddressText.setText(addressText);
        }
    }

}
