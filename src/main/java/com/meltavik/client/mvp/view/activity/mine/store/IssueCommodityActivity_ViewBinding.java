/*
 * Connects the widgets of the issue-commodity layout to fields on IssueCommodityActivity and sends
 * clicks on twenty of them to that activity's single onViewClicked(View) method, using
 * ButterKnife's Utils helpers. The constructor looks up each widget by resource id under one root
 * view, checks it against the widget type the activity field expects, and stores it on the
 * activity. Widgets that also get a click listener are kept in private fields here as well. unbind
 * reverses this once: it nulls every bound field on the activity, then detaches each listener
 * through those private fields.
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

import com.meltavik.client.R;

/**
 * Holds the activity it fills in and the clickable views whose listeners it installed, so unbind
 * can find both again after construction.
 */
public class IssueCommodityActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind. A null value marks the binding as already
     * released, which is what makes a second unbind call fail.
     */
    private IssueCommodityActivity target;

    /**
     * The following twenty fields keep each clickable view under this object's own reference.
     * unbind nulls the matching fields on the activity before removing listeners, so these copies
     * are the only way it can still reach the views.
     */
    private View backView;
    private View mineSellerCategoryCloseView;
    private View tvIssueCommodityAuctionTime01View;
    private View ivIssueCommodityAuctionTime01View;
    private View tvIssueCommodityAuctionTime02View;
    private View ivIssueCommodityAuctionTime02View;
    private View tvIssueCommodityAuctionTime03View;
    private View ivIssueCommodityAuctionTime03View;
    private View issueCommoditySwitchView;
    private View tvIssueCommodityType01View;
    private View issueCommodityType01View;
    private View tvIssueCommodityType02View;
    private View issueCommodityType02View;
    private View tvIssueCommodityType03View;
    private View issueCommodityType03View;
    private View tvIssueCommodityType04View;
    private View issueCommodityType04View;
    private View issueCommodityPreviewView;
    private View issueCommoditySaveView;
    private View issueCommodityIssueView;

    /**
     * Uses the activity window's decor view as the root, so every id is searched across the whole
     * window. The layout must already be on the window when this runs; otherwise the first
     * required lookup fails with an error that quotes its description string.
     */
    public IssueCommodityActivity_ViewBinding(IssueCommodityActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Fills in the activity's widget fields in one pass under source. target is stored first so
     * that unbind has it even though the rest of the work happens afterward. Every lookup here is
     * required, so a missing id or a widget of the wrong class stops construction at that widget.
     */
    public IssueCommodityActivity_ViewBinding(final IssueCommodityActivity target, View source) {
        this.target = target;

        // A single local is reused for each clickable widget. It holds the uncast View long enough
        // to store it in a private field and attach a listener after the typed copy goes onto the
        // activity.
        View view;
        // Clickable widgets use the two-step findRequiredView then castView path, not
        // findRequiredViewAsType. The raw View is still needed afterward for the listener and the
        // unbind reference. castView fails if the view under R.id.back is not a FrameLayout.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
        backView = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession
        // and forwards the rest to doClick. Rapid repeated taps therefore reach the activity at
        // most once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The anonymous listener captures the final target parameter, which keeps the
                // activity reachable from this view until unbind clears the listener. Every one of
                // the twenty listeners calls this same method with the clicked view, so any
                // per-widget behavior depends on that argument.
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredViewAsType does lookup and cast in one call. It is used for widgets that
        // only need a field and no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // Also routed to onViewClicked. It sits next to the llMineSellerCategory container bound
        // just below, but the two are bound independently.
        view = Utils.findRequiredView(source, R.id.mine_seller_category_close, "field 'mineSellerCategoryClose' and method 'onViewClicked'");
        target.mineSellerCategoryClose = Utils.castView(view, R.id.mine_seller_category_close, "field 'mineSellerCategoryClose'", ImageView.class);
        mineSellerCategoryCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llMineSellerCategory = Utils.findRequiredViewAsType(source, R.id.ll_mine_seller_category, "field 'llMineSellerCategory'", LinearLayout.class);
        // The text-entry fields are bound as EditText. The following seven are looked up in order,
        // and any one missing from the layout stops binding at that point.
        target.etIssueCommodityTitle = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_title, "field 'etIssueCommodityTitle'", EditText.class);
        target.etIssueCommodityDescribe = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_describe, "field 'etIssueCommodityDescribe'", EditText.class);
        target.rlIssueCommodityDescribeHint = Utils.findRequiredViewAsType(source, R.id.rl_issue_commodity_describe_hint, "field 'rlIssueCommodityDescribeHint'", RelativeLayout.class);
        target.etIssueCommoditySize = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_size, "field 'etIssueCommoditySize'", EditText.class);
        target.etIssueCommodityTexture = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_texture, "field 'etIssueCommodityTexture'", EditText.class);
        target.etIssueCommodityFlaw = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_flaw, "field 'etIssueCommodityFlaw'", EditText.class);
        target.etIssueCommodityYear = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_year, "field 'etIssueCommodityYear'", EditText.class);
        target.etIssueCommoditySpecification = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_specification, "field 'etIssueCommoditySpecification'", EditText.class);
        // Two separate RecyclerViews are bound here. This class only stores them and attaches
        // neither an adapter nor a layout manager.
        target.issueCommodityMasterMapRecycler = Utils.findRequiredViewAsType(source, R.id.issue_commodity_master_map_recycler, "field 'issueCommodityMasterMapRecycler'", RecyclerView.class);
        target.issueCommodityDetailsMapRecycler = Utils.findRequiredViewAsType(source, R.id.issue_commodity_details_map_recycler, "field 'issueCommodityDetailsMapRecycler'", RecyclerView.class);
        // The auction-time options come as three text/image pairs. The text and the image of each
        // pair are separate click targets, giving six views that all call the same handler. Each
        // pair shares a numeric suffix, for example tv_issue_commodity_auction_time_02 and
        // iv_issue_commodity_auction_time_02.
        view = Utils.findRequiredView(source, R.id.tv_issue_commodity_auction_time_01, "field 'tvIssueCommodityAuctionTime01' and method 'onViewClicked'");
        target.tvIssueCommodityAuctionTime01 = Utils.castView(view, R.id.tv_issue_commodity_auction_time_01, "field 'tvIssueCommodityAuctionTime01'", TextView.class);
        tvIssueCommodityAuctionTime01View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Image half of the first auction-time pair. It is kept in
        // ivIssueCommodityAuctionTime01View so its listener can be removed on unbind.
        view = Utils.findRequiredView(source, R.id.iv_issue_commodity_auction_time_01, "field 'ivIssueCommodityAuctionTime01' and method 'onViewClicked'");
        target.ivIssueCommodityAuctionTime01 = Utils.castView(view, R.id.iv_issue_commodity_auction_time_01, "field 'ivIssueCommodityAuctionTime01'", ImageView.class);
        ivIssueCommodityAuctionTime01View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_issue_commodity_auction_time_02, "field 'tvIssueCommodityAuctionTime02' and method 'onViewClicked'");
        target.tvIssueCommodityAuctionTime02 = Utils.castView(view, R.id.tv_issue_commodity_auction_time_02, "field 'tvIssueCommodityAuctionTime02'", TextView.class);
        tvIssueCommodityAuctionTime02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_issue_commodity_auction_time_02, "field 'ivIssueCommodityAuctionTime02' and method 'onViewClicked'");
        target.ivIssueCommodityAuctionTime02 = Utils.castView(view, R.id.iv_issue_commodity_auction_time_02, "field 'ivIssueCommodityAuctionTime02'", ImageView.class);
        ivIssueCommodityAuctionTime02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_issue_commodity_auction_time_03, "field 'tvIssueCommodityAuctionTime03' and method 'onViewClicked'");
        target.tvIssueCommodityAuctionTime03 = Utils.castView(view, R.id.tv_issue_commodity_auction_time_03, "field 'tvIssueCommodityAuctionTime03'", TextView.class);
        tvIssueCommodityAuctionTime03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_issue_commodity_auction_time_03, "field 'ivIssueCommodityAuctionTime03' and method 'onViewClicked'");
        target.ivIssueCommodityAuctionTime03 = Utils.castView(view, R.id.iv_issue_commodity_auction_time_03, "field 'ivIssueCommodityAuctionTime03'", ImageView.class);
        ivIssueCommodityAuctionTime03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The price fields take no listener. Any reaction to their text has to be attached
        // elsewhere.
        target.etIssueCommodityStartPrice = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_start_price, "field 'etIssueCommodityStartPrice'", EditText.class);
        target.etIssueCommodityRangePrice = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_range_price, "field 'etIssueCommodityRangePrice'", EditText.class);
        // Despite the et prefix, this widget is checked and stored as a TextView, not an EditText.
        // The activity field therefore has to be declared as TextView or a supertype for the
        // assignment to compile.
        target.etIssueCommodityCashDeposit = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_cash_deposit, "field 'etIssueCommodityCashDeposit'", TextView.class);
        // An ImageView acting as a clickable toggle. Its stored View reference is the one unbind
        // later detaches.
        view = Utils.findRequiredView(source, R.id.issue_commodity_switch, "field 'issueCommoditySwitch' and method 'onViewClicked'");
        target.issueCommoditySwitch = Utils.castView(view, R.id.issue_commodity_switch, "field 'issueCommoditySwitch'", ImageView.class);
        issueCommoditySwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Four type options follow, each as a text/image pair, for eight more click targets. Each
        // pair shares a numeric suffix, tv_issue_commodity_type_0N with issue_commodity_type_0N.
        // The image ids here have no iv prefix, unlike the auction-time images.
        view = Utils.findRequiredView(source, R.id.tv_issue_commodity_type_01, "field 'tvIssueCommodityType01' and method 'onViewClicked'");
        target.tvIssueCommodityType01 = Utils.castView(view, R.id.tv_issue_commodity_type_01, "field 'tvIssueCommodityType01'", TextView.class);
        tvIssueCommodityType01View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Image half of the first type pair, cast to ImageView. Both halves of a pair end up in
        // onViewClicked with different View arguments.
        view = Utils.findRequiredView(source, R.id.issue_commodity_type_01, "field 'issueCommodityType01' and method 'onViewClicked'");
        target.issueCommodityType01 = Utils.castView(view, R.id.issue_commodity_type_01, "field 'issueCommodityType01'", ImageView.class);
        issueCommodityType01View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_issue_commodity_type_02, "field 'tvIssueCommodityType02' and method 'onViewClicked'");
        target.tvIssueCommodityType02 = Utils.castView(view, R.id.tv_issue_commodity_type_02, "field 'tvIssueCommodityType02'", TextView.class);
        tvIssueCommodityType02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.issue_commodity_type_02, "field 'issueCommodityType02' and method 'onViewClicked'");
        target.issueCommodityType02 = Utils.castView(view, R.id.issue_commodity_type_02, "field 'issueCommodityType02'", ImageView.class);
        issueCommodityType02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_issue_commodity_type_03, "field 'tvIssueCommodityType03' and method 'onViewClicked'");
        target.tvIssueCommodityType03 = Utils.castView(view, R.id.tv_issue_commodity_type_03, "field 'tvIssueCommodityType03'", TextView.class);
        tvIssueCommodityType03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.issue_commodity_type_03, "field 'issueCommodityType03' and method 'onViewClicked'");
        target.issueCommodityType03 = Utils.castView(view, R.id.issue_commodity_type_03, "field 'issueCommodityType03'", ImageView.class);
        issueCommodityType03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_issue_commodity_type_04, "field 'tvIssueCommodityType04' and method 'onViewClicked'");
        target.tvIssueCommodityType04 = Utils.castView(view, R.id.tv_issue_commodity_type_04, "field 'tvIssueCommodityType04'", TextView.class);
        tvIssueCommodityType04View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.issue_commodity_type_04, "field 'issueCommodityType04' and method 'onViewClicked'");
        target.issueCommodityType04 = Utils.castView(view, R.id.issue_commodity_type_04, "field 'issueCommodityType04'", ImageView.class);
        issueCommodityType04View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The three condition pairs, an image and a text each, are bound without listeners. Only
        // their fields exist for the activity to update.
        target.ivIssueCommodityCondition01 = Utils.findRequiredViewAsType(source, R.id.iv_issue_commodity_condition_01, "field 'ivIssueCommodityCondition01'", ImageView.class);
        target.tvIssueCommodityCondition01 = Utils.findRequiredViewAsType(source, R.id.tv_issue_commodity_condition_01, "field 'tvIssueCommodityCondition01'", TextView.class);
        target.ivIssueCommodityCondition02 = Utils.findRequiredViewAsType(source, R.id.iv_issue_commodity_condition_02, "field 'ivIssueCommodityCondition02'", ImageView.class);
        target.tvIssueCommodityCondition02 = Utils.findRequiredViewAsType(source, R.id.tv_issue_commodity_condition_02, "field 'tvIssueCommodityCondition02'", TextView.class);
        target.ivIssueCommodityCondition03 = Utils.findRequiredViewAsType(source, R.id.iv_issue_commodity_condition_03, "field 'ivIssueCommodityCondition03'", ImageView.class);
        target.tvIssueCommodityCondition03 = Utils.findRequiredViewAsType(source, R.id.tv_issue_commodity_condition_03, "field 'tvIssueCommodityCondition03'", TextView.class);
        target.tvIssueCommodityRule = Utils.findRequiredViewAsType(source, R.id.tv_issue_commodity_rule, "field 'tvIssueCommodityRule'", TextView.class);
        // The fixed-price input and its enclosing LinearLayout are bound as separate fields. The
        // container can be changed without touching the EditText reference.
        target.etIssueCommodityFixedPrice = Utils.findRequiredViewAsType(source, R.id.et_issue_commodity_fixed_price, "field 'etIssueCommodityFixedPrice'", EditText.class);
        target.llIssueCommodityFixedPrice = Utils.findRequiredViewAsType(source, R.id.ll_issue_commodity_fixed_price, "field 'llIssueCommodityFixedPrice'", LinearLayout.class);
        target.issueCommodityRemark = Utils.findRequiredViewAsType(source, R.id.issue_commodity_remark, "field 'issueCommodityRemark'", TextView.class);
        // The last three click targets are the preview, save and issue TextViews, all sharing the
        // same handler as the form controls above.
        view = Utils.findRequiredView(source, R.id.issue_commodity_preview, "field 'issueCommodityPreview' and method 'onViewClicked'");
        target.issueCommodityPreview = Utils.castView(view, R.id.issue_commodity_preview, "field 'issueCommodityPreview'", TextView.class);
        issueCommodityPreviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.issue_commodity_save, "field 'issueCommoditySave' and method 'onViewClicked'");
        target.issueCommoditySave = Utils.castView(view, R.id.issue_commodity_save, "field 'issueCommoditySave'", TextView.class);
        issueCommoditySaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.issue_commodity_issue, "field 'issueCommodityIssue' and method 'onViewClicked'");
        target.issueCommodityIssue = Utils.castView(view, R.id.issue_commodity_issue, "field 'issueCommodityIssue'", TextView.class);
        issueCommodityIssueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound last. Failure to find it only surfaces after all earlier fields and listeners have
        // already been set.
        target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    }

    /**
     * Releases this binding exactly once. It clears the activity's widget fields, then removes the
     * listeners this class attached, leaving no reference from those views back to the activity.
     */
    @Override
    public void unbind() {
        // A local copy is taken so this.target can be cleared immediately, while the activity's
        // fields are still nulled through the local.
        IssueCommodityActivity target = this.target;
        // A second call finds this.target already null and fails here, before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so even a call that fails partway through leaves
        // the binding marked as released.
        this.target = null;

        // Every field assigned in the constructor is set to null. After unbind the activity sees
        // null for each of these widgets, so any later access must expect that.
        target.back = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.mineSellerCategoryClose = null;
        target.llMineSellerCategory = null;
        target.etIssueCommodityTitle = null;
        target.etIssueCommodityDescribe = null;
        target.rlIssueCommodityDescribeHint = null;
        target.etIssueCommoditySize = null;
        target.etIssueCommodityTexture = null;
        target.etIssueCommodityFlaw = null;
        target.etIssueCommodityYear = null;
        target.etIssueCommoditySpecification = null;
        target.issueCommodityMasterMapRecycler = null;
        target.issueCommodityDetailsMapRecycler = null;
        target.tvIssueCommodityAuctionTime01 = null;
        target.ivIssueCommodityAuctionTime01 = null;
        target.tvIssueCommodityAuctionTime02 = null;
        target.ivIssueCommodityAuctionTime02 = null;
        target.tvIssueCommodityAuctionTime03 = null;
        target.ivIssueCommodityAuctionTime03 = null;
        target.etIssueCommodityStartPrice = null;
        target.etIssueCommodityRangePrice = null;
        // Nulled like the others even though it was bound as a TextView rather than an EditText.
        target.etIssueCommodityCashDeposit = null;
        target.issueCommoditySwitch = null;
        target.tvIssueCommodityType01 = null;
        target.issueCommodityType01 = null;
        target.tvIssueCommodityType02 = null;
        target.issueCommodityType02 = null;
        target.tvIssueCommodityType03 = null;
        target.issueCommodityType03 = null;
        target.tvIssueCommodityType04 = null;
        target.issueCommodityType04 = null;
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
        target.issueCommodityPreview = null;
        target.issueCommoditySave = null;
        target.issueCommodityIssue = null;
        target.flLayout = null;

        // Each stored view's listener is replaced with null, then the stored reference is dropped.
        // The listener objects hold the activity, so removing them breaks the path from the view
        // tree back to it.
        backView.setOnClickListener(null);
        backView = null;
        mineSellerCategoryCloseView.setOnClickListener(null);
        mineSellerCategoryCloseView = null;
        // The six auction-time views are released in the same order their listeners were attached.
        tvIssueCommodityAuctionTime01View.setOnClickListener(null);
        tvIssueCommodityAuctionTime01View = null;
        ivIssueCommodityAuctionTime01View.setOnClickListener(null);
        ivIssueCommodityAuctionTime01View = null;
        tvIssueCommodityAuctionTime02View.setOnClickListener(null);
        tvIssueCommodityAuctionTime02View = null;
        ivIssueCommodityAuctionTime02View.setOnClickListener(null);
        ivIssueCommodityAuctionTime02View = null;
        tvIssueCommodityAuctionTime03View.setOnClickListener(null);
        tvIssueCommodityAuctionTime03View = null;
        ivIssueCommodityAuctionTime03View.setOnClickListener(null);
        ivIssueCommodityAuctionTime03View = null;
        issueCommoditySwitchView.setOnClickListener(null);
        issueCommoditySwitchView = null;
        // The eight type-option views are released pairwise, text then image, matching how they
        // were bound.
        tvIssueCommodityType01View.setOnClickListener(null);
        tvIssueCommodityType01View = null;
        issueCommodityType01View.setOnClickListener(null);
        issueCommodityType01View = null;
        tvIssueCommodityType02View.setOnClickListener(null);
        tvIssueCommodityType02View = null;
        issueCommodityType02View.setOnClickListener(null);
        issueCommodityType02View = null;
        tvIssueCommodityType03View.setOnClickListener(null);
        tvIssueCommodityType03View = null;
        issueCommodityType03View.setOnClickListener(null);
        issueCommodityType03View = null;
        tvIssueCommodityType04View.setOnClickListener(null);
        tvIssueCommodityType04View = null;
        issueCommodityType04View.setOnClickListener(null);
        issueCommodityType04View = null;
        // The three action views come last, mirroring the constructor's order. If any stored field
        // here were null, its setOnClickListener call would throw before the remaining views were
        // released.
        issueCommodityPreviewView.setOnClickListener(null);
        issueCommodityPreviewView = null;
        issueCommoditySaveView.setOnClickListener(null);
        issueCommoditySaveView = null;
        issueCommodityIssueView.setOnClickListener(null);
        issueCommodityIssueView = null;
    }
}
