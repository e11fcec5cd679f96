/*
 * Connects the views of an inflated layout to fields of a FragmentMineSeller and sends their
 * clicks to its onViewClicked method, then undoes both on unbind. The constructor searches the
 * source view for each required id and casts the result to the field's widget type. For clickable
 * views it also keeps the View in a private field and attaches a debouncing listener. Every one of
 * those listeners calls the same target.onViewClicked(v), so that method has to tell the views
 * apart by the View it receives. unbind clears the fragment's fields and detaches every listener,
 * and it works only once.
 */
package com.meltavik.client.mvp.view.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;
import com.meltavik.client.utils.view.CircleImageView;

public class FragmentMineSeller_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here marks the binding as released,
   * which is how a second unbind call is detected.
   */
  private FragmentMineSeller target;

  /**
   * Each of these holds the clickable view found for one id, so that unbind can remove its
   * listener later. They are kept apart from the target's fields because ll_serve_05 has no target
   * field at all.
   */
  private View sellerMineShareView;
  private View sellerMineSetView;
  private View mineSellerCategoryCloseView;
  private View mineBuyerView;
  private View llMineSellerMoneyView;
  private View llMineSellerOrder1View;
  private View llOrder1View;
  private View llOrder2View;
  private View llOrder3View;
  private View llOrderEvaluateView;
  private View llOrderAfterSaleView;
  private View llServe01View;
  private View llServe02View;
  private View llServe03View;
  private View llServe04View;
  private View bannerImgView;
  private View llServe05View;

  /**
   * source is the root that is searched for every id. findRequiredView throws when an id is
   * absent, and castView throws when the view is not of the requested class. Their description
   * strings name the field and method so the error points at the binding that failed. A layout
   * missing any of these ids therefore fails at construction rather than later through a null
   * field.
   */
  public FragmentMineSeller_ViewBinding(final FragmentMineSeller target, View source) {
    this.target = target;

    // view is reused for each clickable id. The view is found, cast into the target field, saved
    // in its private field, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.seller_mine_share, "field 'sellerMineShare' and method 'onViewClicked'");
    target.sellerMineShare = Utils.castView(view, R.id.seller_mine_share, "field 'sellerMineShare'", ImageView.class);
    sellerMineShareView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset has
    // run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the final constructor parameter target, not this.target. The listener would
        // therefore still call the fragment after unbind clears this.target, which is why unbind
        // removes the listener explicitly.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seller_mine_set, "field 'sellerMineSet' and method 'onViewClicked'");
    target.sellerMineSet = Utils.castView(view, R.id.seller_mine_set, "field 'sellerMineSet'", ImageView.class);
    sellerMineSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llLinear takes no listener, so findRequiredViewAsType finds and casts it in one call and no
    // separate View reference is kept.
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.ll_linear, "field 'llLinear'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_seller_category_close, "field 'mineSellerCategoryClose' and method 'onViewClicked'");
    target.mineSellerCategoryClose = Utils.castView(view, R.id.mine_seller_category_close, "field 'mineSellerCategoryClose'", ImageView.class);
    mineSellerCategoryCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout must declare this id as a CircleImageView (or a subclass of it), or the cast
    // inside findRequiredViewAsType throws.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // Each lookup here is independent and keyed only by id, so the order of these blocks has no
    // effect on the result.
    view = Utils.findRequiredView(source, R.id.mine_buyer, "field 'mineBuyer' and method 'onViewClicked'");
    target.mineBuyer = Utils.castView(view, R.id.mine_buyer, "field 'mineBuyer'", ImageView.class);
    mineBuyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMineSellerAttention = Utils.findRequiredViewAsType(source, R.id.tv_mine_seller_attention, "field 'tvMineSellerAttention'", TextView.class);
    target.llMineSellerAttention = Utils.findRequiredViewAsType(source, R.id.ll_mine_seller_attention, "field 'llMineSellerAttention'", LinearLayout.class);
    target.tvMineSellerStoreGrade = Utils.findRequiredViewAsType(source, R.id.tv_mine_seller_store_grade, "field 'tvMineSellerStoreGrade'", TextView.class);
    target.llMineSellerStoreGrade = Utils.findRequiredViewAsType(source, R.id.ll_mine_seller_store_grade, "field 'llMineSellerStoreGrade'", LinearLayout.class);
    target.tvMineSellerMoney = Utils.findRequiredViewAsType(source, R.id.tv_mine_seller_money, "field 'tvMineSellerMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_seller_money, "field 'llMineSellerMoney' and method 'onViewClicked'");
    target.llMineSellerMoney = Utils.castView(view, R.id.ll_mine_seller_money, "field 'llMineSellerMoney'", LinearLayout.class);
    llMineSellerMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_seller_order1, "field 'llMineSellerOrder1' and method 'onViewClicked'");
    target.llMineSellerOrder1 = Utils.castView(view, R.id.ll_mine_seller_order1, "field 'llMineSellerOrder1'", LinearLayout.class);
    llMineSellerOrder1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each order entry pairs a TextView bound without a listener with a clickable LinearLayout.
    // Only the layout forwards clicks to onViewClicked.
    target.tvPoint1 = Utils.findRequiredViewAsType(source, R.id.tv_point1, "field 'tvPoint1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order1, "field 'llOrder1' and method 'onViewClicked'");
    target.llOrder1 = Utils.castView(view, R.id.ll_order1, "field 'llOrder1'", LinearLayout.class);
    llOrder1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.tv_point2, "field 'tvPoint2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order2, "field 'llOrder2' and method 'onViewClicked'");
    target.llOrder2 = Utils.castView(view, R.id.ll_order2, "field 'llOrder2'", LinearLayout.class);
    llOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPoint3 = Utils.findRequiredViewAsType(source, R.id.tv_point3, "field 'tvPoint3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order3, "field 'llOrder3' and method 'onViewClicked'");
    target.llOrder3 = Utils.castView(view, R.id.ll_order3, "field 'llOrder3'", LinearLayout.class);
    llOrder3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPointEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_point_evaluate, "field 'tvPointEvaluate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_evaluate, "field 'llOrderEvaluate' and method 'onViewClicked'");
    target.llOrderEvaluate = Utils.castView(view, R.id.ll_order_evaluate, "field 'llOrderEvaluate'", LinearLayout.class);
    llOrderEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPointAfterSale = Utils.findRequiredViewAsType(source, R.id.tv_point_after_sale, "field 'tvPointAfterSale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_after_sale, "field 'llOrderAfterSale' and method 'onViewClicked'");
    target.llOrderAfterSale = Utils.castView(view, R.id.ll_order_after_sale, "field 'llOrderAfterSale'", LinearLayout.class);
    llOrderAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The service entries repeat the same pattern as the order entries: a plain TextView followed
    // by a clickable LinearLayout.
    target.tvServe01 = Utils.findRequiredViewAsType(source, R.id.tv_serve_01, "field 'tvServe01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_serve_01, "field 'llServe01' and method 'onViewClicked'");
    target.llServe01 = Utils.castView(view, R.id.ll_serve_01, "field 'llServe01'", LinearLayout.class);
    llServe01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvServe02 = Utils.findRequiredViewAsType(source, R.id.tv_serve_02, "field 'tvServe02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_serve_02, "field 'llServe02' and method 'onViewClicked'");
    target.llServe02 = Utils.castView(view, R.id.ll_serve_02, "field 'llServe02'", LinearLayout.class);
    llServe02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvServe03 = Utils.findRequiredViewAsType(source, R.id.tv_serve_03, "field 'tvServe03'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_serve_03, "field 'llServe03' and method 'onViewClicked'");
    target.llServe03 = Utils.castView(view, R.id.ll_serve_03, "field 'llServe03'", LinearLayout.class);
    llServe03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvServe04 = Utils.findRequiredViewAsType(source, R.id.tv_serve_04, "field 'tvServe04'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_serve_04, "field 'llServe04' and method 'onViewClicked'");
    target.llServe04 = Utils.castView(view, R.id.ll_serve_04, "field 'llServe04'", LinearLayout.class);
    llServe04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMineSellerCategory = Utils.findRequiredViewAsType(source, R.id.ll_mine_seller_category, "field 'llMineSellerCategory'", LinearLayout.class);
    // The banner image is also clickable and shares the same onViewClicked handler. onViewClicked
    // must handle this view together with the layouts.
    view = Utils.findRequiredView(source, R.id.banner_img, "field 'bannerImg' and method 'onViewClicked'");
    target.bannerImg = Utils.castView(view, R.id.banner_img, "field 'bannerImg'", ImageView.class);
    bannerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvServe05 = Utils.findRequiredViewAsType(source, R.id.tv_serve_05, "field 'tvServe05'", TextView.class);
    // ll_serve_05 is bound only for its click. It has no target field, so the description names
    // just the method, and the View is saved solely so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_serve_05, "method 'onViewClicked'");
    llServe05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * unbind runs in three steps. It releases the binding, clears the fragment's view fields, and
   * then removes the click listeners.
   */
  @Override
  public void unbind() {
    FragmentMineSeller target = this.target;
    // A second call finds null here and throws IllegalStateException, so each binding must be
    // unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first marks the binding as released. The local copy is still used by
    // the lines below.
    this.target = null;

    // Setting these to null drops the fragment's references to the views. The view hierarchy can
    // then be collected even while the fragment object lives on. Any code in the fragment that
    // reads these fields after unbind will see null.
    target.sellerMineShare = null;
    target.sellerMineSet = null;
    target.llLinear = null;
    target.mineSellerCategoryClose = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.ivStatus = null;
    target.mineBuyer = null;
    target.tvMineSellerAttention = null;
    target.llMineSellerAttention = null;
    target.tvMineSellerStoreGrade = null;
    target.llMineSellerStoreGrade = null;
    target.tvMineSellerMoney = null;
    target.llMineSellerMoney = null;
    target.llMineSellerOrder1 = null;
    target.tvPoint1 = null;
    target.llOrder1 = null;
    target.tvPoint2 = null;
    target.llOrder2 = null;
    target.tvPoint3 = null;
    target.llOrder3 = null;
    target.tvPointEvaluate = null;
    target.llOrderEvaluate = null;
    target.tvPointAfterSale = null;
    target.llOrderAfterSale = null;
    target.tvServe01 = null;
    target.llServe01 = null;
    target.tvServe02 = null;
    target.llServe02 = null;
    target.tvServe03 = null;
    target.llServe03 = null;
    target.tvServe04 = null;
    target.llServe04 = null;
    target.llMineSellerCategory = null;
    target.bannerImg = null;
    target.tvServe05 = null;

    // Each listener holds the fragment, so it is removed from its view. Otherwise a view that
    // stays reachable elsewhere could still call onViewClicked on a fragment whose fields are
    // already null.
    sellerMineShareView.setOnClickListener(null);
    sellerMineShareView = null;
    sellerMineSetView.setOnClickListener(null);
    sellerMineSetView = null;
    mineSellerCategoryCloseView.setOnClickListener(null);
    mineSellerCategoryCloseView = null;
    mineBuyerView.setOnClickListener(null);
    mineBuyerView = null;
    llMineSellerMoneyView.setOnClickListener(null);
    llMineSellerMoneyView = null;
    llMineSellerOrder1View.setOnClickListener(null);
    llMineSellerOrder1View = null;
    llOrder1View.setOnClickListener(null);
    llOrder1View = null;
    llOrder2View.setOnClickListener(null);
    llOrder2View = null;
    llOrder3View.setOnClickListener(null);
    llOrder3View = null;
    llOrderEvaluateView.setOnClickListener(null);
    llOrderEvaluateView = null;
    llOrderAfterSaleView.setOnClickListener(null);
    llOrderAfterSaleView = null;
    llServe01View.setOnClickListener(null);
    llServe01View = null;
    llServe02View.setOnClickListener(null);
    llServe02View = null;
    llServe03View.setOnClickListener(null);
    llServe03View = null;
    llServe04View.setOnClickListener(null);
    llServe04View = null;
    bannerImgView.setOnClickListener(null);
    bannerImgView = null;
    // ll_serve_05 is detached like the others even though it has no target field. Keeping its View
    // in the constructor is what makes this step possible.
    llServe05View.setOnClickListener(null);
    llServe05View = null;
  }
}
