/*
 * Connects an OrderAfterSaleDetailsActivity to the views of its already-inflated layout. The
 * constructor looks up each view by id under a root view, checks its class, and stores it in a
 * field of the activity. On thirteen of those views it also installs a debounced click listener
 * that passes the clicked view to the activity's onViewClicked. Those thirteen views are kept in
 * private fields of this binder as well, because unbind clears the activity's fields first and
 * still has to reach the same views to detach their listeners. Binding must happen after the
 * layout exists, and unbind may run only once.
 */
package com.meltavik.client.mvp.view.activity.mine.order;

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

/**
 * Implements ButterKnife's Unbinder, so whoever creates it keeps it and calls unbind once when the
 * views go away. All of its state is the target reference plus the thirteen listener-bearing views
 * declared below.
 */
public class OrderAfterSaleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind, which
   * sets it to null and uses that null as the marker that the bindings are already cleared.
   */
  private OrderAfterSaleDetailsActivity target;

  /**
   * Each field of this kind keeps one view that received a click listener in the constructor.
   * Unbind nulls the activity's field for the same view before it removes the listeners, so these
   * copies are the only way it can still reach those views.
   */
  private View view7f0900a7;

  private View view7f0904d3;

  private View view7f090513;

  private View view7f0904d8;

  private View view7f0904cb;

  private View view7f0904ed;

  private View view7f0904f4;

  private View view7f0904c8;

  private View view7f090500;

  private View view7f0904f7;

  private View view7f0904f1;

  private View view7f0904e2;

  private View view7f090510;

  /**
   * Convenience form for binding straight from the activity. It uses the window's decor view as
   * the search root, so every id below is searched across the whole window.
   */
  public OrderAfterSaleDetailsActivity_ViewBinding(OrderAfterSaleDetailsActivity target) {
    // getDecorView can create the decor, but the layout's views only exist once the content view
    // has been set. Calling this earlier makes the first required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor, where source is the root under which every id is searched. The lookups run
   * in a fixed sequence and every one is required. The first id missing from the layout, or bound
   * to a view of another class, stops construction with an exception and leaves the activity
   * partly bound.
   */
  public OrderAfterSaleDetailsActivity_ViewBinding(final OrderAfterSaleDetailsActivity target,
      View source) {
    // Stored before any lookup so unbind can later reach the activity; the click listeners capture
    // the final parameter instead.
    this.target = target;

    // Scratch holder reused for every view that also gets a listener. Each use stores the view in
    // the activity field and in a binder field before the next lookup overwrites it.
    View view;
    // findRequiredView throws when source has no view with this id. The description string only
    // feeds that error message, naming both the field and the click method that depend on the
    // view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the found view against FrameLayout and throws with the field name if it is
    // another class. A change of view type in the layout therefore fails here rather than later in
    // the activity.
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    // Kept so unbind can still remove this listener after the activity's back field has been
    // cleared.
    view7f0900a7 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the re-enable
    // step posted by the previous click has run on the main thread. That flag is shared by all
    // such listeners, so a quick double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the clicked view.
        // onViewClicked therefore has to tell the thirteen sources apart itself, for example by
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener go through findRequiredViewAsType, which does the required
    // lookup and the class check in one call and throws the same way if either fails. They get no
    // field in this binder, because unbind has no listener to detach from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.orderDetailsNewHeadStatus = Utils.findRequiredViewAsType(source, R.id.order_details_new_head_status, "field 'orderDetailsNewHeadStatus'", TextView.class);
    target.orderDetailsNewHead = Utils.findRequiredViewAsType(source, R.id.order_details_new_head, "field 'orderDetailsNewHead'", RelativeLayout.class);
    target.orderAfterSaleDetailsInfoCreateTime = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_create_time, "field 'orderAfterSaleDetailsInfoCreateTime'", TextView.class);
    target.orderAfterSaleDetailsInfoUpdateTime = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_update_time, "field 'orderAfterSaleDetailsInfoUpdateTime'", TextView.class);
    target.orderAfterSaleDetailsInfoUpdateContent = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_update_content, "field 'orderAfterSaleDetailsInfoUpdateContent'", TextView.class);
    // Same three steps as for back: a required lookup, a class check as TextView, then the view is
    // saved for unbind and given a listener that reports to onViewClicked.
    view = Utils.findRequiredView(source, R.id.order_after_sale_details_info_relation_platform, "field 'orderAfterSaleDetailsInfoRelationPlatform' and method 'onViewClicked'");
    target.orderAfterSaleDetailsInfoRelationPlatform = Utils.castView(view, R.id.order_after_sale_details_info_relation_platform, "field 'orderAfterSaleDetailsInfoRelationPlatform'", TextView.class);
    view7f0904d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderAfterSaleDetailsInfoMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_money_tv, "field 'orderAfterSaleDetailsInfoMoneyTv'", TextView.class);
    target.orderAfterSaleDetailsInfoMoneyLl = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_money_ll, "field 'orderAfterSaleDetailsInfoMoneyLl'", LinearLayout.class);
    target.orderAfterSaleDetailsInfoCauseTv = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_cause_tv, "field 'orderAfterSaleDetailsInfoCauseTv'", TextView.class);
    target.orderAfterSaleDetailsInfoCauseLl = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_cause_ll, "field 'orderAfterSaleDetailsInfoCauseLl'", LinearLayout.class);
    target.orderAfterSaleDetailsInfoUnfoldTv = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_unfold_tv, "field 'orderAfterSaleDetailsInfoUnfoldTv'", TextView.class);
    target.orderAfterSaleDetailsInfoUnfoldIv = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_unfold_iv, "field 'orderAfterSaleDetailsInfoUnfoldIv'", ImageView.class);
    // The listener sits on the LinearLayout; the TextView and ImageView bound just above get none
    // from this class.
    view = Utils.findRequiredView(source, R.id.order_after_sale_details_info_unfold_ll, "field 'orderAfterSaleDetailsInfoUnfoldLl' and method 'onViewClicked'");
    target.orderAfterSaleDetailsInfoUnfoldLl = Utils.castView(view, R.id.order_after_sale_details_info_unfold_ll, "field 'orderAfterSaleDetailsInfoUnfoldLl'", LinearLayout.class);
    view7f0904d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderAfterSaleDetailsInfoRemarkLl = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_remark_ll, "field 'orderAfterSaleDetailsInfoRemarkLl'", LinearLayout.class);
    target.orderAfterSaleDetailsInfoRemakeConten = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_remake_conten, "field 'orderAfterSaleDetailsInfoRemakeConten'", TextView.class);
    // Only stored here; this class sets no adapter or layout manager on the RecyclerView.
    target.orderAfterSaleDetailsInfoRemakeRecycle = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info_remake_recycle, "field 'orderAfterSaleDetailsInfoRemakeRecycle'", RecyclerView.class);
    target.orderAfterSaleDetailsInfo = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_info, "field 'orderAfterSaleDetailsInfo'", LinearLayout.class);
    target.orderAfterSaleDetailsSellAddressUserName = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_sell_address_user_name, "field 'orderAfterSaleDetailsSellAddressUserName'", TextView.class);
    target.orderAfterSaleDetailsSellAddressPhone = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_sell_address_phone, "field 'orderAfterSaleDetailsSellAddressPhone'", TextView.class);
    target.orderAfterSaleDetailsSellAddressText = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_sell_address_text, "field 'orderAfterSaleDetailsSellAddressText'", TextView.class);
    target.orderAfterSaleDetailsSellAddress = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_sell_address, "field 'orderAfterSaleDetailsSellAddress'", LinearLayout.class);
    target.orderDetailsNewLogisticsName = Utils.findRequiredViewAsType(source, R.id.order_details_new_logistics_name, "field 'orderDetailsNewLogisticsName'", TextView.class);
    target.orderDetailsNewLogisticsCode = Utils.findRequiredViewAsType(source, R.id.order_details_new_logistics_code, "field 'orderDetailsNewLogisticsCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_details_new_logistics_code_copy, "field 'orderDetailsNewLogisticsCodeCopy' and method 'onViewClicked'");
    target.orderDetailsNewLogisticsCodeCopy = Utils.castView(view, R.id.order_details_new_logistics_code_copy, "field 'orderDetailsNewLogisticsCodeCopy'", ImageView.class);
    view7f090513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetailsNewLogistics = Utils.findRequiredViewAsType(source, R.id.order_details_new_logistics, "field 'orderDetailsNewLogistics'", LinearLayout.class);
    // Checked as an EditText, so the layout must place an editable text field at this id; a plain
    // TextView there fails the class check.
    target.orderDetailsDetailsNewRemark = Utils.findRequiredViewAsType(source, R.id.order_details_details_new_remark, "field 'orderDetailsDetailsNewRemark'", EditText.class);
    target.orderDetailsDetailsNewRemarkNum = Utils.findRequiredViewAsType(source, R.id.order_details_details_new_remark_num, "field 'orderDetailsDetailsNewRemarkNum'", TextView.class);
    target.llOrderDetailsDetailsNewRemark = Utils.findRequiredViewAsType(source, R.id.ll_order_details_details_new_remark, "field 'llOrderDetailsDetailsNewRemark'", LinearLayout.class);
    target.orderAfterSaleDetailsContentTv = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_content_tv, "field 'orderAfterSaleDetailsContentTv'", TextView.class);
    target.orderAfterSaleDetailsContentIv = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_content_iv, "field 'orderAfterSaleDetailsContentIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.order_after_sale_details_content_ll, "field 'orderAfterSaleDetailsContentLl' and method 'onViewClicked'");
    target.orderAfterSaleDetailsContentLl = Utils.castView(view, R.id.order_after_sale_details_content_ll, "field 'orderAfterSaleDetailsContentLl'", LinearLayout.class);
    view7f0904cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The class check requires the rcimageview CircleImageView, or a subclass of it, at this id; a
    // plain ImageView would throw.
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
    target.orderDetailsNewAddressUserName = Utils.findRequiredViewAsType(source, R.id.order_details_new_address_user_name, "field 'orderDetailsNewAddressUserName'", TextView.class);
    target.orderDetailsNewAddressPhone = Utils.findRequiredViewAsType(source, R.id.order_details_new_address_phone, "field 'orderDetailsNewAddressPhone'", TextView.class);
    target.orderDetailsNewAddressText = Utils.findRequiredViewAsType(source, R.id.order_details_new_address_text, "field 'orderDetailsNewAddressText'", TextView.class);
    target.orderDetailsNewRemarkContent = Utils.findRequiredViewAsType(source, R.id.order_details_new_remark_content, "field 'orderDetailsNewRemarkContent'", TextView.class);
    target.orderDetailsNewOrderCode = Utils.findRequiredViewAsType(source, R.id.order_details_new_order_code, "field 'orderDetailsNewOrderCode'", TextView.class);
    target.orderDetailsNewPayStatus = Utils.findRequiredViewAsType(source, R.id.order_details_new_pay_status, "field 'orderDetailsNewPayStatus'", TextView.class);
    target.orderDetailsNewDealCode = Utils.findRequiredViewAsType(source, R.id.order_details_new_deal_code, "field 'orderDetailsNewDealCode'", TextView.class);
    target.orderDetailsNewTime = Utils.findRequiredViewAsType(source, R.id.order_details_new_time, "field 'orderDetailsNewTime'", TextView.class);
    // Most order_bar views are only stored. Of them, only refund money, repeal appeal, state and
    // remind seller get a listener in this class.
    target.orderBarDelete = Utils.findRequiredViewAsType(source, R.id.order_bar_delete, "field 'orderBarDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_bar_refund_money, "field 'orderBarRefundMoney' and method 'onViewClicked'");
    target.orderBarRefundMoney = Utils.castView(view, R.id.order_bar_refund_money, "field 'orderBarRefundMoney'", TextView.class);
    view7f0904ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderBarCancel = Utils.findRequiredViewAsType(source, R.id.order_bar_cancel, "field 'orderBarCancel'", TextView.class);
    target.orderBarDetails = Utils.findRequiredViewAsType(source, R.id.order_bar_details, "field 'orderBarDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_bar_repeal_appeal, "field 'orderBarRepealAppeal' and method 'onViewClicked'");
    target.orderBarRepealAppeal = Utils.castView(view, R.id.order_bar_repeal_appeal, "field 'orderBarRepealAppeal'", TextView.class);
    view7f0904f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderBarEvaluate = Utils.findRequiredViewAsType(source, R.id.order_bar_evaluate, "field 'orderBarEvaluate'", TextView.class);
    target.orderBarPay = Utils.findRequiredViewAsType(source, R.id.order_bar_pay, "field 'orderBarPay'", TextView.class);
    target.orderBarRemindShipments = Utils.findRequiredViewAsType(source, R.id.order_bar_remind_shipments, "field 'orderBarRemindShipments'", TextView.class);
    target.orderBarAffirmGoods = Utils.findRequiredViewAsType(source, R.id.order_bar_affirm_goods, "field 'orderBarAffirmGoods'", TextView.class);
    target.orderFormLinearLayout = Utils.findRequiredViewAsType(source, R.id.orderFormLinearLayout, "field 'orderFormLinearLayout'", LinearLayout.class);
    target.orderAfterSaleDetailsContentHead = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_content_head, "field 'orderAfterSaleDetailsContentHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_after_sale_details_content_commodity, "field 'orderAfterSaleDetailsContentCommodity' and method 'onViewClicked'");
    target.orderAfterSaleDetailsContentCommodity = Utils.castView(view, R.id.order_after_sale_details_content_commodity, "field 'orderAfterSaleDetailsContentCommodity'", RelativeLayout.class);
    view7f0904c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetailsNewSellAddress = Utils.findRequiredViewAsType(source, R.id.order_details_new_sell_address, "field 'orderDetailsNewSellAddress'", LinearLayout.class);
    target.tvOrderDetailsNewAddLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_order_details_new_add_logistics_company, "field 'tvOrderDetailsNewAddLogisticsCompany'", TextView.class);
    // The listener goes on this LinearLayout container, while the TextView bound just above is
    // only stored.
    view = Utils.findRequiredView(source, R.id.order_details_new_add_logistics_company, "field 'orderDetailsNewAddLogisticsCompany' and method 'onViewClicked'");
    target.orderDetailsNewAddLogisticsCompany = Utils.castView(view, R.id.order_details_new_add_logistics_company, "field 'orderDetailsNewAddLogisticsCompany'", LinearLayout.class);
    view7f090500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Despite its tv prefix, this field is checked as an EditText. The LinearLayout bound on the
    // next line is a separate view with a similar name, so keep the two apart when editing the
    // layout.
    target.tvOrderDetailsNewAddLogisticsCode = Utils.findRequiredViewAsType(source, R.id.tv_order_details_new_add_logistics_code, "field 'tvOrderDetailsNewAddLogisticsCode'", EditText.class);
    target.orderDetailsNewAddLogisticsCode = Utils.findRequiredViewAsType(source, R.id.order_details_new_add_logistics_code, "field 'orderDetailsNewAddLogisticsCode'", LinearLayout.class);
    target.orderDetailsNewAddLogistics = Utils.findRequiredViewAsType(source, R.id.order_details_new_add_logistics, "field 'orderDetailsNewAddLogistics'", LinearLayout.class);
    target.tvOrderAfterSaleDetailsInfoCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_after_sale_details_info_create_time, "field 'tvOrderAfterSaleDetailsInfoCreateTime'", TextView.class);
    target.llOrderAfterSaleDetailsInfoUpdateTime = Utils.findRequiredViewAsType(source, R.id.ll_order_after_sale_details_info_update_time, "field 'llOrderAfterSaleDetailsInfoUpdateTime'", LinearLayout.class);
    target.llOrderAfterSaleDetailsInfoUpdateContent = Utils.findRequiredViewAsType(source, R.id.ll_order_after_sale_details_info_update_content, "field 'llOrderAfterSaleDetailsInfoUpdateContent'", LinearLayout.class);
    // Each of the last four listener-bearing views gets its own listener instance, and all of them
    // forward to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.order_bar_state, "field 'orderBarState' and method 'onViewClicked'");
    target.orderBarState = Utils.castView(view, R.id.order_bar_state, "field 'orderBarState'", TextView.class);
    view7f0904f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bar_remind_seller, "field 'orderBarRemindSeller' and method 'onViewClicked'");
    target.orderBarRemindSeller = Utils.castView(view, R.id.order_bar_remind_seller, "field 'orderBarRemindSeller'", TextView.class);
    view7f0904f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_after_sale_details_submit, "field 'orderAfterSaleDetailsSubmit' and method 'onViewClicked'");
    target.orderAfterSaleDetailsSubmit = Utils.castView(view, R.id.order_after_sale_details_submit, "field 'orderAfterSaleDetailsSubmit'", TextView.class);
    view7f0904e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_details_new_im, "field 'orderDetailsNewIm' and method 'onViewClicked'");
    target.orderDetailsNewIm = Utils.castView(view, R.id.order_details_new_im, "field 'orderDetailsNewIm'", TextView.class);
    view7f090510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining bar views are only stored, so clicks on them do not reach onViewClicked
    // through this class.
    target.orderBarRelationBuyer = Utils.findRequiredViewAsType(source, R.id.order_bar_relation_buyer, "field 'orderBarRelationBuyer'", TextView.class);
    target.orderBarRefuseRefund = Utils.findRequiredViewAsType(source, R.id.order_bar_refuse_refund, "field 'orderBarRefuseRefund'", TextView.class);
    target.orderBarConsentRefund = Utils.findRequiredViewAsType(source, R.id.order_bar_consent_refund, "field 'orderBarConsentRefund'", TextView.class);
    target.orderBarAffirmSales = Utils.findRequiredViewAsType(source, R.id.order_bar_affirm_sales, "field 'orderBarAffirmSales'", TextView.class);
    target.orderBarRemindConsignee = Utils.findRequiredViewAsType(source, R.id.order_bar_remind_consignee, "field 'orderBarRemindConsignee'", TextView.class);
    target.orderBarRemindShipments02 = Utils.findRequiredViewAsType(source, R.id.order_bar_remind_shipments_02, "field 'orderBarRemindShipments02'", TextView.class);
    // After this line every field that unbind clears holds a view. Nothing here sets text or
    // visibility, so the activity starts from the layout's own initial state.
    target.orderBarToDetails = Utils.findRequiredViewAsType(source, R.id.order_bar_to_details, "field 'orderBarToDetails'", TextView.class);
  }

  /**
   * Undoes the constructor: it clears every view field of the activity and then detaches the
   * thirteen listeners. It runs once only, and a second call throws.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is cleared just below, while the activity's fields still
    // have to be nulled through this reference.
    OrderAfterSaleDetailsActivity target = this.target;
    // A null target means unbind already ran, so a second call fails with a clear message rather
    // than touching listener views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later step throws, a repeated call is still
    // rejected by the check above.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // outlives its layout. This list matches the fields set in the constructor, so a field added
    // there needs its own line here too.
    target.back = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.flLayout = null;
    target.orderDetailsNewHeadStatus = null;
    target.orderDetailsNewHead = null;
    target.orderAfterSaleDetailsInfoCreateTime = null;
    target.orderAfterSaleDetailsInfoUpdateTime = null;
    target.orderAfterSaleDetailsInfoUpdateContent = null;
    target.orderAfterSaleDetailsInfoRelationPlatform = null;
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
    target.orderDetailsDetailsNewRemark = null;
    target.orderDetailsDetailsNewRemarkNum = null;
    target.llOrderDetailsDetailsNewRemark = null;
    target.orderAfterSaleDetailsContentTv = null;
    target.orderAfterSaleDetailsContentIv = null;
    target.orderAfterSaleDetailsContentLl = null;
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
    target.orderDetailsNewAddressUserName = null;
    target.orderDetailsNewAddressPhone = null;
    target.orderDetailsNewAddressText = null;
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
    target.orderAfterSaleDetailsContentHead = null;
    target.orderAfterSaleDetailsContentCommodity = null;
    target.orderDetailsNewSellAddress = null;
    target.tvOrderDetailsNewAddLogisticsCompany = null;
    target.orderDetailsNewAddLogisticsCompany = null;
    target.tvOrderDetailsNewAddLogisticsCode = null;
    target.orderDetailsNewAddLogisticsCode = null;
    target.orderDetailsNewAddLogistics = null;
    target.tvOrderAfterSaleDetailsInfoCreateTime = null;
    target.llOrderAfterSaleDetailsInfoUpdateTime = null;
    target.llOrderAfterSaleDetailsInfoUpdateContent = null;
    target.orderBarState = null;
    target.orderBarRemindSeller = null;
    target.orderAfterSaleDetailsSubmit = null;
    target.orderDetailsNewIm = null;
    target.orderBarRelationBuyer = null;
    target.orderBarRefuseRefund = null;
    target.orderBarConsentRefund = null;
    target.orderBarAffirmSales = null;
    target.orderBarRemindConsignee = null;
    target.orderBarRemindShipments02 = null;
    target.orderBarToDetails = null;

    // Each listener holds the activity through the captured constructor parameter, so removing it
    // breaks the path from the view back to the activity; the binder's own reference is then
    // dropped. These steps run after the target fields were nulled, which is why the binder keeps
    // its own view fields. They follow the field declaration order rather than the binding order,
    // and the order has no effect.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f0904d3.setOnClickListener(null);
    view7f0904d3 = null;
    view7f0904d8.setOnClickListener(null);
    view7f0904d8 = null;
    view7f090513.setOnClickListener(null);
    view7f090513 = null;
    view7f0904cb.setOnClickListener(null);
    view7f0904cb = null;
    view7f0904ed.setOnClickListener(null);
    view7f0904ed = null;
    view7f0904f4.setOnClickListener(null);
    view7f0904f4 = null;
    view7f0904c8.setOnClickListener(null);
    view7f0904c8 = null;
    view7f090500.setOnClickListener(null);
    view7f090500 = null;
    view7f0904f7.setOnClickListener(null);
    view7f0904f7 = null;
    view7f0904f1.setOnClickListener(null);
    view7f0904f1 = null;
    view7f0904e2.setOnClickListener(null);
    view7f0904e2 = null;
    // After the last pair the binder holds no views and no activity. It cannot be rebound, so
    // binding again needs a new instance.
    view7f090510.setOnClickListener(null);
    view7f090510 = null;
  }
}
