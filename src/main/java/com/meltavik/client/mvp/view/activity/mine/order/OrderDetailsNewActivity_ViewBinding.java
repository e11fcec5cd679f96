/*
 * Binds the order-details screen's layout views to fields of an OrderDetailsNewActivity and sends
 * twelve of them to its single onViewClicked handler through ButterKnife. The constructor looks up
 * each view by resource id, checks its type, stores it on the activity, and attaches a debouncing
 * click listener to the clickable ones. It also keeps its own reference to each clickable view,
 * because unbind first clears the activity's fields and then still needs those views to detach the
 * listeners. The binding is built once the content view exists and is unbound once; a second
 * unbind throws.
 */
package com.meltavik.client.mvp.view.activity.mine.order;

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

public class OrderDetailsNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; it stays non-null from construction until unbind, and unbind
   * treats null as already unbound.
   */
  private OrderDetailsNewActivity target;

  /**
   * These twelve references exist only so unbind can remove click listeners after the matching
   * activity fields have been set to null; each is assigned exactly once in the constructor.
   */
  private View boundBackView;
  private View boundLogisticsCodeCopyView;
  private View boundOrderBarDeleteView;
  private View boundOrderBarRefundMoneyView;
  private View boundOrderBarCancelView;
  private View boundOrderBarEvaluateView;
  private View boundOrderBarPayView;
  private View boundOrderBarRemindShipmentsView;
  private View boundOrderBarAffirmGoodsView;
  private View boundOrderBarToDetailsView;
  private View boundOrderDetailsNewStoreImView;
  private View boundRlOrderDetailsNewCommodityView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content layout; otherwise the first required lookup fails and the constructor throws.
   */
  public OrderDetailsNewActivity_ViewBinding(OrderDetailsNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order, and the first id that is missing or has the wrong type throws an
   * IllegalStateException naming the field from its description string, leaving later fields
   * unbound. On success every field below is non-null.
   */
  public OrderDetailsNewActivity_ViewBinding(final OrderDetailsNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the class check in one call; it is used for
    // views that need no listener.
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    // Reused as scratch space for each clickable view, so it holds the raw View that castView
    // narrows and that the bound field keeps.
    View view;
    // The description names both the field and onViewClicked so that an error message shows the
    // view was also needed for a click binding.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // Although the view works as a back button, it is typed as a FrameLayout, so the layout must
    // declare a FrameLayout (or a subclass) under this id.
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    // Stored before the listener is set so that unbind can always reach the exact view whose
    // listener must be detached.
    boundBackView = view;
    // ButterKnife's DebouncingOnClickListener uses an enabled flag shared by all its instances and
    // re-enables it on the next main-thread pass, so a second tap on any debounced view in this
    // activity before that pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views call this same method and pass the clicked view, so the activity
        // must tell them apart, for example by p0.getId(); a new clickable view needs a matching
        // case there.
        target.onViewClicked(p0);
      }
    });
    // Title, status and time views below are display-only, with no listener; the activity fills
    // them with order data after binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.orderDetailsNewStatusText = Utils.findRequiredViewAsType(source, R.id.order_details_new_status_text, "field 'orderDetailsNewStatusText'", TextView.class);
    target.llOrderDetailsNewStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_details_new_status, "field 'llOrderDetailsNewStatus'", LinearLayout.class);
    target.orderDetailsNewTimeText1 = Utils.findRequiredViewAsType(source, R.id.order_details_new_time_text_1, "field 'orderDetailsNewTimeText1'", TextView.class);
    target.orderDetailsNewTimeText2 = Utils.findRequiredViewAsType(source, R.id.order_details_new_time_text_2, "field 'orderDetailsNewTimeText2'", TextView.class);
    target.orderDetailsNewTimeText3 = Utils.findRequiredViewAsType(source, R.id.order_details_new_time_text_3, "field 'orderDetailsNewTimeText3'", TextView.class);
    target.llOrderDetailsNewTime = Utils.findRequiredViewAsType(source, R.id.ll_order_details_new_time, "field 'llOrderDetailsNewTime'", LinearLayout.class);
    target.orderDetailsNewStatusRemark01 = Utils.findRequiredViewAsType(source, R.id.order_details_new_status_remark_01, "field 'orderDetailsNewStatusRemark01'", TextView.class);
    target.orderDetailsNewHead = Utils.findRequiredViewAsType(source, R.id.order_details_new_head, "field 'orderDetailsNewHead'", RelativeLayout.class);
    target.orderDetailsNewLogisticsName = Utils.findRequiredViewAsType(source, R.id.order_details_new_logistics_name, "field 'orderDetailsNewLogisticsName'", TextView.class);
    target.orderDetailsNewLogisticsCode = Utils.findRequiredViewAsType(source, R.id.order_details_new_logistics_code, "field 'orderDetailsNewLogisticsCode'", TextView.class);
    // The copy icon next to the logistics code is clickable and goes through the shared handler
    // like every other button.
    view = Utils.findRequiredView(source, R.id.order_details_new_logistics_code_copy, "field 'orderDetailsNewLogisticsCodeCopy' and method 'onViewClicked'");
    // Typed as ImageView, unlike the bar buttons, which are all TextViews.
    target.orderDetailsNewLogisticsCodeCopy = Utils.castView(view, R.id.order_details_new_logistics_code_copy, "field 'orderDetailsNewLogisticsCodeCopy'", ImageView.class);
    boundLogisticsCodeCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container row for logistics, kept so the activity can show or hide the whole block
    // instead of each text view.
    target.orderDetailsNewLogistics = Utils.findRequiredViewAsType(source, R.id.order_details_new_logistics, "field 'orderDetailsNewLogistics'", LinearLayout.class);
    target.orderDetailsNewAddressUserName = Utils.findRequiredViewAsType(source, R.id.order_details_new_address_user_name, "field 'orderDetailsNewAddressUserName'", TextView.class);
    target.orderDetailsNewAddressPhone = Utils.findRequiredViewAsType(source, R.id.order_details_new_address_phone, "field 'orderDetailsNewAddressPhone'", TextView.class);
    target.orderDetailsNewAddressText = Utils.findRequiredViewAsType(source, R.id.order_details_new_address_text, "field 'orderDetailsNewAddressText'", TextView.class);
    // This id must point to an EditText; the neighbouring remark-count TextView is a separate
    // view, and nothing in the binding links the two.
    target.orderDetailsDetailsNewRemark = Utils.findRequiredViewAsType(source, R.id.order_details_details_new_remark, "field 'orderDetailsDetailsNewRemark'", EditText.class);
    target.orderDetailsDetailsNewRemarkNum = Utils.findRequiredViewAsType(source, R.id.order_details_details_new_remark_num, "field 'orderDetailsDetailsNewRemarkNum'", TextView.class);
    target.llOrderDetailsDetailsNewRemark = Utils.findRequiredViewAsType(source, R.id.ll_order_details_details_new_remark, "field 'llOrderDetailsDetailsNewRemark'", LinearLayout.class);
    // CircleImageView comes from the rcimageview library, so the layout must use that exact class
    // (or a subclass) under this id, or castView throws.
    target.orderDetailsNewStoreImg = Utils.findRequiredViewAsType(source, R.id.order_details_new_store_img, "field 'orderDetailsNewStoreImg'", CircleImageView.class);
    target.orderDetailsNewStoreName = Utils.findRequiredViewAsType(source, R.id.order_details_new_store_name, "field 'orderDetailsNewStoreName'", TextView.class);
    target.orderDetailsNewCommodityImg = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_img, "field 'orderDetailsNewCommodityImg'", ImageView.class);
    target.orderDetailsNewCommodityName = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_name, "field 'orderDetailsNewCommodityName'", TextView.class);
    target.orderDetailsNewCommodityLabel = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_label, "field 'orderDetailsNewCommodityLabel'", TextView.class);
    target.orderDetailsNewCommodityCity = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_city, "field 'orderDetailsNewCommodityCity'", TextView.class);
    target.orderDetailsNewCommodityPrice = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_price, "field 'orderDetailsNewCommodityPrice'", TextView.class);
    target.orderDetailsNewCommodityNum = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_num, "field 'orderDetailsNewCommodityNum'", TextView.class);
    target.orderDetailsNewCommodityAllNum = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_all_num, "field 'orderDetailsNewCommodityAllNum'", TextView.class);
    target.orderDetailsNewCommodityAllPrice = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_all_price, "field 'orderDetailsNewCommodityAllPrice'", TextView.class);
    target.orderDetailsNewRemarkContent = Utils.findRequiredViewAsType(source, R.id.order_details_new_remark_content, "field 'orderDetailsNewRemarkContent'", TextView.class);
    target.orderDetailsNewOrderCode = Utils.findRequiredViewAsType(source, R.id.order_details_new_order_code, "field 'orderDetailsNewOrderCode'", TextView.class);
    target.orderDetailsNewPayStatus = Utils.findRequiredViewAsType(source, R.id.order_details_new_pay_status, "field 'orderDetailsNewPayStatus'", TextView.class);
    target.orderDetailsNewDealCode = Utils.findRequiredViewAsType(source, R.id.order_details_new_deal_code, "field 'orderDetailsNewDealCode'", TextView.class);
    target.orderDetailsNewTime = Utils.findRequiredViewAsType(source, R.id.order_details_new_time, "field 'orderDetailsNewTime'", TextView.class);
    // Action-bar buttons from here on are each bound to a field and to the shared handler; which
    // of them appear for a given order state is not decided here.
    view = Utils.findRequiredView(source, R.id.order_bar_delete, "field 'orderBarDelete' and method 'onViewClicked'");
    target.orderBarDelete = Utils.castView(view, R.id.order_bar_delete, "field 'orderBarDelete'", TextView.class);
    boundOrderBarDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refund button follows the same pattern: the raw view is kept for unbind, and taps go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.order_bar_refund_money, "field 'orderBarRefundMoney' and method 'onViewClicked'");
    target.orderBarRefundMoney = Utils.castView(view, R.id.order_bar_refund_money, "field 'orderBarRefundMoney'", TextView.class);
    boundOrderBarRefundMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bar_cancel, "field 'orderBarCancel' and method 'onViewClicked'");
    target.orderBarCancel = Utils.castView(view, R.id.order_bar_cancel, "field 'orderBarCancel'", TextView.class);
    boundOrderBarCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The details and repeal-appeal bar entries are bound without a click listener, so any tap
    // handling for them has to be attached somewhere else.
    target.orderBarDetails = Utils.findRequiredViewAsType(source, R.id.order_bar_details, "field 'orderBarDetails'", TextView.class);
    // Among the bar buttons, only delete, refund, cancel, evaluate, pay, remind-shipments,
    // affirm-goods and to-details get listeners here.
    target.orderBarRepealAppeal = Utils.findRequiredViewAsType(source, R.id.order_bar_repeal_appeal, "field 'orderBarRepealAppeal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_bar_evaluate, "field 'orderBarEvaluate' and method 'onViewClicked'");
    target.orderBarEvaluate = Utils.castView(view, R.id.order_bar_evaluate, "field 'orderBarEvaluate'", TextView.class);
    boundOrderBarEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bar_pay, "field 'orderBarPay' and method 'onViewClicked'");
    target.orderBarPay = Utils.castView(view, R.id.order_bar_pay, "field 'orderBarPay'", TextView.class);
    boundOrderBarPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bar_remind_shipments, "field 'orderBarRemindShipments' and method 'onViewClicked'");
    target.orderBarRemindShipments = Utils.castView(view, R.id.order_bar_remind_shipments, "field 'orderBarRemindShipments'", TextView.class);
    boundOrderBarRemindShipmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bar_affirm_goods, "field 'orderBarAffirmGoods' and method 'onViewClicked'");
    target.orderBarAffirmGoods = Utils.castView(view, R.id.order_bar_affirm_goods, "field 'orderBarAffirmGoods'", TextView.class);
    boundOrderBarAffirmGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout containers from here to the address row only group rows so the activity can
    // toggle their visibility as a unit.
    target.orderFormLinearLayout = Utils.findRequiredViewAsType(source, R.id.orderFormLinearLayout, "field 'orderFormLinearLayout'", LinearLayout.class);
    target.llOrderDetailsNewRemarkContent = Utils.findRequiredViewAsType(source, R.id.ll_order_details_new_remark_content, "field 'llOrderDetailsNewRemarkContent'", LinearLayout.class);
    target.llOrderDetailsNewOrderCode = Utils.findRequiredViewAsType(source, R.id.ll_order_details_new_order_code, "field 'llOrderDetailsNewOrderCode'", LinearLayout.class);
    target.llOrderDetailsNewPayStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_details_new_pay_status, "field 'llOrderDetailsNewPayStatus'", LinearLayout.class);
    target.llOrderDetailsNewDealCode = Utils.findRequiredViewAsType(source, R.id.ll_order_details_new_deal_code, "field 'llOrderDetailsNewDealCode'", LinearLayout.class);
    target.llOrderDetailsNewTimeLl = Utils.findRequiredViewAsType(source, R.id.ll_order_details_new_time_ll, "field 'llOrderDetailsNewTimeLl'", LinearLayout.class);
    target.llOrderDetailsNewAddress = Utils.findRequiredViewAsType(source, R.id.ll_order_details_new_address, "field 'llOrderDetailsNewAddress'", LinearLayout.class);
    // The state text and the remind-seller bar entry are bound as plain TextViews without
    // listeners.
    target.orderBarState = Utils.findRequiredViewAsType(source, R.id.order_bar_state, "field 'orderBarState'", TextView.class);
    target.orderBarRemindSeller = Utils.findRequiredViewAsType(source, R.id.order_bar_remind_seller, "field 'orderBarRemindSeller'", TextView.class);
    // To-details is clickable while the similar orderBarDetails above is not; both ids must still
    // exist in the layout because both lookups are required.
    view = Utils.findRequiredView(source, R.id.order_bar_to_details, "field 'orderBarToDetails' and method 'onViewClicked'");
    target.orderBarToDetails = Utils.castView(view, R.id.order_bar_to_details, "field 'orderBarToDetails'", TextView.class);
    boundOrderBarToDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The store row's TextView under this id is wired to the shared handler like the bar buttons.
    view = Utils.findRequiredView(source, R.id.order_details_new_store_im, "field 'orderDetailsNewStoreIm' and method 'onViewClicked'");
    target.orderDetailsNewStoreIm = Utils.castView(view, R.id.order_details_new_store_im, "field 'orderDetailsNewStoreIm'", TextView.class);
    boundOrderDetailsNewStoreImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six bar entries (buyer relation, refuse and consent refund, affirm sales, remind
    // consignee, second remind-shipments) are bound as display-only TextViews, with no click
    // handling in this class.
    target.orderBarRelationBuyer = Utils.findRequiredViewAsType(source, R.id.order_bar_relation_buyer, "field 'orderBarRelationBuyer'", TextView.class);
    target.orderBarRefuseRefund = Utils.findRequiredViewAsType(source, R.id.order_bar_refuse_refund, "field 'orderBarRefuseRefund'", TextView.class);
    target.orderBarConsentRefund = Utils.findRequiredViewAsType(source, R.id.order_bar_consent_refund, "field 'orderBarConsentRefund'", TextView.class);
    target.orderBarAffirmSales = Utils.findRequiredViewAsType(source, R.id.order_bar_affirm_sales, "field 'orderBarAffirmSales'", TextView.class);
    target.orderBarRemindConsignee = Utils.findRequiredViewAsType(source, R.id.order_bar_remind_consignee, "field 'orderBarRemindConsignee'", TextView.class);
    target.orderBarRemindShipments02 = Utils.findRequiredViewAsType(source, R.id.order_bar_remind_shipments_02, "field 'orderBarRemindShipments02'", TextView.class);
    target.orderDetailsText = Utils.findRequiredViewAsType(source, R.id.order_details_text, "field 'orderDetailsText'", TextView.class);
    // The whole commodity row is the last clickable view; it is typed as a RelativeLayout, so a
    // tap anywhere on the row reaches onViewClicked with this row as the argument.
    view = Utils.findRequiredView(source, R.id.rl_order_details_new_commodity, "field 'rlOrderDetailsNewCommodity' and method 'onViewClicked'");
    target.rlOrderDetailsNewCommodity = Utils.castView(view, R.id.rl_order_details_new_commodity, "field 'rlOrderDetailsNewCommodity'", RelativeLayout.class);
    boundRlOrderDetailsNewCommodityView = view;
    // The last listener registration; once it returns, all twelve bound-view fields are set, which
    // unbind depends on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once, typically when the activity is destroyed, so that the activity holds no
   * view references and no view keeps a listener capturing the activity.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below can still reach the
    // activity's fields after this.target becomes null.
    OrderDetailsNewActivity target = this.target;
    // A second call finds target already null and throws; callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as spent even if a later step throws.
    this.target = null;

    // Every activity field assigned in the constructor is reset to null, including those of the
    // display-only views.
    target.flLayout = null;
    target.back = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.orderDetailsNewStatusText = null;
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
    target.orderBarPay = null;
    target.orderBarRemindShipments = null;
    target.orderBarAffirmGoods = null;
    target.orderFormLinearLayout = null;
    target.llOrderDetailsNewRemarkContent = null;
    target.llOrderDetailsNewOrderCode = null;
    target.llOrderDetailsNewPayStatus = null;
    target.llOrderDetailsNewDealCode = null;
    target.llOrderDetailsNewTimeLl = null;
    target.llOrderDetailsNewAddress = null;
    target.orderBarState = null;
    target.orderBarRemindSeller = null;
    target.orderBarToDetails = null;
    target.orderDetailsNewStoreIm = null;
    target.orderBarRelationBuyer = null;
    target.orderBarRefuseRefund = null;
    target.orderBarConsentRefund = null;
    target.orderBarAffirmSales = null;
    target.orderBarRemindConsignee = null;
    target.orderBarRemindShipments02 = null;
    target.orderDetailsText = null;
    // After this line the activity's fields can no longer reach the clickable views, which is why
    // the listener removal below goes through the bound-view fields instead.
    target.rlOrderDetailsNewCommodity = null;

    // Each clickable view loses its listener and then its reference; because the constructor
    // assigned all twelve, none of these calls meets a null view on a first unbind.
    boundBackView.setOnClickListener(null);
    boundBackView = null;
    boundLogisticsCodeCopyView.setOnClickListener(null);
    boundLogisticsCodeCopyView = null;
    boundOrderBarDeleteView.setOnClickListener(null);
    boundOrderBarDeleteView = null;
    boundOrderBarRefundMoneyView.setOnClickListener(null);
    boundOrderBarRefundMoneyView = null;
    boundOrderBarCancelView.setOnClickListener(null);
    boundOrderBarCancelView = null;
    boundOrderBarEvaluateView.setOnClickListener(null);
    boundOrderBarEvaluateView = null;
    boundOrderBarPayView.setOnClickListener(null);
    boundOrderBarPayView = null;
    boundOrderBarRemindShipmentsView.setOnClickListener(null);
    boundOrderBarRemindShipmentsView = null;
    boundOrderBarAffirmGoodsView.setOnClickListener(null);
    boundOrderBarAffirmGoodsView = null;
    boundOrderBarToDetailsView.setOnClickListener(null);
    boundOrderBarToDetailsView = null;
    boundOrderDetailsNewStoreImView.setOnClickListener(null);
    boundOrderDetailsNewStoreImView = null;
    // The commodity row is the last of the twelve; any new clickable view needs a matching field,
    // an assignment in the constructor, and a clearing pair here.
    boundRlOrderDetailsNewCommodityView.setOnClickListener(null);
    boundRlOrderDetailsNewCommodityView = null;
  }
}
