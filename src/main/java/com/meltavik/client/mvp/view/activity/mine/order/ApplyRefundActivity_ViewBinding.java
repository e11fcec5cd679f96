/*
 * Binds the views of ApplyRefundActivity's refund form to that activity's fields and later clears
 * them again. The constructor looks up each required view by id under a root view, casts it to the
 * declared widget type and stores it on the target. Four of these views, back, applyRefundServe,
 * applyRefundCause and applyRefundSubmit, also get a click listener that forwards to the
 * activity's single onViewClicked(View). unbind() may run at most once; after it, the target's
 * bound fields are null and those four listeners are removed.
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

import com.meltavik.client.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind() sets this to null, and that is how a second unbind() call is
     * detected.
     */
    private ApplyRefundActivity target;

    /**
     * Kept only so unbind() can detach the click listener from the same view instance that
     * received it. The three view fields below serve the same purpose for their views.
     */
    private View viewBack;
    private View viewApplyRefundServe;
    private View viewApplyRefundCause;
    private View viewApplyRefundSubmit;

    /**
     * Binds against the window's decor view, so each id is searched in the activity's whole view
     * tree. Call this only after setContentView, or the required lookups fail.
     */
    public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent under source or the view is not of the requested
     * class; the quoted description string only feeds that error message. The target parameter is
     * final because the anonymous listeners capture it.
     */
    public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView is used here instead of findRequiredViewAsType
        // because the same View object is also kept in a field and given a listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
        viewBack = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. All four
        // listeners forward to onViewClicked, which must tell the sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields without a click method use findRequiredViewAsType, which looks up and casts in
        // one step; these views get no listener here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
        target.orderDetailsNewCommodityImg = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_img, "field 'orderDetailsNewCommodityImg'", ImageView.class);
        target.orderDetailsNewCommodityName = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_name, "field 'orderDetailsNewCommodityName'", TextView.class);
        target.orderDetailsNewCommodityLabel = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_label, "field 'orderDetailsNewCommodityLabel'", TextView.class);
        target.orderDetailsNewCommodityCity = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_city, "field 'orderDetailsNewCommodityCity'", TextView.class);
        target.orderDetailsNewCommodityPrice = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_price, "field 'orderDetailsNewCommodityPrice'", TextView.class);
        target.orderDetailsNewCommodityNum = Utils.findRequiredViewAsType(source, R.id.order_details_new_commodity_num, "field 'orderDetailsNewCommodityNum'", TextView.class);
        target.orderAfterSaleDetailsContentCommodity = Utils.findRequiredViewAsType(source, R.id.order_after_sale_details_content_commodity, "field 'orderAfterSaleDetailsContentCommodity'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.apply_refund_serve, "field 'applyRefundServe' and method 'onViewClicked'");
        target.applyRefundServe = Utils.castView(view, R.id.apply_refund_serve, "field 'applyRefundServe'", LinearLayout.class);
        viewApplyRefundServe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // applyRefundPrice is bound without a listener, unlike the clickable rows just before and
        // after it.
        target.applyRefundPrice = Utils.findRequiredViewAsType(source, R.id.apply_refund_price, "field 'applyRefundPrice'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.apply_refund_cause, "field 'applyRefundCause' and method 'onViewClicked'");
        target.applyRefundCause = Utils.castView(view, R.id.apply_refund_cause, "field 'applyRefundCause'", LinearLayout.class);
        viewApplyRefundCause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.applyRefundRemark = Utils.findRequiredViewAsType(source, R.id.apply_refund_remark, "field 'applyRefundRemark'", EditText.class);
        target.applyRefundRemarkHint = Utils.findRequiredViewAsType(source, R.id.apply_refund_remark_hint, "field 'applyRefundRemarkHint'", LinearLayout.class);
        target.applyRefundRemarkImgRecycle = Utils.findRequiredViewAsType(source, R.id.apply_refund_remark_img_recycle, "field 'applyRefundRemarkImgRecycle'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.apply_refund_submit, "field 'applyRefundSubmit' and method 'onViewClicked'");
        target.applyRefundSubmit = Utils.castView(view, R.id.apply_refund_submit, "field 'applyRefundSubmit'", TextView.class);
        viewApplyRefundSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.applyRefundRealPrice = Utils.findRequiredViewAsType(source, R.id.apply_refund_real_price, "field 'applyRefundRealPrice'", EditText.class);
        target.tvApplyRefundServe = Utils.findRequiredViewAsType(source, R.id.tv_apply_refund_serve, "field 'tvApplyRefundServe'", TextView.class);
        target.tvApplyRefundCause = Utils.findRequiredViewAsType(source, R.id.tv_apply_refund_cause, "field 'tvApplyRefundCause'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is nulled, so the fields below can
        // still be cleared. A second call finds null and throws.
        ApplyRefundActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is cleared here, so the activity no longer holds
        // these views after unbinding.
        target.back = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.flLayout = null;
        target.orderDetailsNewCommodityImg = null;
        target.orderDetailsNewCommodityName = null;
        target.orderDetailsNewCommodityLabel = null;
        target.orderDetailsNewCommodityCity = null;
        target.orderDetailsNewCommodityPrice = null;
        target.orderDetailsNewCommodityNum = null;
        target.orderAfterSaleDetailsContentCommodity = null;
        target.applyRefundServe = null;
        target.applyRefundPrice = null;
        target.applyRefundCause = null;
        target.applyRefundRemark = null;
        target.applyRefundRemarkHint = null;
        target.applyRefundRemarkImgRecycle = null;
        target.applyRefundSubmit = null;
        target.applyRefundRealPrice = null;
        target.tvApplyRefundServe = null;
        target.tvApplyRefundCause = null;

        // The listeners capture target, so removing them from the kept views cuts the views' path
        // back to the activity; the view fields are then nulled as well.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewApplyRefundServe.setOnClickListener(null);
        viewApplyRefundServe = null;
        viewApplyRefundCause.setOnClickListener(null);
        viewApplyRefundCause = null;
        viewApplyRefundSubmit.setOnClickListener(null);
        viewApplyRefundSubmit = null;
    }
}
