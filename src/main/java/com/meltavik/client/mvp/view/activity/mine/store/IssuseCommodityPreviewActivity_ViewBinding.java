/*
 * Binds the preview activity's views through ButterKnife. The constructor looks up each required
 * view in a source view, casts it and stores it into the activity's package-visible fields. It
 * also gives the back view a debouncing listener that forwards clicks to onViewClicked. unbind
 * reverses all of this by clearing every field and the back listener, and a second call throws.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class IssuseCommodityPreviewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private IssuseCommodityPreviewActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener after the fields are cleared.
   */
  private View view7f0900a7;

  public IssuseCommodityPreviewActivity_ViewBinding(IssuseCommodityPreviewActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public IssuseCommodityPreviewActivity_ViewBinding(final IssuseCommodityPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws if the found view is not a FrameLayout, so a layout type change fails at
    // bind time instead of later.
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view7f0900a7 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its re-enable post runs.
    // The activity's own DoubleClick check applies on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining field is found and cast in one step. A missing id or wrong view type throws
    // with the field's name, and the order of these lookups does not matter.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etIssueCommodityTitle = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_title, "field 'etIssueCommodityTitle'", TextView.class);
    target.etIssueCommoditySize = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_size, "field 'etIssueCommoditySize'", TextView.class);
    target.etIssueCommodityTexture = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_texture, "field 'etIssueCommodityTexture'", TextView.class);
    target.etIssueCommodityFlaw = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_flaw, "field 'etIssueCommodityFlaw'", TextView.class);
    target.etIssueCommodityYear = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_year, "field 'etIssueCommodityYear'", TextView.class);
    target.etIssueCommoditySpecification = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_specification, "field 'etIssueCommoditySpecification'", TextView.class);
    target.issueCommodityMasterMapRecycler = Utils.findRequiredViewAsType(source, R.id.issue_commodity_master_map_recycler, "field 'issueCommodityMasterMapRecycler'", RecyclerView.class);
    target.issueCommodityDetailsMapRecycler = Utils.findRequiredViewAsType(source, R.id.issue_commodity_details_map_recycler, "field 'issueCommodityDetailsMapRecycler'", RecyclerView.class);
    target.tvIssueCommodityAuctionTime = Utils.findRequiredViewAsType(source, R.id.tv_issue_commodity_auction_time, "field 'tvIssueCommodityAuctionTime'", TextView.class);
    target.etIssueCommodityStartPrice = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_start_price, "field 'etIssueCommodityStartPrice'", TextView.class);
    target.etIssueCommodityRangePrice = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_range_price, "field 'etIssueCommodityRangePrice'", TextView.class);
    target.etIssueCommodityCashDeposit = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_cash_deposit, "field 'etIssueCommodityCashDeposit'", TextView.class);
    target.issueCommoditySwitch = Utils.findRequiredViewAsType(source, R.id.issue_commodity_switch, "field 'issueCommoditySwitch'", ImageView.class);
    target.tvIssueCommodityType = Utils.findRequiredViewAsType(source, R.id.tv_issue_commodity_type, "field 'tvIssueCommodityType'", TextView.class);
    target.ivIssueCommodityCondition01 = Utils.findRequiredViewAsType(source, R.id.iv_issue_commodity_condition_01, "field 'ivIssueCommodityCondition01'", ImageView.class);
    target.tvIssueCommodityCondition01 = Utils.findRequiredViewAsType(source, R.id.tv_issue_commodity_condition_01, "field 'tvIssueCommodityCondition01'", TextView.class);
    target.ivIssueCommodityCondition02 = Utils.findRequiredViewAsType(source, R.id.iv_issue_commodity_condition_02, "field 'ivIssueCommodityCondition02'", ImageView.class);
    target.tvIssueCommodityCondition02 = Utils.findRequiredViewAsType(source, R.id.tv_issue_commodity_condition_02, "field 'tvIssueCommodityCondition02'", TextView.class);
    target.ivIssueCommodityCondition03 = Utils.findRequiredViewAsType(source, R.id.iv_issue_commodity_condition_03, "field 'ivIssueCommodityCondition03'", ImageView.class);
    target.tvIssueCommodityCondition03 = Utils.findRequiredViewAsType(source, R.id.tv_issue_commodity_condition_03, "field 'tvIssueCommodityCondition03'", TextView.class);
    target.tvIssueCommodityRule = Utils.findRequiredViewAsType(source, R.id.tv_issue_commodity_rule, "field 'tvIssueCommodityRule'", TextView.class);
    target.etIssueCommodityFixedPrice = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_fixed_price, "field 'etIssueCommodityFixedPrice'", TextView.class);
    target.llIssueCommodityFixedPrice = Utils.findRequiredViewAsType(source, R.id.ll_issue_commodity_fixed_price, "field 'llIssueCommodityFixedPrice'", LinearLayout.class);
    target.issueCommodityRemark = Utils.findRequiredViewAsType(source, R.id.issue_commodity_remark, "field 'issueCommodityRemark'", TextView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.tvIssueCommodityDescribe = Utils.findRequiredViewAsType(source, R.id.tv_issue_commodity_describe, "field 'tvIssueCommodityDescribe'", TextView.class);
    target.llIssueCommodityType = Utils.findRequiredViewAsType(source, R.id.ll_issue_commodity_type, "field 'llIssueCommodityType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before it is cleared, so the field resets below still reach
    // the activity.
    IssuseCommodityPreviewActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the view hierarchy. Any use of
    // these fields afterwards would hit null.
    target.back = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.etIssueCommodityTitle = null;
    target.etIssueCommoditySize = null;
    target.etIssueCommodityTexture = null;
    target.etIssueCommodityFlaw = null;
    target.etIssueCommodityYear = null;
    target.etIssueCommoditySpecification = null;
    target.issueCommodityMasterMapRecycler = null;
    target.issueCommodityDetailsMapRecycler = null;
    target.tvIssueCommodityAuctionTime = null;
    target.etIssueCommodityStartPrice = null;
    target.etIssueCommodityRangePrice = null;
    target.etIssueCommodityCashDeposit = null;
    target.issueCommoditySwitch = null;
    target.tvIssueCommodityType = null;
    target.ivIssueCommodityCondition01 = null;
    target.tvIssueCommodityCondition01 = null;
    target.ivIssueCommodityCondition02 = null;
    target.tvIssueCommodityCondition02 = null;
    target.ivIssueCommodityCondition03 = null;
    target.tvIssueCommodityCondition03 = null;
    target.tvIssueCommodityRule = null;
    target.etIssueCommodityFixedPrice = null;
    target.llIssueCommodityFixedPrice = null;
    target.issueCommodityRemark = null;
    target.flLayout = null;
    target.tvIssueCommodityDescribe = null;
    target.llIssueCommodityType = null;

    // The listener captures the activity, so it is detached to stop the back view from keeping the
    // activity reachable.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
  }
}
