/*
 * Binds the views of a seller order-details screen to fields of SellerOrderDetailsActivity, and
 * routes taps on ten of them to that activity's single onViewClicked method. A constructor looks
 * up each view by resource id under a root view, checks its type and stores it on the activity.
 * Clickable views also get a debouncing listener, and the binding keeps its own reference to each
 * of them. unbind later nulls every activity field the constructor set, in the same order, then
 * detaches the ten listeners and drops the activity. A binding can therefore be released only
 * once, and only after a constructor has finished without throwing.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.liuzhuang.rcimageview.CircleImageView;
import com.meltavik.client.R;

/**
 * Each instance serves one activity. Because it implements Unbinder, a caller can hold it under
 * that interface and release the views through unbind without knowing the concrete fields.
 */
public class SellerOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind relies on a null value here to detect a
     * second call.
     */
    private SellerOrderDetailsActivity target;

    /**
     * These ten fields hold the clickable views, separate from the activity's own fields. They let
     * unbind still remove the listeners after it has nulled the activity fields and this reference
     * to the activity. Each field is filled right after its view is cast in the two-argument
     * constructor, and the ten are released in the same order at the end of unbind.
     */
    private View view7f0900a7;
    private View view7f090513;
    private View view7f0904f7;
    private View view7f0904f0;
    private View view7f0904f9;
    private View view7f090500;
    private View view7f0904e2;
    private View view7f09051c;
    private View view7f0903c3;
    private View view7f090991;

    /**
     * Binds against the activity's window decor view, so the activity's content must already be
     * set. Otherwise the first lookup, R.id.back, finds nothing and the constructor throws before
     * any listener is attached.
     */
    public SellerOrderDetailsActivity_ViewBinding(SellerOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up views under source, which may be any root that contains all the ids below. Lookups
     * run in a fixed order, and the first missing or wrongly typed view throws. Fields and
     * listeners set before that point stay in place, but this object is never returned, so no
     * unbind call exists for that partial state.
     */
    public SellerOrderDetailsActivity_ViewBinding(final SellerOrderDetailsActivity target, View source) {
        // The anonymous listeners below capture the final parameter target, not this field.
        // Clearing this field in unbind does not by itself cut their link to the activity;
        // removing the listeners does.
        this.target = target;

        // One local is reused for every clickable view. It holds the raw lookup result so the same
        // View can be cast into the activity field and saved in this object's field before the
        // next clickable lookup overwrites it.
        View view;
        // findRequiredView throws IllegalStateException, with this description in the message, if
        // R.id.back is not under source. The text names both the field and the handler, so the
        // error points at what needs the view.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView checks the found view against FrameLayout and throws, naming field 'back', if
        // the layout declares another type. The same View object then serves as both the field
        // value and the click source.
        target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
        // Kept so unbind can still clear this listener after target.back has been set to null.
        view7f0900a7 = view;
        // DebouncingOnClickListener forwards a click to doClick only while its library-wide
        // enabled flag is set. It clears that flag on each accepted click and posts a task that
        // sets it again, so two very fast taps, even on two different bound views, yield one
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through unchanged, so its identity, such as its id,
                // is the only thing onViewClicked has to tell the ten sources apart. A tap on back
                // arrives with R.id.back.
                target.onViewClicked(clickedView);
            }
        });
        // Views that need no click handling are looked up and cast in one call. Each throws the
        // same way when its id is missing or its type differs. None of them gets a field in this
        // object, because unbind only has to null them on the activity.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.orderDetailsNewStatusText = Utils.findRequiredViewAsType(source, R.id.order_details_new_status_text, "field 'orderDetailsNewStatusText'", TextView.class);
        target.orderDetailsNewStatusText2 = Utils.findRequiredViewAsType(source, R.id.order_details_new_status_text_2, "field 'orderDetailsNewStatusText2'", TextView.class);
        target.llOrderDetailsNewStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_details_new_status, "field 'llOrderDetailsNewStatus'", LinearLayout.class);
        target.orderDetailsNewTimeText1 = Utils.findRequiredViewAsType(source, R.id.order_details_new_time_text_1, "field 'orderDetailsNewTimeText1'", TextView.class);
        target.orderDetailsNewTimeText2 = Utils.findRequiredViewAsType(source, R.id.order_details_new_time_text_2, "field 'orderDetailsNewTimeText2'", TextView.class);
        target.orderDetailsNewTimeText3 = Utils.findRequiredViewAsType(source, R.id.order_details_new_time_text_3, "field 'orderDetailsNewTimeText3'", TextView.class);
        target.llOrderDetailsNewTime = Utils.findRequiredViewAsType(source, R.id.ll_order_details_new_time, "field 'llOrderDetailsNewTime'", LinearLayout.class);
        target.orderDetailsNewStatusRemark01 = Utils.findRequiredViewAsType(source, R.id.order_details_new_status_remark_01, "field 'orderDetailsNewStatusRemark01'", TextView.class);
        target.orderDetailsNewHead = Utils.findRequiredViewAsType(source, R.id.order_details_new_head, "field 'orderDetailsNewHead'", RelativeLayout.class);
        target.orderDetailsNewLogisticsName = Utils.findRequiredViewAsType(source, R.id.order_details_new_logistics_name, "field 'orderDetailsNewLogisticsName'", TextView.class);
        target.orderDetailsNewLogisticsCode = Utils.findRequiredViewAsType(source, R.id.order_details_new_logistics_code, "field 'orderDetailsNewLogisticsCode'", TextView.class);
        // The second clickable view overwrites the shared local, which is why the previous value
        // was copied into view7f0900a7 first. The message names both the field and onViewClicked,
        // like back.
        view = Utils.findRequiredView(source, R.id.order_details_new_logistics_code_copy, "field 'orderDetailsNewLogisticsCodeCopy' and method 'onViewClicked'");
        target.orderDetailsNewLogisticsCodeCopy = Utils.castView(view, R.id.order_details_new_logistics_code_copy, "field 'orderDetailsNewLogisticsCodeCopy'", ImageView.class);
        // Stored so unbind can remove this listener independently of the activity field.
        view7f090513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.orderDetailsNewLogistics = Utils.findRequiredViewAsType(source, R.id.order_details_new_logistics, "field 'orderDetailsNewLogistics'", LinearLayout.class);
        target.orderDetailsNewAddressUserName = Utils.findRequiredViewAsType(source, R.id.order_details_new_address_user_name, "field 'orderDetailsNewAddressUserName'", TextView.class);
        target.orderDetailsNewAddressPhone = Utils.findRequiredViewAsType(source, R.id.order_details_new_address_phone, "field 'orderDetailsNewAddressPhone'", TextView.class);
        target.orderDetailsNewAddressText = Utils.findRequiredViewAsType(source, R.id.order_details_new_address_text, "field 'orderDetailsNewAddressText'", TextView.class);
        target.llOrderDetailsNewAddress = Utils.findRequiredViewAsType(source, R.id.ll_order_details_new_address, "field 'llOrderDetailsNewAddress'", LinearLayout.class);
        // Bound as EditText, so this is an editable field. The layout must declare an EditText or
        // a subclass, or the cast throws.
        target.orderDetailsDetailsNewRemark = Utils.findRequiredViewAsType(source, R.id.order_details_details_new_remark, "field 'orderDetailsDetailsNewRemark'", EditText.class);
        target.orderDetailsDetailsNewRemarkNum = Utils.findRequiredViewAsType(source, R.id.order_details_details_new_remark_num, "field 'orderDetailsDetailsNewRemarkNum'", TextView.class);
        target.llOrderDetailsDetailsNewRemark = Utils.findRequiredViewAsType(source, R.id.ll_order_details_details_new_remark, "field 'llOrderDetailsDetailsNewRemark'", LinearLayout.class);
        // Typed as the rcimageview library's CircleImageView, which is why that class is imported.
        // A plain ImageView at this id would fail the type check.
        target.orderDetailsNewStoreImg = Utils.findRequiredViewAsType(source, R.id.order_details_new_store_img, "field 'orderDetailsNewStoreImg'", CircleImageView.class);
        target.orderDetailsNewStoreName = Utils.findRequiredViewAsType(source, R.id.order_details_new_store_name, "field 'orderDetailsNewStoreName'", TextView.class);
        // A plain ImageView, unlike the store image just above, so either type of image view in
        // the layout passes here.
        target.orderDetailsNewCommodityImg = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_img, "field 'orderDetailsNewCommodityImg'", ImageView.class);
        target.orderDetailsNewCommodityName = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_name, "field 'orderDetailsNewCommodityName'", TextView.class);
        target.orderDetailsNewCommodityLabel = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_label, "field 'orderDetailsNewCommodityLabel'", TextView.class);
        target.orderDetailsNewCommodityCity = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_city, "field 'orderDetailsNewCommodityCity'", TextView.class);
        target.orderDetailsNewCommodityPrice = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_price, "field 'orderDetailsNewCommodityPrice'", TextView.class);
        target.orderDetailsNewCommodityNum = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_num, "field 'orderDetailsNewCommodityNum'", TextView.class);
        target.orderDetailsNewCommodityAllNum = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_all_num, "field 'orderDetailsNewCommodityAllNum'", TextView.class);
        target.orderDetailsNewCommodityAllPrice = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_all_price, "field 'orderDetailsNewCommodityAllPrice'", TextView.class);
        target.orderDetailsNewRemarkContent = Utils.findRequiredViewAsType(source, R.id.order_details_new_remark_content, "field 'orderDetailsNewRemarkContent'", TextView.class);
        target.llOrderDetailsNewRemarkContent = Utils.findRequiredViewAsType(source, R.id.ll_order_details_new_remark_content, "field 'llOrderDetailsNewRemarkContent'", LinearLayout.class);
        target.orderDetailsNewOrderCode = Utils.findRequiredViewAsType(source, R.id.order_details_new_order_code, "field 'orderDetailsNewOrderCode'", TextView.class);
        target.llOrderDetailsNewOrderCode = Utils.findRequiredViewAsType(source, R.id.ll_order_details_new_order_code, "field 'llOrderDetailsNewOrderCode'", LinearLayout.class);
        target.orderDetailsNewPayStatus = Utils.findRequiredViewAsType(source, R.id.order_details_new_pay_status, "field 'orderDetailsNewPayStatus'", TextView.class);
        target.llOrderDetailsNewPayStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_details_new_pay_status, "field 'llOrderDetailsNewPayStatus'", LinearLayout.class);
        target.orderDetailsNewDealCode = Utils.findRequiredViewAsType(source, R.id.order_details_new_deal_code, "field 'orderDetailsNewDealCode'", TextView.class);
        target.llOrderDetailsNewDealCode = Utils.findRequiredViewAsType(source, R.id.ll_order_details_new_deal_code, "field 'llOrderDetailsNewDealCode'", LinearLayout.class);
        target.orderDetailsNewTime = Utils.findRequiredViewAsType(source, R.id.order_details_new_time, "field 'orderDetailsNewTime'", TextView.class);
        target.llOrderDetailsNewTimeLl = Utils.findRequiredViewAsType(source, R.id.ll_order_details_new_time_ll, "field 'llOrderDetailsNewTimeLl'", LinearLayout.class);
        // These bar items are only looked up and stored on the activity. No listener is attached
        // to any of them in this binding.
        target.orderBarDelete = Utils.findRequiredViewAsType(source, R.id.order_bar_delete, "field 'orderBarDelete'", TextView.class);
        target.orderBarRefundMoney = Utils.findRequiredViewAsType(source, R.id.order_bar_refund_money, "field 'orderBarRefundMoney'", TextView.class);
        target.orderBarCancel = Utils.findRequiredViewAsType(source, R.id.order_bar_cancel, "field 'orderBarCancel'", TextView.class);
        target.orderBarDetails = Utils.findRequiredViewAsType(source, R.id.order_bar_details, "field 'orderBarDetails'", TextView.class);
        target.orderBarRepealAppeal = Utils.findRequiredViewAsType(source, R.id.order_bar_repeal_appeal, "field 'orderBarRepealAppeal'", TextView.class);
        target.orderBarEvaluate = Utils.findRequiredViewAsType(source, R.id.order_bar_evaluate, "field 'orderBarEvaluate'", TextView.class);
        target.orderBarRelationBuyer = Utils.findRequiredViewAsType(source, R.id.order_bar_relation_buyer, "field 'orderBarRelationBuyer'", TextView.class);
        target.orderBarPay = Utils.findRequiredViewAsType(source, R.id.order_bar_pay, "field 'orderBarPay'", TextView.class);
        target.orderBarRemindShipments = Utils.findRequiredViewAsType(source, R.id.order_bar_remind_shipments, "field 'orderBarRemindShipments'", TextView.class);
        target.orderBarAffirmGoods = Utils.findRequiredViewAsType(source, R.id.order_bar_affirm_goods, "field 'orderBarAffirmGoods'", TextView.class);
        // Unlike the bar items before it, orderBarState is bound with a listener and routed to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.order_bar_state, "field 'orderBarState' and method 'onViewClicked'");
        target.orderBarState = Utils.castView(view, R.id.order_bar_state, "field 'orderBarState'", TextView.class);
        view7f0904f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Another clickable bar item; its listener is detached in unbind through view7f0904f0.
        view = Utils.findRequiredView(source, R.id.order_bar_remind_consignee, "field 'orderBarRemindConsignee' and method 'onViewClicked'");
        target.orderBarRemindConsignee = Utils.castView(view, R.id.order_bar_remind_consignee, "field 'orderBarRemindConsignee'", TextView.class);
        view7f0904f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Sits between two clickable bar items but gets no listener here, so taps on it do not
        // reach onViewClicked through this binding.
        target.orderBarRemindSeller = Utils.findRequiredViewAsType(source, R.id.order_bar_remind_seller, "field 'orderBarRemindSeller'", TextView.class);
        // The clickable bar item kept in view7f0904f9. It uses the same handler, so onViewClicked
        // sees this TextView as clickedView.
        view = Utils.findRequiredView(source, R.id.order_bar_to_details, "field 'orderBarToDetails' and method 'onViewClicked'");
        target.orderBarToDetails = Utils.castView(view, R.id.order_bar_to_details, "field 'orderBarToDetails'", TextView.class);
        view7f0904f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The whole order form container and a FrameLayout, both stored for the activity with no
        // click handling.
        target.orderFormLinearLayout = Utils.findRequiredViewAsType(source, R.id.orderFormLinearLayout, "field 'orderFormLinearLayout'", LinearLayout.class);
        target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
        target.tvOrderDetailsNewAddLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_order_details_new_add_logistics_company, "field 'tvOrderDetailsNewAddLogisticsCompany'", TextView.class);
        // In the add-logistics group, the listener goes on this LinearLayout container, not on the
        // text view bound just before it. A tap handled by the container reaches onViewClicked
        // with the container as clickedView.
        view = Utils.findRequiredView(source, R.id.order_details_new_add_logistics_company, "field 'orderDetailsNewAddLogisticsCompany' and method 'onViewClicked'");
        target.orderDetailsNewAddLogisticsCompany = Utils.castView(view, R.id.order_details_new_add_logistics_company, "field 'orderDetailsNewAddLogisticsCompany'", LinearLayout.class);
        view7f090500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound as EditText, so this is an editable field inside the add-logistics group. The
        // container bound next gets no listener.
        target.tvOrderDetailsNewAddLogisticsCode = Utils.findRequiredViewAsType(source, R.id.tv_order_details_new_add_logistics_code, "field 'tvOrderDetailsNewAddLogisticsCode'", EditText.class);
        target.orderDetailsNewAddLogisticsCode = Utils.findRequiredViewAsType(source, R.id.order_details_new_add_logistics_code, "field 'orderDetailsNewAddLogisticsCode'", LinearLayout.class);
        target.orderDetailsNewAddLogistics = Utils.findRequiredViewAsType(source, R.id.order_details_new_add_logistics, "field 'orderDetailsNewAddLogistics'", LinearLayout.class);
        // A clickable TextView sharing onViewClicked. Its listener is detached in unbind through
        // view7f0904e2.
        view = Utils.findRequiredView(source, R.id.order_after_sale_details_submit, "field 'orderAfterSaleDetailsSubmit' and method 'onViewClicked'");
        target.orderAfterSaleDetailsSubmit = Utils.castView(view, R.id.order_after_sale_details_submit, "field 'orderAfterSaleDetailsSubmit'", TextView.class);
        view7f0904e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.orderDetailsNewTimeText4 = Utils.findRequiredViewAsType(source, R.id.order_details_new_time_text_4, "field 'orderDetailsNewTimeText4'", TextView.class);
        target.tvSellerOrderListRemind = Utils.findRequiredViewAsType(source, R.id.tv_seller_order_list_remind, "field 'tvSellerOrderListRemind'", TextView.class);
        target.llSellerOrderListRemind = Utils.findRequiredViewAsType(source, R.id.ll_seller_order_list_remind, "field 'llSellerOrderListRemind'", LinearLayout.class);
        // A clickable TextView. The cast type must be TextView even though the neighbouring store
        // image and name are bound separately.
        view = Utils.findRequiredView(source, R.id.order_details_new_store_im, "field 'orderDetailsNewStoreIm' and method 'onViewClicked'");
        target.orderDetailsNewStoreIm = Utils.castView(view, R.id.order_details_new_store_im, "field 'orderDetailsNewStoreIm'", TextView.class);
        view7f09051c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Four more bar TextViews and a commodity text view, stored on the activity without
        // listeners.
        target.orderBarRefuseRefund = Utils.findRequiredViewAsType(source, R.id.order_bar_refuse_refund, "field 'orderBarRefuseRefund'", TextView.class);
        target.orderBarConsentRefund = Utils.findRequiredViewAsType(source, R.id.order_bar_consent_refund, "field 'orderBarConsentRefund'", TextView.class);
        target.orderBarAffirmSales = Utils.findRequiredViewAsType(source, R.id.order_bar_affirm_sales, "field 'orderBarAffirmSales'", TextView.class);
        target.orderBarRemindShipments02 = Utils.findRequiredViewAsType(source, R.id.order_bar_remind_shipments_02, "field 'orderBarRemindShipments02'", TextView.class);
        target.orderDetailsNewCommodityText = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_text, "field 'orderDetailsNewCommodityText'", TextView.class);
        // A clickable RelativeLayout, so a tap handled by this container arrives at onViewClicked
        // with the container, not one of its children.
        view = Utils.findRequiredView(source, R.id.ll_order_details_new_commodity, "field 'llOrderDetailsNewCommodity' and method 'onViewClicked'");
        target.llOrderDetailsNewCommodity = Utils.castView(view, R.id.ll_order_details_new_commodity, "field 'llOrderDetailsNewCommodity'", RelativeLayout.class);
        view7f0903c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
        // The last clickable view. After this statement the shared local is not reused, and
        // view7f090991 is the only other reference this object keeps to it.
        view = Utils.findRequiredView(source, R.id.tv_real_price_relation, "field 'tvRealPriceRelation' and method 'onViewClicked'");
        target.tvRealPriceRelation = Utils.castView(view, R.id.tv_real_price_relation, "field 'tvRealPriceRelation'", TextView.class);
        view7f090991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The final lookup. Reaching it means every required view was found with a matching type
        // and all ten listeners are attached.
        target.llRealPrice = Utils.findRequiredViewAsType(source, R.id.ll_real_price, "field 'llRealPrice'", LinearLayout.class);
    }

    /**
     * Releases the binding exactly once: the first call clears everything, and a second call
     * throws.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled before the activity fields are cleared. The
        // rest of the method works through this local.
        SellerOrderDetailsActivity target = this.target;
        // A repeated call finds null here and throws IllegalStateException, so each binding must
        // be unbound at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // From here on this object no longer refers to the activity, even though the listeners
        // still do until they are removed below.
        this.target = null;

        // Clears every field the constructor assigned, in the same order. Code in the activity
        // that reads these fields after unbind gets null and must allow for that.
        target.back = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.orderDetailsNewStatusText = null;
        target.orderDetailsNewStatusText2 = null;
        target.llOrderDetailsNewStatus = null;
        target.orderDetailsNewTimeText1 = null;
        target.orderDetailsNewTimeText2 = null;
        target.orderDetailsNewTimeText3 = null;
        target.llOrderDetailsNewTime = null;
        target.orderDetailsNewStatusRemark01 = null;
        target.orderDetailsNewHead = null;
        target.orderDetailsNewLogisticsName = null;
        target.orderDetailsNewLogisticsCode = null;
        target.orderDetailsNewLogisticsCodeCopy = null;
        target.orderDetailsNewLogistics = null;
        target.orderDetailsNewAddressUserName = null;
        target.orderDetailsNewAddressPhone = null;
        target.orderDetailsNewAddressText = null;
        target.llOrderDetailsNewAddress = null;
        target.orderDetailsDetailsNewRemark = null;
        target.orderDetailsDetailsNewRemarkNum = null;
        target.llOrderDetailsDetailsNewRemark = null;
        target.orderDetailsNewStoreImg = null;
        target.orderDetailsNewStoreName = null;
        target.orderDetailsNewCommodityImg = null;
        target.orderDetailsNewCommodityName = null;
        target.orderDetailsNewCommodityLabel = null;
        target.orderDetailsNewCommodityCity = null;
        target.orderDetailsNewCommodityPrice = null;
        target.orderDetailsNewCommodityNum = null;
        target.orderDetailsNewCommodityAllNum = null;
        target.orderDetailsNewCommodityAllPrice = null;
        target.orderDetailsNewRemarkContent = null;
        target.llOrderDetailsNewRemarkContent = null;
        target.orderDetailsNewOrderCode = null;
        target.llOrderDetailsNewOrderCode = null;
        target.orderDetailsNewPayStatus = null;
        target.llOrderDetailsNewPayStatus = null;
        target.orderDetailsNewDealCode = null;
        target.llOrderDetailsNewDealCode = null;
        target.orderDetailsNewTime = null;
        target.llOrderDetailsNewTimeLl = null;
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
        // orderBarState was clickable. Its listener is removed further down through view7f0904f7,
        // not by this assignment.
        target.orderBarState = null;
        target.orderBarRemindConsignee = null;
        target.orderBarRemindSeller = null;
        target.orderBarToDetails = null;
        target.orderFormLinearLayout = null;
        target.flLayout = null;
        target.tvOrderDetailsNewAddLogisticsCompany = null;
        target.orderDetailsNewAddLogisticsCompany = null;
        target.tvOrderDetailsNewAddLogisticsCode = null;
        target.orderDetailsNewAddLogisticsCode = null;
        target.orderDetailsNewAddLogistics = null;
        target.orderAfterSaleDetailsSubmit = null;
        target.orderDetailsNewTimeText4 = null;
        target.tvSellerOrderListRemind = null;
        target.llSellerOrderListRemind = null;
        target.orderDetailsNewStoreIm = null;
        target.orderBarRefuseRefund = null;
        target.orderBarConsentRefund = null;
        target.orderBarAffirmSales = null;
        target.orderBarRemindShipments02 = null;
        target.orderDetailsNewCommodityText = null;
        target.llOrderDetailsNewCommodity = null;
        target.tvRealPrice = null;
        target.tvRealPriceRelation = null;
        target.llRealPrice = null;

        // Listeners are removed through this object's own fields because the activity fields were
        // already nulled above. Each anonymous listener captured the activity, so detaching it
        // ends the link from the view back to the activity.
        view7f0900a7.setOnClickListener(null);
        // Nulled after the listener is detached, dropping this object's own reference to the view.
        view7f0900a7 = null;
        view7f090513.setOnClickListener(null);
        view7f090513 = null;
        view7f0904f7.setOnClickListener(null);
        view7f0904f7 = null;
        view7f0904f0.setOnClickListener(null);
        view7f0904f0 = null;
        view7f0904f9.setOnClickListener(null);
        view7f0904f9 = null;
        view7f090500.setOnClickListener(null);
        view7f090500 = null;
        view7f0904e2.setOnClickListener(null);
        view7f0904e2 = null;
        view7f09051c.setOnClickListener(null);
        view7f09051c = null;
        view7f0903c3.setOnClickListener(null);
        view7f0903c3 = null;
        view7f090991.setOnClickListener(null);
        // The last of the ten detach-and-null pairs. After this, the binding holds neither views
        // nor the activity.
        view7f090991 = null;
    }
}
