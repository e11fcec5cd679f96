/*
 * Shows one order's after-sale request (a refund, or a return and refund) from the buyer's side
 * and lets the buyer act on it. onCreate binds the views, then initView reads the order id from
 * the launching intent and folds the product section, and then getData requests the refund record.
 * The response handler fills the screen from that one record and uses its refund status to choose
 * which buttons, address blocks and logistics widgets appear. The record (dataBean) and the order
 * id are shared state that onViewClicked reads later. onViewClicked sends the follow-up requests
 * (revoke, remind the seller, upload return logistics, open a chat) and reloads or closes the
 * screen when one succeeds.
 */
package com.meltavik.client.mvp.view.activity.mine.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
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
import com.meltavik.client.network.bean.LogisticsCompanyEntity;
import com.meltavik.client.network.bean.order.BuyerRefundOrderDetailsEntity;
import com.meltavik.client.network.bean.pingan.OrderListEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.adapter.OrderEvaluateImgAdapter;
import com.meltavik.client.utils.dialog.LogisticsCompanyDialog;
import com.meltavik.client.utils.view.SpaceItemDecoration2;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderAfterSaleDetailsActivity extends BaseActivity {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Handle returned by ButterKnife.bind for this activity. It is kept so the bindings can be
     * released later.
     */
    private Unbinder unbinder;
    @BindView(R.id.orderFormLinearLayout)
    LinearLayout orderFormLinearLayout;
    @BindView(R.id.order_after_sale_details_info_update_time)
    TextView orderAfterSaleDetailsInfoUpdateTime;
    @BindView(R.id.ll_order_after_sale_details_info_update_time)
    LinearLayout llOrderAfterSaleDetailsInfoUpdateTime;
    @BindView(R.id.order_after_sale_details_info_update_content)
    TextView orderAfterSaleDetailsInfoUpdateContent;
    @BindView(R.id.ll_order_after_sale_details_info_update_content)
    LinearLayout llOrderAfterSaleDetailsInfoUpdateContent;
    @BindView(R.id.order_after_sale_details_info_create_time)
    TextView orderAfterSaleDetailsInfoCreateTime;
    @BindView(R.id.order_after_sale_details_info_unfold_tv)
    TextView orderAfterSaleDetailsInfoUnfoldTv;
    @BindView(R.id.order_after_sale_details_info_unfold_iv)
    ImageView orderAfterSaleDetailsInfoUnfoldIv;
    @BindView(R.id.order_after_sale_details_info_unfold_ll)
    LinearLayout orderAfterSaleDetailsInfoUnfoldLl;
    @BindView(R.id.order_after_sale_details_info)
    LinearLayout orderAfterSaleDetailsInfo;
    @BindView(R.id.order_bar_to_details)
    TextView orderBarToDetails;
    @BindView(R.id.order_bar_relation_buyer)
    TextView orderBarRelationBuyer;
    @BindView(R.id.order_bar_evaluate)
    TextView orderBarEvaluate;
    @BindView(R.id.order_bar_delete)
    TextView orderBarDelete;
    @BindView(R.id.order_bar_details)
    TextView orderBarDetails;
    @BindView(R.id.order_bar_consent_refund)
    TextView orderBarConsentRefund;
    @BindView(R.id.order_bar_refuse_refund)
    TextView orderBarRefuseRefund;
    @BindView(R.id.order_bar_affirm_sales)
    TextView orderBarAffirmSales;
    @BindView(R.id.order_bar_refund_money)
    TextView orderBarRefundMoney;
    @BindView(R.id.order_bar_remind_shipments)
    TextView orderBarRemindShipments;
    @BindView(R.id.order_bar_remind_shipments_02)
    TextView orderBarRemindShipments02;
    @BindView(R.id.order_bar_pay)
    TextView orderBarPay;
    @BindView(R.id.order_bar_cancel)
    TextView orderBarCancel;
    @BindView(R.id.order_bar_affirm_goods)
    TextView orderBarAffirmGoods;
    @BindView(R.id.order_bar_remind_consignee)
    TextView orderBarRemindConsignee;
    @BindView(R.id.order_bar_repeal_appeal)
    TextView orderBarRepealAppeal;
    @BindView(R.id.order_bar_remind_seller)
    TextView orderBarRemindSeller;
    @BindView(R.id.order_bar_state)
    TextView orderBarState;
    @BindView(R.id.order_details_new_head_status)
    TextView orderDetailsNewHeadStatus;
    @BindView(R.id.order_details_new_head)
    RelativeLayout orderDetailsNewHead;
    @BindView(R.id.order_details_new_address_text)
    TextView orderDetailsNewAddressText;
    @BindView(R.id.order_details_new_address_phone)
    TextView orderDetailsNewAddressPhone;
    @BindView(R.id.order_details_new_address_user_name)
    TextView orderDetailsNewAddressUserName;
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
    @BindView(R.id.order_details_new_order_code)
    TextView orderDetailsNewOrderCode;
    @BindView(R.id.order_details_new_pay_status)
    TextView orderDetailsNewPayStatus;
    @BindView(R.id.order_details_new_deal_code)
    TextView orderDetailsNewDealCode;
    @BindView(R.id.order_details_new_time)
    TextView orderDetailsNewTime;
    @BindView(R.id.order_details_new_im)
    TextView orderDetailsNewIm;
    @BindView(R.id.order_after_sale_details_content_tv)
    TextView orderAfterSaleDetailsContentTv;
    @BindView(R.id.order_after_sale_details_content_iv)
    ImageView orderAfterSaleDetailsContentIv;
    @BindView(R.id.order_after_sale_details_content_ll)
    LinearLayout orderAfterSaleDetailsContentLl;
    @BindView(R.id.order_after_sale_details_info_money_tv)
    TextView orderAfterSaleDetailsInfoMoneyTv;
    @BindView(R.id.order_after_sale_details_info_money_ll)
    LinearLayout orderAfterSaleDetailsInfoMoneyLl;
    @BindView(R.id.order_after_sale_details_info_cause_tv)
    TextView orderAfterSaleDetailsInfoCauseTv;
    @BindView(R.id.order_after_sale_details_info_cause_ll)
    LinearLayout orderAfterSaleDetailsInfoCauseLl;
    @BindView(R.id.order_after_sale_details_info_remake_conten)
    TextView orderAfterSaleDetailsInfoRemakeConten;
    @BindView(R.id.order_after_sale_details_info_remake_recycle)
    RecyclerView orderAfterSaleDetailsInfoRemakeRecycle;
    @BindView(R.id.order_after_sale_details_info_remark_ll)
    LinearLayout orderAfterSaleDetailsInfoRemarkLl;
    @BindView(R.id.order_after_sale_details_info_relation_platform)
    TextView orderAfterSaleDetailsInfoRelationPlatform;
    @BindView(R.id.order_after_sale_details_sell_address)
    LinearLayout orderAfterSaleDetailsSellAddress;
    @BindView(R.id.order_after_sale_details_sell_address_user_name)
    TextView orderAfterSaleDetailsSellAddressUserName;
    @BindView(R.id.order_after_sale_details_sell_address_phone)
    TextView orderAfterSaleDetailsSellAddressPhone;
    @BindView(R.id.order_after_sale_details_sell_address_text)
    TextView orderAfterSaleDetailsSellAddressText;
    @BindView(R.id.order_after_sale_details_content_commodity)
    RelativeLayout orderAfterSaleDetailsContentCommodity;
    @BindView(R.id.order_details_new_sell_address)
    LinearLayout orderDetailsNewSellAddress;
    @BindView(R.id.order_after_sale_details_content_head)
    LinearLayout orderAfterSaleDetailsContentHead;
    @BindView(R.id.order_after_sale_details_submit)
    TextView orderAfterSaleDetailsSubmit;
    @BindView(R.id.order_details_new_logistics_name)
    TextView orderDetailsNewLogisticsName;
    @BindView(R.id.order_details_new_logistics_code)
    TextView orderDetailsNewLogisticsCode;
    @BindView(R.id.order_details_new_logistics_code_copy)
    ImageView orderDetailsNewLogisticsCodeCopy;
    @BindView(R.id.order_details_new_logistics)
    LinearLayout orderDetailsNewLogistics;
    @BindView(R.id.order_details_details_new_remark_num)
    TextView orderDetailsDetailsNewRemarkNum;
    @BindView(R.id.order_details_details_new_remark)
    EditText orderDetailsDetailsNewRemark;
    @BindView(R.id.ll_order_details_details_new_remark)
    LinearLayout llOrderDetailsDetailsNewRemark;
    @BindView(R.id.order_details_new_remark_content)
    TextView orderDetailsNewRemarkContent;
    @BindView(R.id.tv_order_details_new_add_logistics_code)
    EditText tvOrderDetailsNewAddLogisticsCode;
    @BindView(R.id.order_details_new_add_logistics_code)
    LinearLayout orderDetailsNewAddLogisticsCode;
    @BindView(R.id.tv_order_details_new_add_logistics_company)
    TextView tvOrderDetailsNewAddLogisticsCompany;
    @BindView(R.id.order_details_new_add_logistics_company)
    LinearLayout orderDetailsNewAddLogisticsCompany;
    @BindView(R.id.order_details_new_add_logistics)
    LinearLayout orderDetailsNewAddLogistics;
    @BindView(R.id.tv_order_after_sale_details_info_create_time)
    TextView tvOrderAfterSaleDetailsInfoCreateTime;
    /**
     * Read from the "orderId" intent extra in initView. It is the key for the details, revoke,
     * remind-seller and save-logistics requests, so it must be set before getData runs.
     */
    private String orderId;
    /**
     * Adapter for the refund image grid. It is built in initView around refundImagesList and is
     * later refreshed with that same list.
     */
    private OrderEvaluateImgAdapter orderEvaluateImgAdapter;
    /**
     * The one list instance shared with orderEvaluateImgAdapter. It is cleared and refilled in
     * place rather than replaced, so the adapter keeps pointing at the current contents.
     */
    private List<String> refundImagesList = new ArrayList<String>();
    /**
     * Carrier choices for the return shipment. The whole reference is replaced when
     * getArtworkCarrier succeeds, and the dialog's show call and its position lookup both read
     * this field, so they see the newest list.
     */
    private List<LogisticsCompanyEntity.DataBean> companyList = new ArrayList<>();
    private CustomProgressDialog pd;
    /**
     * Null until the first successful details response. It is replaced on each reload, and the IM
     * and goods-details clicks check it for null before reading it.
     */
    private BuyerRefundOrderDetailsEntity.DataBean dataBean;
    /**
     * Created on the first tap of the company row and reused after that, so the listener is
     * attached only once.
     */
    private LogisticsCompanyDialog logisticsCompanyDialog;


    /**
     * Runs the steps in a fixed order. The layout must exist before ButterKnife.bind, the bound
     * views must exist before initView touches them, and initView must set orderId before getData
     * sends it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_after_sale_details);
        pd = CustomProgressDialog.createDialog(this);
        unbinder = ButterKnife.bind(this);
        // Pads the title container by the status-bar height so the title row starts below the
        // status bar instead of under it.
        int stateBar = MyApplication.getStateBar(this);
        flLayout.setPadding(0, stateBar, 0, 0);
        initView();
        getData();
    }

    /**
     * Single entry point for loading. It is called once from onCreate and again after a logistics
     * upload succeeds, so the same handler also re-renders the screen.
     */
    private void getData() {
        getBuyerOrderRefundDetails();
    }

    /**
     * Prepares the screen before data arrives. It sets the title, reads orderId, starts the
     * product section folded and builds the image grid.
     */
    private void initView() {
        tvTitle.setText("售后详情");
        orderId = getIntent().getStringExtra("orderId");
        orderFormLinearLayout.setVisibility(View.VISIBLE);

        // The "展开" label text doubles as the section's state, because the
        // order_after_sale_details_content_ll click compares against it to decide whether to
        // expand or fold.
        orderAfterSaleDetailsContentTv.setText("展开");
        orderAfterSaleDetailsContentIv.setImageResource(R.mipmap.order_after_sale_details_pick);
        orderAfterSaleDetailsContentHead.setVisibility(View.GONE);
        orderAfterSaleDetailsContentCommodity.setVisibility(View.GONE);
        orderDetailsNewSellAddress.setVisibility(View.GONE);

        // The refund images show in a vertical grid of 3 columns, so 7 images fill rows of 3, 3
        // and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3,
                GridLayoutManager.VERTICAL, false);
        // addItemDecoration stacks each call, which is why the spacing is added here once instead
        // of in the response handler that may run again.
        orderAfterSaleDetailsInfoRemakeRecycle.addItemDecoration(new SpaceItemDecoration2(0, 20, 40, 20, false));
        orderAfterSaleDetailsInfoRemakeRecycle.setLayoutManager(gridLayoutManager);
        orderEvaluateImgAdapter = new OrderEvaluateImgAdapter(refundImagesList);
        orderAfterSaleDetailsInfoRemakeRecycle.setAdapter(orderEvaluateImgAdapter);

    }

    /**
     * Loads the refund record for orderId and renders it. A result is used only when the HTTP code
     * is 200 and the body's own code is 0. Otherwise the server or HTTP message is shown as a
     * toast, and a transport failure is ignored without any message.
     */
    private void getBuyerOrderRefundDetails() {
        ApiUtil.getApiService().getBuyerOrderRefundDetails(MyApplication.getToken(), orderId).enqueue(new Callback<BuyerRefundOrderDetailsEntity>() {
            @Override
            public void onResponse(Call<BuyerRefundOrderDetailsEntity> call, Response<BuyerRefundOrderDetailsEntity> response) {
                // Glide refuses a destroyed screen, so an answer after leaving is dropped.
                if (isDestroyed()) {
                    return;
                }
                if (response.code() == 200) {
                    BuyerRefundOrderDetailsEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        // Stored so the later click handlers can reach the IM id, goods data and
                        // logistics number.
                        dataBean = entity.getData();

                        // A refundService value other than 0 or 1 leaves this label unchanged.
                        if (dataBean.getRefundService() == 0) {
                            tvOrderAfterSaleDetailsInfoCreateTime.setText("买家申请退款");
                        } else if (dataBean.getRefundService() == 1) {
                            tvOrderAfterSaleDetailsInfoCreateTime.setText("买家申请退货退款");
                        }

                        // refundStatus runs 0 to 6. Each branch only shows or hides the views it
                        // names and never resets the others, so on a reload views keep what an
                        // earlier pass set unless the new branch changes them. For example, after
                        // a status-3 screen the upload reload may return 4, and branch 4 itself
                        // hides the add-logistics form and the submit button that branch 3 showed.
                        if (dataBean.getRefundStatus() == 0) {
                            //待审核
                            orderDetailsNewHeadStatus.setText("等待卖家处理");
                            orderDetailsNewHead.setBackgroundColor(getResources().getColor(R.color.D74443));
                            // The revoke button is made visible only while the request is waiting
                            // for the seller (status 0).
                            orderBarRepealAppeal.setVisibility(View.VISIBLE);//撤销申诉
                            orderBarState.setVisibility(View.VISIBLE);
                        } else if (dataBean.getRefundStatus() == 1) {
                            //同意
                            orderDetailsNewHeadStatus.setText("卖家已同意");
                            orderDetailsNewHead.setBackgroundColor(getResources().getColor(R.color.D74443));
                            // Statuses 1, 2 and 5 reveal the handling-time and handling-note rows.
                            // Statuses 2 and 5 build the note from refundCompleteTime.
                            llOrderAfterSaleDetailsInfoUpdateTime.setVisibility(View.VISIBLE);
                            llOrderAfterSaleDetailsInfoUpdateContent.setVisibility(View.VISIBLE);
                            orderAfterSaleDetailsInfoUpdateTime.setText(dataBean.getRefundHandleTime());
                            orderAfterSaleDetailsInfoUpdateContent.setText("卖家同意后，退款将于3个工作日返还至支付账户，如您未收到退款，可联系我们");
                        } else if (dataBean.getRefundStatus() == 2) {
                            //退款完成
                            orderDetailsNewHeadStatus.setText("退款完成");
                            orderDetailsNewHead.setBackgroundColor(getResources().getColor(R.color.D74443));
                            llOrderAfterSaleDetailsInfoUpdateTime.setVisibility(View.VISIBLE);
                            llOrderAfterSaleDetailsInfoUpdateContent.setVisibility(View.VISIBLE);
                            orderAfterSaleDetailsInfoUpdateTime.setText(dataBean.getRefundHandleTime());
                            orderAfterSaleDetailsInfoUpdateContent.setText("已于" + dataBean.getRefundCompleteTime() + "退还回支付账户.如您未收到退款，可联系我们");
                        } else if (dataBean.getRefundStatus() == 3) {
                            //同意，等待买家寄回
                            orderDetailsNewHeadStatus.setText("卖家已同意，等待寄回");
                            orderDetailsNewHead.setBackgroundColor(getResources().getColor(R.color.D74443));

                            // Status 3 is the only state that asks the buyer to send the goods
                            // back. It shows the carrier and tracking-number form with its submit
                            // button and hides the state button.
                            orderAfterSaleDetailsSubmit.setVisibility(View.VISIBLE);
                            orderBarState.setVisibility(View.GONE);
                            orderDetailsNewAddLogistics.setVisibility(View.VISIBLE);
                            // This branch is the only caller of getArtworkCarrier, so companyList
                            // is fetched only when the status is 3.
                            getArtworkCarrier();
                        } else if (dataBean.getRefundStatus() == 4) {
                            //同意，买家已寄件
                            orderDetailsNewHeadStatus.setText("卖家已同意，买家已寄回");
                            orderDetailsNewHead.setBackgroundColor(getResources().getColor(R.color.D74443));

                            // Status 4 turns the state button grey, adds the remind-seller button,
                            // and shows the seller's return address and the shipped logistics. It
                            // hides the entry form because the number has already been sent.
                            orderBarState.setVisibility(View.VISIBLE);
                            orderBarRemindSeller.setVisibility(View.VISIBLE);//提醒卖家收件
                            orderBarState.setTextColor(getResources().getColor(R.color.textcolor2));
                            orderBarState.setBackground(getDrawable(R.drawable.shape_cccccc_5_no));

                            orderAfterSaleDetailsSellAddress.setVisibility(View.VISIBLE);
                            orderDetailsNewLogistics.setVisibility(View.VISIBLE);
                            orderDetailsNewAddLogistics.setVisibility(View.GONE);
                            orderAfterSaleDetailsSubmit.setVisibility(View.GONE);
                        } else if (dataBean.getRefundStatus() == 5) {
                            //退货退款完成
                            orderDetailsNewHeadStatus.setText("退货退款完成");
                            orderDetailsNewHead.setBackgroundColor(getResources().getColor(R.color.D74443));

                            llOrderAfterSaleDetailsInfoUpdateTime.setVisibility(View.VISIBLE);
                            llOrderAfterSaleDetailsInfoUpdateContent.setVisibility(View.VISIBLE);
                            orderAfterSaleDetailsInfoUpdateTime.setText(dataBean.getRefundHandleTime());
                            orderAfterSaleDetailsSellAddress.setVisibility(View.VISIBLE);
                            orderAfterSaleDetailsInfoUpdateContent.setText("已于" + dataBean.getRefundCompleteTime() + "退还回支付账户.如您未收到退款，可联系我们");
                        } else if (dataBean.getRefundStatus() == 6) {
                            //拒绝
                            orderDetailsNewHeadStatus.setText("卖家已拒绝");
                            // Status 6, a refusal, gets a grey header instead of the colour used
                            // by the other statuses.
                            orderDetailsNewHead.setBackgroundColor(getResources().getColor(R.color.BBBBBB));

                            orderBarState.setVisibility(View.VISIBLE);
                        }

                        //申请时间
                        orderAfterSaleDetailsInfoCreateTime.setText(dataBean.getRefundTime());
                        //退款金额
                        orderAfterSaleDetailsInfoMoneyTv.setText("¥" + dataBean.getRefundPrice().toString());
                        //退款原因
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
                        //退款说明
                        if (!TextUtils.isEmpty(dataBean.getRefundContent())) {
                            orderAfterSaleDetailsInfoRemakeConten.setText(dataBean.getRefundContent());
                            orderAfterSaleDetailsInfoRemarkLl.setVisibility(View.VISIBLE);
                            orderAfterSaleDetailsInfoRemakeConten.setVisibility(View.VISIBLE);
                        } else {
                            orderAfterSaleDetailsInfoRemarkLl.setVisibility(View.GONE);
                            orderAfterSaleDetailsInfoRemakeConten.setVisibility(View.GONE);
                        }
                        //退款多图
                        if (!TextUtils.isEmpty(dataBean.getRefundImages())) {
                            refundImagesList.clear();
                            orderAfterSaleDetailsInfoRemakeRecycle.setVisibility(View.VISIBLE);
                            String[] ss = dataBean.getRefundImages().split(";");
                            for (int i = 0; i < ss.length; i++) {
                                refundImagesList.add(ss[i]);
                            }
                            orderEvaluateImgAdapter.setNewData(refundImagesList);
                        } else {
                            orderAfterSaleDetailsInfoRemakeRecycle.setVisibility(View.GONE);
                        }

                        //店铺头像
                        if (!TextUtils.isEmpty(dataBean.getMallLogo())) {
                            // Only the first ";"-separated entry of the logo string is loaded. The
                            // goods image below follows the same rule.
                            Glide.with(OrderAfterSaleDetailsActivity.this).load(dataBean.getMallLogo().split(";")[0]).into(orderDetailsNewStoreImg);
                        }
                        //店铺名称
                        orderDetailsNewStoreName.setText(dataBean.getMallName());
                        //商品图片
                        if (!TextUtils.isEmpty(dataBean.getGoodsImages())) {
                            Glide.with(OrderAfterSaleDetailsActivity.this).load(dataBean.getGoodsImages().split(";")[0]).into(orderDetailsNewCommodityImg);
                        }
                        orderDetailsNewCommodityName.setText(dataBean.getGoodsName());
                        //商品类型 (0=竞拍,1=捡漏专区,2=分享拍,3=一元拍,4=一口价)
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
                        //商品发货地
                        if (!TextUtils.isEmpty(dataBean.getMallAddress())) {
                            orderDetailsNewCommodityCity.setVisibility(View.VISIBLE);
                            orderDetailsNewCommodityCity.setText("[" + dataBean.getMallAddress() + "]");
                        } else {
                            orderDetailsNewCommodityCity.setVisibility(View.GONE);
                        }

                        //单价
                        orderDetailsNewCommodityPrice.setText(dataBean.getGoodsPrice().toString());
                        //数量
                        orderDetailsNewCommodityNum.setText("x" + dataBean.getGoodsNumber());
                        //总计  x件商品
                        orderDetailsNewCommodityAllNum.setText(dataBean.getGoodsNumber() + "");
                        //总计实付金额
                        orderDetailsNewCommodityAllPrice.setText("¥" + dataBean.getActualPrice().toString());
                        //收货地址
                        if (!TextUtils.isEmpty(dataBean.getReceiveAddress())) {
                            String[] ss = dataBean.getReceiveAddress().split(";");
                            if (ss.length > 0) {
                                orderDetailsNewAddressUserName.setText("收件人:" + ss[0]);
                            }
                            if (ss.length > 1) {
                                orderDetailsNewAddressPhone.setText(ss[1]);
                            }
                            if (ss.length > 2) {
                                orderDetailsNewAddressText.setText(ss[2]);
                            }
                        }
                        //订单编号
                        orderDetailsNewOrderCode.setText(dataBean.getOrderId());
                        //支付方式：1=余额；2=微信；3=支付宝;4=积分 5=杉德支付， 6店铺账户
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


                        //交易单号
                        orderDetailsNewDealCode.setText(dataBean.getTradeNo());
                        //创建时间
                        orderDetailsNewTime.setText(dataBean.getRefundTime());

                        //类型
                        if (dataBean.getRefundService() == 0) {
                            tvOrderAfterSaleDetailsInfoCreateTime.setText("买家申请退款");
                        } else if (dataBean.getRefundService() == 1) {
                            tvOrderAfterSaleDetailsInfoCreateTime.setText("买家申请退货退款");
                        }

                        // The seller's return address uses the same "name;phone;address" layout as
                        // the buyer's address, with a label added before the address part.
                        if (!TextUtils.isEmpty(dataBean.getRefundReceiveAddress())) {
                            String[] ss = dataBean.getRefundReceiveAddress().split(";");
                            if (ss.length > 0) {
                                orderAfterSaleDetailsSellAddressUserName.setText("收件人:" + ss[0]);
                            }
                            if (ss.length > 1) {
                                orderAfterSaleDetailsSellAddressPhone.setText(ss[1]);
                            }
                            if (ss.length > 2) {
                                orderAfterSaleDetailsSellAddressText.setText("收件地址:" + ss[2]);
                            }
                        }

                        // The carrier and tracking number are always filled in, but branch 4 is
                        // the only status branch that makes this block visible.
                        orderDetailsNewLogisticsName.setText(dataBean.getRefundCarrier());
                        orderDetailsNewLogisticsCode.setText(dataBean.getRefundLogisticsNo());

                        // 说明超过两行或带有图片时默认折叠
                        orderAfterSaleDetailsInfoRemakeConten.post(new Runnable() {

                            @Override
                            public void run() {
                                // Reads the dataBean field when the runnable runs, so it uses
                                // whatever record is current at that moment.
                                if (orderAfterSaleDetailsInfoRemakeConten.getLineCount() <= 2 && TextUtils.isEmpty(dataBean.getRefundImages())) {
                                    orderAfterSaleDetailsInfoUnfoldLl.setVisibility(View.GONE);
                                    orderAfterSaleDetailsInfoRemakeRecycle.setVisibility(View.VISIBLE);
                                } else {
                                    orderAfterSaleDetailsInfoUnfoldLl.setVisibility(View.VISIBLE);
                                    orderAfterSaleDetailsInfoUnfoldTv.setText("展开");
                                    orderAfterSaleDetailsInfoUnfoldIv.setImageResource(R.mipmap.order_after_sale_details_pick);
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
            public void onFailure(Call<BuyerRefundOrderDetailsEntity> call, Throwable t) {
            }
        });
    }

    /**
     * Fetches the carrier list used by the company picker. On app code 0 it replaces companyList.
     * Any exception thrown while reading the response is swallowed, so companyList keeps its
     * previous contents.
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
     * One handler serves every clickable view listed here. When DoubleClick.isFastDoubleClick()
     * reports true, the tap does nothing.
     */
    @OnClick({R.id.back, R.id.order_after_sale_details_content_commodity, R.id.order_after_sale_details_content_ll, R.id.order_after_sale_details_info_relation_platform,
            R.id.order_after_sale_details_info_unfold_ll, R.id.order_bar_state,
            R.id.order_after_sale_details_submit, R.id.order_bar_remind_seller, R.id.order_bar_repeal_appeal,
            R.id.order_details_new_add_logistics_company, R.id.order_details_new_im, R.id.order_details_new_logistics_code_copy})
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Puts the return tracking number on the clipboard as plain text under the label
            // "Label".
            case R.id.order_details_new_logistics_code_copy:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", dataBean.getRefundLogisticsNo()));
                Toast.makeText(OrderAfterSaleDetailsActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.order_details_new_im:
                // Before the details load there is nobody to chat with yet. An empty IM id means
                // there is nobody to chat with, so this stops before building the route.
                if (dataBean == null) {
                    break;
                }
                if (TextUtils.isEmpty(dataBean.getImId())) {
                    ToastUtils.showToast("客服不存在", OrderAfterSaleDetailsActivity.this);
                    return;
                }
                // The chat gets a goods card: the first goods image, the name, the id, the price
                // and a fixed count of "1". source is 1 here and 0 in getServiceUserId.
                Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                String targetId = dataBean.getImId();
                Bundle bundle = new Bundle();
                bundle.putInt("source", 1);
                bundle.putString("img", dataBean.getGoodsImages().split(";")[0]);
                bundle.putString("name", dataBean.getGoodsName());
                bundle.putString("goodId", dataBean.getGoodsId());
                bundle.putString("goodNum", "1");
                bundle.putString("goodPrice", dataBean.getGoodsPrice().toString());
                RouteUtils.routeToConversationActivity(OrderAfterSaleDetailsActivity.this, conversationType, targetId, bundle);
                break;
            // The picker writes the chosen company's name into
            // tvOrderDetailsNewAddLogisticsCompany, which the submit case reads. The isShowing
            // check stops a second show call while the dialog is already open.
            case R.id.order_details_new_add_logistics_company:
                if (logisticsCompanyDialog == null) {
                    logisticsCompanyDialog = new LogisticsCompanyDialog(this);
                    logisticsCompanyDialog.setOnCheckClickListener(new LogisticsCompanyDialog.OnCheckOnClickListener() {
                        @Override
                        public void onCheckClick(int position) {
                            // position indexes companyList, the list that show received, so the
                            // name matches the row that was tapped.
                            logisticsCompanyDialog.dismiss();
                            tvOrderDetailsNewAddLogisticsCompany.setText(companyList.get(position).getName());
                        }
                    });
                    logisticsCompanyDialog.show(companyList);

                } else {
                    if (!logisticsCompanyDialog.isShowing()) {
                        logisticsCompanyDialog.show(companyList);

                    }
                }
                break;
            case R.id.order_bar_repeal_appeal:
                buyerRevokeRefundOrder(orderId);
                break;
            // Asks the server to remind the seller to take delivery. On success it posts an
            // OrderListEntity on the default EventBus for any subscriber and leaves this screen as
            // it is.
            case R.id.order_bar_remind_seller:
                ApiUtil.getApiService().buyerRemindSellerReceive(MyApplication.getToken(), orderId).enqueue(new Callback<BaseEntity>() {
                    @Override
                    public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                        if (response.code() == 200) {
                            BaseEntity entity = response.body();
                            if (entity.getCode() == 0) {
                                showToast("已提醒卖家收货");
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

                    }
                });
                break;
            // Reads both inputs straight from the views. The company is checked first, so when
            // both are empty only the "choose a company" toast appears.
            case R.id.order_after_sale_details_submit:
                //提交
                String companyName = tvOrderDetailsNewAddLogisticsCompany.getText().toString();
                if (TextUtils.isEmpty(companyName)) {
                    showToast("请选择物流公司");
                    return;
                }

                String code = tvOrderDetailsNewAddLogisticsCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入物流单号");
                    return;
                }

                // On success it posts an OrderListEntity event and calls getData, so the status
                // branches re-render from the server's new record.
                ApiUtil.getApiService().buyerSaveLogisticsNo(MyApplication.getToken(), orderId, companyName, code).enqueue(new Callback<BaseEntity>() {
                    @Override
                    public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                        if (response.code() == 200) {
                            BaseEntity entity = response.body();
                            if (entity.getCode() == 0) {
                                showToast("上传成功");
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

                    }
                });

                break;
            // Both the "contact platform" link and the state button open the platform service chat
            // through getServiceUserId.
            case R.id.order_after_sale_details_info_relation_platform:
            case R.id.order_bar_state:
                getServiceUserId();
                break;
            // The goods id is turned into a string before it is passed to GoodsDetailsActivity.
            case R.id.order_after_sale_details_content_commodity:
                //商品详情，加载后才有
                if (dataBean == null) {
                    break;
                }
                GoodsDetailsActivity.startActivityInstance(OrderAfterSaleDetailsActivity.this, dataBean.getGoodsId() + "", 4);
                break;
            // Folds or unfolds the store, goods and address blocks together. The current label
            // ("展开" or "收起") decides which way it goes.
            case R.id.order_after_sale_details_content_ll:
                //拍品详情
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

            // Expanding lifts the line limit to 1000 and drops the ellipsis, which removes the
            // 2-line clamp set after load, and it reveals the image grid. Folding restores the
            // 2-line clamp and hides the grid.
            case R.id.order_after_sale_details_info_unfold_ll:
                if (orderAfterSaleDetailsInfoUnfoldTv.getText().toString().equals("展开")) {
                    orderAfterSaleDetailsInfoUnfoldTv.setText("收起");
                    orderAfterSaleDetailsInfoUnfoldIv.setImageResource(R.mipmap.order_after_sale_details_open);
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

        }
    }

    /**
     * Looks up the platform service account and opens a private chat with it. A null data object
     * gives the "no service" toast. Error messages are toasted, and transport failures are
     * ignored.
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
                            return;
                        }
                        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                        String targetId = entity.getData().getUserId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("source", 0);
                        RouteUtils.routeToConversationActivity(OrderAfterSaleDetailsActivity.this, conversationType, targetId, bundle);
                    } else {
                        ToastUtils.showToast(entity.getMsg(), OrderAfterSaleDetailsActivity.this);
                    }
                } else {

                    ToastUtils.showToast(response.message(), OrderAfterSaleDetailsActivity.this);

                }

            }

            @Override
            public void onFailure(Call<CustomerServiceUserIdEntity> call, Throwable t) {
            }
        });
    }


    /**
     * Revokes the pending refund request for the given order. On success it posts an
     * OrderListEntity event and finishes the activity, because the request no longer exists to be
     * shown.
     */
    private void buyerRevokeRefundOrder(String orderId) {

        ApiUtil.getApiService().buyerRevokeRefundOrder(MyApplication.token, orderId).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        showToast("撤销申诉成功");
                        EventBus.getDefault().post(new OrderListEntity());
                        finish();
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

}
