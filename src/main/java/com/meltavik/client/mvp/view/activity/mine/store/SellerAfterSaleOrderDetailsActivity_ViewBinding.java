/*
 * Connects a seller's after-sale order details screen to the views in its inflated layout and
 * detaches them again. The constructor looks up each required view by id, checks its type, and
 * stores it in a field of the activity. For thirteen clickable views it also installs a click
 * listener that forwards every tap to the activity's single onViewClicked(View), and it keeps
 * those views in its own fields. unbind() must be called at most once, after binding. It clears
 * every view field on the activity and then removes the thirteen listeners, using those kept view
 * references.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.liuzhuang.rcimageview.CircleImageView;
import com.meltavik.client.R;

public class SellerAfterSaleOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind(), and unbind() uses
     * a null value here to detect a second call.
     */
    private SellerAfterSaleOrderDetailsActivity target;

    /**
     * Each of these fields holds one view that received a click listener in the constructor. They
     * are kept only so unbind() can detach those listeners; views without listeners are reachable
     * only through the activity's own fields.
     */
    private View view7f0900a7;
    private View view7f0904d8;
    private View view7f0904dc;
    private View view7f090513;
    private View view7f0904cb;
    private View view7f0904c8;
    private View view7f0904ed;
    private View view7f0904f7;
    private View view7f0904ee;
    private View view7f0904e6;
    private View view7f0904e4;
    private View view7f0904f3;
    private View view7f09051c;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole window content.
     * The activity must already have set its content view, otherwise the first required lookup
     * fails and the constructor throws.
     */
    public SellerAfterSaleOrderDetailsActivity_ViewBinding(SellerAfterSaleOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds views in a fixed sequence. If any id is missing or its view has the wrong class, the
     * library throws at that point. The activity is then left partly bound, and listeners already
     * installed on earlier views stay in place, because no unbinder is returned.
     */
    public SellerAfterSaleOrderDetailsActivity_ViewBinding(final SellerAfterSaleOrderDetailsActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view, which needs both a field assignment
        // and a listener.
        View view;
        // findRequiredView throws if the id is absent from the hierarchy. The description string
        // only feeds that error message and does not affect behaviour.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView checks that the found view is a FrameLayout before storing it, so a layout
        // change to another container class fails here instead of at first use.
        target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
        // Retained so unbind() can later call setOnClickListener(null) on exactly this view.
        view7f0900a7 = view;
        // Every clickable view gets its own DebouncingOnClickListener, yet all of them call the
        // same onViewClicked(v). The activity therefore has to tell taps apart by v.getId(). The
        // debouncing base class drops a repeat tap that arrives before the previous one has been
        // handled, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous class captures the constructor parameter, not this.target. Setting
                // this.target to null in unbind() therefore does not stop callbacks; only removing
                // the listener does.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType combines the required lookup and the type check in one call. The
        // plain TextView and RelativeLayout fields here are display-only and get no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.orderDetailsNewHeadStatus = Utils.findRequiredViewAsType(source, R.id.order_details_new_head_status, "field 'orderDetailsNewHeadStatus'", TextView.class);
        target.orderDetailsNewHead = Utils.findRequiredViewAsType(source, R.id.order_details_new_head, "field 'orderDetailsNewHead'", RelativeLayout.class);
        // Two distinct ids with near-identical names are bound to two separate TextView fields.
        // Keep them paired correctly when renaming.
        target.tvOrderAfterSaleDetailsInfoCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_after_sale_details_info_create_time, "field 'tvOrderAfterSaleDetailsInfoCreateTime'", TextView.class);
        target.orderAfterSaleDetailsInfoCreateTime = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_create_time, "field 'orderAfterSaleDetailsInfoCreateTime'", TextView.class);
        target.orderAfterSaleDetailsInfoUpdateTime = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_update_time, "field 'orderAfterSaleDetailsInfoUpdateTime'", TextView.class);
        // The ll-prefixed fields are LinearLayout containers bound alongside their inner
        // TextViews. The activity can show or hide a whole row through the container without
        // touching the text.
        target.llOrderAfterSaleDetailsInfoUpdateTime = Utils.findRequiredViewAsType(source, R.id.ll_order_after_sale_details_info_update_time, "field 'llOrderAfterSaleDetailsInfoUpdateTime'", LinearLayout.class);
        target.orderAfterSaleDetailsInfoUpdateContent = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_update_content, "field 'orderAfterSaleDetailsInfoUpdateContent'", TextView.class);
        target.orderAfterSaleDetailsInfoRelationPlatform = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_relation_platform, "field 'orderAfterSaleDetailsInfoRelationPlatform'", TextView.class);
        target.llOrderAfterSaleDetailsInfoUpdateContent = Utils.findRequiredViewAsType(source, R.id.ll_order_after_sale_details_info_update_content, "field 'llOrderAfterSaleDetailsInfoUpdateContent'", LinearLayout.class);
        target.orderAfterSaleDetailsInfoMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_money_tv, "field 'orderAfterSaleDetailsInfoMoneyTv'", TextView.class);
        target.orderAfterSaleDetailsInfoMoneyLl = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_money_ll, "field 'orderAfterSaleDetailsInfoMoneyLl'", LinearLayout.class);
        target.orderAfterSaleDetailsInfoCauseTv = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_cause_tv, "field 'orderAfterSaleDetailsInfoCauseTv'", TextView.class);
        target.orderAfterSaleDetailsInfoCauseLl = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_cause_ll, "field 'orderAfterSaleDetailsInfoCauseLl'", LinearLayout.class);
        // The text and icon inside the unfold row are bound as plain fields; only the enclosing
        // row container receives clicks.
        target.orderAfterSaleDetailsInfoUnfoldTv = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_unfold_tv, "field 'orderAfterSaleDetailsInfoUnfoldTv'", TextView.class);
        target.orderAfterSaleDetailsInfoUnfoldIv = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_unfold_iv, "field 'orderAfterSaleDetailsInfoUnfoldIv'", ImageView.class);
        // The unfold row is the click target. Its children are a TextView and an ImageView with no
        // listeners, so a tap on them falls through to this container under normal Android touch
        // dispatch.
        view = Utils.findRequiredView(source, R.id.order_after_sale_details_info_unfold_ll, "field 'orderAfterSaleDetailsInfoUnfoldLl' and method 'onViewClicked'");
        target.orderAfterSaleDetailsInfoUnfoldLl = Utils.castView(view, R.id.order_after_sale_details_info_unfold_ll, "field 'orderAfterSaleDetailsInfoUnfoldLl'", LinearLayout.class);
        view7f0904d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Remark container, text and list are bound as plain fields; none of them is clickable
        // through this class.
        target.orderAfterSaleDetailsInfoRemarkLl = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_remark_ll, "field 'orderAfterSaleDetailsInfoRemarkLl'", LinearLayout.class);
        target.orderAfterSaleDetailsInfoRemakeConten = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_remake_conten, "field 'orderAfterSaleDetailsInfoRemakeConten'", TextView.class);
        // The RecyclerView is only located and type-checked here. No layout manager or adapter is
        // attached, so the activity must provide both before any rows can appear.
        target.orderAfterSaleDetailsInfoRemakeRecycle = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_remake_recycle, "field 'orderAfterSaleDetailsInfoRemakeRecycle'", RecyclerView.class);
        target.orderAfterSaleDetailsInfo = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info, "field 'orderAfterSaleDetailsInfo'", LinearLayout.class);
        // Name, phone and address text of the seller address block are bound individually so each
        // can be filled separately.
        target.orderAfterSaleDetailsSellAddressUserName = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_sell_address_user_name, "field 'orderAfterSaleDetailsSellAddressUserName'", TextView.class);
        target.orderAfterSaleDetailsSellAddressPhone = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_sell_address_phone, "field 'orderAfterSaleDetailsSellAddressPhone'", TextView.class);
        target.orderAfterSaleDetailsSellAddressText = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_sell_address_text, "field 'orderAfterSaleDetailsSellAddressText'", TextView.class);
        // The whole address container is clickable, not its individual text lines. A tap anywhere
        // inside reaches onViewClicked with this container as v.
        view = Utils.findRequiredView(source, R.id.order_after_sale_details_sell_address, "field 'orderAfterSaleDetailsSellAddress' and method 'onViewClicked'");
        target.orderAfterSaleDetailsSellAddress = Utils.castView(view, R.id.order_after_sale_details_sell_address, "field 'orderAfterSaleDetailsSellAddress'", LinearLayout.class);
        view7f0904dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Logistics name and code are display TextViews; copying is handled through the separate
        // icon bound next.
        target.orderDetailsNewLogisticsName = Utils.findRequiredViewAsType(source, R.id.order_details_new_logistics_name, "field 'orderDetailsNewLogisticsName'", TextView.class);
        target.orderDetailsNewLogisticsCode = Utils.findRequiredViewAsType(source, R.id.order_details_new_logistics_code, "field 'orderDetailsNewLogisticsCode'", TextView.class);
        // The copy icon is an ImageView with its own listener, so its id, not the code TextView's,
        // is what onViewClicked sees when copying is requested.
        view = Utils.findRequiredView(source, R.id.order_details_new_logistics_code_copy, "field 'orderDetailsNewLogisticsCodeCopy' and method 'onViewClicked'");
        target.orderDetailsNewLogisticsCodeCopy = Utils.castView(view, R.id.order_details_new_logistics_code_copy, "field 'orderDetailsNewLogisticsCodeCopy'", ImageView.class);
        view7f090513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Containers and inputs for entering logistics details. The company row is a TextView
        // inside a LinearLayout, while the code is an EditText.
        target.orderDetailsNewLogistics = Utils.findRequiredViewAsType(source, R.id.order_details_new_logistics, "field 'orderDetailsNewLogistics'", LinearLayout.class);
        target.tvOrderDetailsNewAddLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_order_details_new_add_logistics_company, "field 'tvOrderDetailsNewAddLogisticsCompany'", TextView.class);
        target.orderDetailsNewAddLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.order_details_new_add_logistics_company, "field 'orderDetailsNewAddLogisticsCompany'", LinearLayout.class);
        // Casting to EditText means the layout must declare an editable field for this id. A plain
        // TextView here would make binding throw.
        target.tvOrderDetailsNewAddLogisticsCode = Utils.findRequiredViewAsType(source, R.id.tv_order_details_new_add_logistics_code, "field 'tvOrderDetailsNewAddLogisticsCode'", EditText.class);
        target.orderDetailsNewAddLogisticsCode = Utils.findRequiredViewAsType(source, R.id.order_details_new_add_logistics_code, "field 'orderDetailsNewAddLogisticsCode'", LinearLayout.class);
        target.orderDetailsNewAddLogistics = Utils.findRequiredViewAsType(source, R.id.order_details_new_add_logistics, "field 'orderDetailsNewAddLogistics'", LinearLayout.class);
        // The remark input and its counter TextView are bound separately. Any link between typed
        // length and the counter text has to be wired by the activity, since no text watcher is
        // added here.
        target.orderDetailsDetailsNewRemark = Utils.findRequiredViewAsType(source, R.id.order_details_details_new_remark, "field 'orderDetailsDetailsNewRemark'", EditText.class);
        target.orderDetailsDetailsNewRemarkNum = Utils.findRequiredViewAsType(source, R.id.order_details_details_new_remark_num, "field 'orderDetailsDetailsNewRemarkNum'", TextView.class);
        target.llOrderDetailsDetailsNewRemark = Utils.findRequiredViewAsType(source, R.id.ll_order_details_details_new_remark, "field 'llOrderDetailsDetailsNewRemark'", LinearLayout.class);
        // Text and icon of the content header are plain fields; the LinearLayout bound next is the
        // clickable part.
        target.orderAfterSaleDetailsContentTv = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_content_tv, "field 'orderAfterSaleDetailsContentTv'", TextView.class);
        target.orderAfterSaleDetailsContentIv = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_content_iv, "field 'orderAfterSaleDetailsContentIv'", ImageView.class);
        // The content header container forwards taps to onViewClicked, like the other clickable
        // rows.
        view = Utils.findRequiredView(source, R.id.order_after_sale_details_content_ll, "field 'orderAfterSaleDetailsContentLl' and method 'onViewClicked'");
        target.orderAfterSaleDetailsContentLl = Utils.castView(view, R.id.order_after_sale_details_content_ll, "field 'orderAfterSaleDetailsContentLl'", LinearLayout.class);
        view7f0904cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The store avatar must be the CircleImageView class from the rcimageview library. Any
        // other ImageView subclass in the layout fails the type check.
        target.orderDetailsNewStoreImg = Utils.findRequiredViewAsType(source, R.id.order_details_new_store_img, "field 'orderDetailsNewStoreImg'", CircleImageView.class);
        target.orderDetailsNewStoreName = Utils.findRequiredViewAsType(source, R.id.order_details_new_store_name, "field 'orderDetailsNewStoreName'", TextView.class);
        target.orderAfterSaleDetailsContentHead = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_content_head, "field 'orderAfterSaleDetailsContentHead'", LinearLayout.class);
        // Commodity image, name, label, city, price and count views are all passive fields inside
        // the commodity block bound next.
        target.orderDetailsNewCommodityImg = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_img, "field 'orderDetailsNewCommodityImg'", ImageView.class);
        target.orderDetailsNewCommodityName = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_name, "field 'orderDetailsNewCommodityName'", TextView.class);
        target.orderDetailsNewCommodityLabel = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_label, "field 'orderDetailsNewCommodityLabel'", TextView.class);
        target.orderDetailsNewCommodityCity = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_city, "field 'orderDetailsNewCommodityCity'", TextView.class);
        target.orderDetailsNewCommodityPrice = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_price, "field 'orderDetailsNewCommodityPrice'", TextView.class);
        target.orderDetailsNewCommodityNum = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_num, "field 'orderDetailsNewCommodityNum'", TextView.class);
        target.orderDetailsNewCommodityAllNum = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_all_num, "field 'orderDetailsNewCommodityAllNum'", TextView.class);
        target.orderDetailsNewCommodityAllPrice = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_all_price, "field 'orderDetailsNewCommodityAllPrice'", TextView.class);
        // The commodity block is a RelativeLayout and is the only clickable element among the
        // commodity views, so a tap on any part of it reports this container.
        view = Utils.findRequiredView(source, R.id.order_after_sale_details_content_commodity, "field 'orderAfterSaleDetailsContentCommodity' and method 'onViewClicked'");
        target.orderAfterSaleDetailsContentCommodity = Utils.castView(view, R.id.order_after_sale_details_content_commodity, "field 'orderAfterSaleDetailsContentCommodity'", RelativeLayout.class);
        view7f0904c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Buyer address, remark and order code, pay status, deal code and time fields are
        // display-only.
        target.orderDetailsNewAddressUserName = Utils.findRequiredViewAsType(source, R.id.order_details_new_address_user_name, "field 'orderDetailsNewAddressUserName'", TextView.class);
        target.orderDetailsNewAddressPhone = Utils.findRequiredViewAsType(source, R.id.order_details_new_address_phone, "field 'orderDetailsNewAddressPhone'", TextView.class);
        target.orderDetailsNewAddressText = Utils.findRequiredViewAsType(source, R.id.order_details_new_address_text, "field 'orderDetailsNewAddressText'", TextView.class);
        target.orderDetailsNewSellAddress = Utils.findRequiredViewAsType(source, R.id.order_details_new_sell_address, "field 'orderDetailsNewSellAddress'", LinearLayout.class);
        target.orderDetailsNewRemarkContent = Utils.findRequiredViewAsType(source, R.id.order_details_new_remark_content, "field 'orderDetailsNewRemarkContent'", TextView.class);
        target.orderDetailsNewOrderCode = Utils.findRequiredViewAsType(source, R.id.order_details_new_order_code, "field 'orderDetailsNewOrderCode'", TextView.class);
        target.orderDetailsNewPayStatus = Utils.findRequiredViewAsType(source, R.id.order_details_new_pay_status, "field 'orderDetailsNewPayStatus'", TextView.class);
        target.orderDetailsNewDealCode = Utils.findRequiredViewAsType(source, R.id.order_details_new_deal_code, "field 'orderDetailsNewDealCode'", TextView.class);
        target.orderDetailsNewTime = Utils.findRequiredViewAsType(source, R.id.order_details_new_time, "field 'orderDetailsNewTime'", TextView.class);
        // orderBarDelete is bound without a listener. Taps on it do not reach onViewClicked
        // through this class unless the activity sets a listener itself.
        target.orderBarDelete = Utils.findRequiredViewAsType(source, R.id.order_bar_delete, "field 'orderBarDelete'", TextView.class);
        // The refund-money button is one of the bottom-bar buttons that does report taps to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.order_bar_refund_money, "field 'orderBarRefundMoney' and method 'onViewClicked'");
        target.orderBarRefundMoney = Utils.castView(view, R.id.order_bar_refund_money, "field 'orderBarRefundMoney'", TextView.class);
        view7f0904ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This run of bottom-bar TextViews gets no listeners here. They remain plain references
        // that the activity can show, hide or wire on its own.
        target.orderBarCancel = Utils.findRequiredViewAsType(source, R.id.order_bar_cancel, "field 'orderBarCancel'", TextView.class);
        target.orderBarDetails = Utils.findRequiredViewAsType(source, R.id.order_bar_details, "field 'orderBarDetails'", TextView.class);
        target.orderBarRepealAppeal = Utils.findRequiredViewAsType(source, R.id.order_bar_repeal_appeal, "field 'orderBarRepealAppeal'", TextView.class);
        target.orderBarEvaluate = Utils.findRequiredViewAsType(source, R.id.order_bar_evaluate, "field 'orderBarEvaluate'", TextView.class);
        target.orderBarRelationBuyer = Utils.findRequiredViewAsType(source, R.id.order_bar_relation_buyer, "field 'orderBarRelationBuyer'", TextView.class);
        target.orderBarPay = Utils.findRequiredViewAsType(source, R.id.order_bar_pay, "field 'orderBarPay'", TextView.class);
        target.orderBarRemindShipments = Utils.findRequiredViewAsType(source, R.id.order_bar_remind_shipments, "field 'orderBarRemindShipments'", TextView.class);
        target.orderBarAffirmGoods = Utils.findRequiredViewAsType(source, R.id.order_bar_affirm_goods, "field 'orderBarAffirmGoods'", TextView.class);
        // The state button has a listener, unlike its non-clickable neighbours.
        view = Utils.findRequiredView(source, R.id.order_bar_state, "field 'orderBarState' and method 'onViewClicked'");
        target.orderBarState = Utils.castView(view, R.id.order_bar_state, "field 'orderBarState'", TextView.class);
        view7f0904f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Refuse-refund, consent-refund and affirm-sales each get a separate listener, but all
        // three end in onViewClicked, so the id comparison there decides which action runs.
        view = Utils.findRequiredView(source, R.id.order_bar_refuse_refund, "field 'orderBarRefuseRefund' and method 'onViewClicked'");
        target.orderBarRefuseRefund = Utils.castView(view, R.id.order_bar_refuse_refund, "field 'orderBarRefuseRefund'", TextView.class);
        view7f0904ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Consent-refund button, dispatched by id in onViewClicked like the others.
        view = Utils.findRequiredView(source, R.id.order_bar_consent_refund, "field 'orderBarConsentRefund' and method 'onViewClicked'");
        target.orderBarConsentRefund = Utils.castView(view, R.id.order_bar_consent_refund, "field 'orderBarConsentRefund'", TextView.class);
        view7f0904e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Affirm-sales button, the last of the three refund-related actions.
        view = Utils.findRequiredView(source, R.id.order_bar_affirm_sales, "field 'orderBarAffirmSales' and method 'onViewClicked'");
        target.orderBarAffirmSales = Utils.castView(view, R.id.order_bar_affirm_sales, "field 'orderBarAffirmSales'", TextView.class);
        view7f0904e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Remind-consignee, remind-seller and to-details are passive references without listeners.
        target.orderBarRemindConsignee = Utils.findRequiredViewAsType(source, R.id.order_bar_remind_consignee, "field 'orderBarRemindConsignee'", TextView.class);
        target.orderBarRemindSeller = Utils.findRequiredViewAsType(source, R.id.order_bar_remind_seller, "field 'orderBarRemindSeller'", TextView.class);
        target.orderBarToDetails = Utils.findRequiredViewAsType(source, R.id.order_bar_to_details, "field 'orderBarToDetails'", TextView.class);
        // The id orderFormLinearLayout is camel-cased, unlike the other snake-case ids, and must
        // match the layout exactly.
        target.orderFormLinearLayout = Utils.findRequiredViewAsType(source, R.id.orderFormLinearLayout, "field 'orderFormLinearLayout'", LinearLayout.class);
        target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
        // Status text, the three time texts and their containers are plain fields for the activity
        // to fill or toggle.
        target.orderDetailsNewStatusText = Utils.findRequiredViewAsType(source, R.id.order_details_new_status_text, "field 'orderDetailsNewStatusText'", TextView.class);
        target.llOrderDetailsNewStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_details_new_status, "field 'llOrderDetailsNewStatus'", LinearLayout.class);
        target.orderDetailsNewTimeText1 = Utils.findRequiredViewAsType(source, R.id.order_details_new_time_text_1, "field 'orderDetailsNewTimeText1'", TextView.class);
        target.orderDetailsNewTimeText2 = Utils.findRequiredViewAsType(source, R.id.order_details_new_time_text_2, "field 'orderDetailsNewTimeText2'", TextView.class);
        target.orderDetailsNewTimeText3 = Utils.findRequiredViewAsType(source, R.id.order_details_new_time_text_3, "field 'orderDetailsNewTimeText3'", TextView.class);
        target.llOrderDetailsNewTime = Utils.findRequiredViewAsType(source, R.id.ll_order_details_new_time, "field 'llOrderDetailsNewTime'", LinearLayout.class);
        // orderBarRemindShipments02 is clickable, while the earlier orderBarRemindShipments is
        // bound without a listener. The two ids are distinct, and only this one reaches
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.order_bar_remind_shipments_02, "field 'orderBarRemindShipments02' and method 'onViewClicked'");
        target.orderBarRemindShipments02 = Utils.castView(view, R.id.order_bar_remind_shipments_02, "field 'orderBarRemindShipments02'", TextView.class);
        view7f0904f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The "have" and "no" address views are bound separately, typed LinearLayout and TextView
        // respectively.
        target.orderAfterSaleDetailsSellAddressHave = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_sell_address_have, "field 'orderAfterSaleDetailsSellAddressHave'", LinearLayout.class);
        target.orderAfterSaleDetailsSellAddressNo = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_sell_address_no, "field 'orderAfterSaleDetailsSellAddressNo'", TextView.class);
        // The last clickable view is a TextView in the store header, and its listener follows the
        // same forward-to-onViewClicked pattern.
        view = Utils.findRequiredView(source, R.id.order_details_new_store_im, "field 'orderDetailsNewStoreIm' and method 'onViewClicked'");
        target.orderDetailsNewStoreIm = Utils.castView(view, R.id.order_details_new_store_im, "field 'orderDetailsNewStoreIm'", TextView.class);
        view7f09051c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Tears down the binding exactly once. The activity's view fields are cleared first, then
     * every listener this class installed is removed.
     */
    @Override
    public void unbind() {
        // A local copy keeps the field nulling below working after this.target is cleared.
        SellerAfterSaleOrderDetailsActivity target = this.target;
        // A second call finds this.target already null and throws. Callers must not unbind twice
        // or unbind a binding whose construction failed partway.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first makes any later unbind() call fail fast at the check above.
        this.target = null;

        // Nulling every activity field drops the activity's references to the views, so accidental
        // use after unbinding fails with a NullPointerException instead of touching a detached
        // view.
        target.back = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.orderDetailsNewHeadStatus = null;
        target.orderDetailsNewHead = null;
        target.tvOrderAfterSaleDetailsInfoCreateTime = null;
        target.orderAfterSaleDetailsInfoCreateTime = null;
        target.orderAfterSaleDetailsInfoUpdateTime = null;
        target.llOrderAfterSaleDetailsInfoUpdateTime = null;
        target.orderAfterSaleDetailsInfoUpdateContent = null;
        target.orderAfterSaleDetailsInfoRelationPlatform = null;
        target.llOrderAfterSaleDetailsInfoUpdateContent = null;
        target.orderAfterSaleDetailsInfoMoneyTv = null;
        target.orderAfterSaleDetailsInfoMoneyLl = null;
        target.orderAfterSaleDetailsInfoCauseTv = null;
        target.orderAfterSaleDetailsInfoCauseLl = null;
        target.orderAfterSaleDetailsInfoUnfoldTv = null;
        target.orderAfterSaleDetailsInfoUnfoldIv = null;
        target.orderAfterSaleDetailsInfoUnfoldLl = null;
        target.orderAfterSaleDetailsInfoRemarkLl = null;
        target.orderAfterSaleDetailsInfoRemakeConten = null;
        target.orderAfterSaleDetailsInfoRemakeRecycle = null;
        target.orderAfterSaleDetailsInfo = null;
        target.orderAfterSaleDetailsSellAddressUserName = null;
        target.orderAfterSaleDetailsSellAddressPhone = null;
        target.orderAfterSaleDetailsSellAddressText = null;
        target.orderAfterSaleDetailsSellAddress = null;
        target.orderDetailsNewLogisticsName = null;
        target.orderDetailsNewLogisticsCode = null;
        target.orderDetailsNewLogisticsCodeCopy = null;
        target.orderDetailsNewLogistics = null;
        target.tvOrderDetailsNewAddLogisticsCompany = null;
        target.orderDetailsNewAddLogisticsCompany = null;
        target.tvOrderDetailsNewAddLogisticsCode = null;
        target.orderDetailsNewAddLogisticsCode = null;
        target.orderDetailsNewAddLogistics = null;
        target.orderDetailsDetailsNewRemark = null;
        target.orderDetailsDetailsNewRemarkNum = null;
        target.llOrderDetailsDetailsNewRemark = null;
        target.orderAfterSaleDetailsContentTv = null;
        target.orderAfterSaleDetailsContentIv = null;
        target.orderAfterSaleDetailsContentLl = null;
        target.orderDetailsNewStoreImg = null;
        target.orderDetailsNewStoreName = null;
        target.orderAfterSaleDetailsContentHead = null;
        target.orderDetailsNewCommodityImg = null;
        target.orderDetailsNewCommodityName = null;
        target.orderDetailsNewCommodityLabel = null;
        target.orderDetailsNewCommodityCity = null;
        target.orderDetailsNewCommodityPrice = null;
        target.orderDetailsNewCommodityNum = null;
        target.orderDetailsNewCommodityAllNum = null;
        target.orderDetailsNewCommodityAllPrice = null;
        // The same fields cleared here must match the fields assigned in the constructor. Adding a
        // binding there without clearing it here leaves a stale view reference on the activity.
        target.orderAfterSaleDetailsContentCommodity = null;
        target.orderDetailsNewAddressUserName = null;
        target.orderDetailsNewAddressPhone = null;
        target.orderDetailsNewAddressText = null;
        target.orderDetailsNewSellAddress = null;
        target.orderDetailsNewRemarkContent = null;
        target.orderDetailsNewOrderCode = null;
        target.orderDetailsNewPayStatus = null;
        target.orderDetailsNewDealCode = null;
        target.orderDetailsNewTime = null;
        target.orderBarDelete = null;
        target.orderBarRefundMoney = null;
        target.orderBarCancel = null;
        target.orderBarDetails = null;
        target.orderBarRepealAppeal = null;
        target.orderBarEvaluate = null;
        target.orderBarRelationBuyer = null;
        target.orderBarPay = null;
        target.orderBarRemindShipments = null;
        target.orderBarAffirmGoods = null;
        target.orderBarState = null;
        target.orderBarRefuseRefund = null;
        target.orderBarConsentRefund = null;
        target.orderBarAffirmSales = null;
        target.orderBarRemindConsignee = null;
        target.orderBarRemindSeller = null;
        target.orderBarToDetails = null;
        target.orderFormLinearLayout = null;
        target.flLayout = null;
        target.orderDetailsNewStatusText = null;
        target.llOrderDetailsNewStatus = null;
        target.orderDetailsNewTimeText1 = null;
        target.orderDetailsNewTimeText2 = null;
        target.orderDetailsNewTimeText3 = null;
        target.llOrderDetailsNewTime = null;
        target.orderBarRemindShipments02 = null;
        target.orderAfterSaleDetailsSellAddressHave = null;
        target.orderAfterSaleDetailsSellAddressNo = null;
        target.orderDetailsNewStoreIm = null;

        // Each listener captures the activity, so removing it breaks the view-to-activity
        // reference. This is the only reason the clickable views were kept in fields.
        view7f0900a7.setOnClickListener(null);
        // Nulling the kept reference means this binding object no longer holds the view either.
        view7f0900a7 = null;
        view7f0904d8.setOnClickListener(null);
        view7f0904d8 = null;
        view7f0904dc.setOnClickListener(null);
        view7f0904dc = null;
        view7f090513.setOnClickListener(null);
        view7f090513 = null;
        view7f0904cb.setOnClickListener(null);
        view7f0904cb = null;
        view7f0904c8.setOnClickListener(null);
        view7f0904c8 = null;
        // Bottom-bar listeners are removed in the same order they were added. Order does not
        // matter for correctness, but keeping it makes missing pairs easy to spot.
        view7f0904ed.setOnClickListener(null);
        view7f0904ed = null;
        view7f0904f7.setOnClickListener(null);
        view7f0904f7 = null;
        view7f0904ee.setOnClickListener(null);
        view7f0904ee = null;
        view7f0904e6.setOnClickListener(null);
        view7f0904e6 = null;
        view7f0904e4.setOnClickListener(null);
        view7f0904e4 = null;
        view7f0904f3.setOnClickListener(null);
        view7f0904f3 = null;
        // The last listener removed is the store header TextView's. After this, no view in the
        // hierarchy calls back into the activity through this class.
        view7f09051c.setOnClickListener(null);
        view7f09051c = null;
    }
}
