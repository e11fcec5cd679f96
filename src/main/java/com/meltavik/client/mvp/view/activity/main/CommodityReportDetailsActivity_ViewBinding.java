/*
 * Connects the activity's view fields to the layout's views by id and sends clicks on four of them
 * to onViewClicked. The one-argument constructor uses the window's decor view as the search root.
 * The two-argument constructor finds each required view, casts it to the field's type, and for
 * back, both cause icons and submit also keeps the view in a field and attaches a debouncing click
 * listener. unbind reverses this: it nulls every bound field, detaches the four listeners and
 * drops the kept views. Because target is set to null first, a second unbind throws
 * IllegalStateException.
 */
package com.meltavik.client.mvp.view.activity.main;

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
 * 商品举报详情自定义情况填写
 */

public class CommodityReportDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
     */
    private CommodityReportDetailsActivity target;

    /**
     * Each clickable view is kept in its own field so unbind can detach its listener later.
     */
    private View view7f0900a7;

    private View view7f0902ee;

    private View view7f0902ef;

    private View view7f090143;

    /**
     * Binds against the activity's decor view, so setContentView must already have run.
     */
    public CommodityReportDetailsActivity_ViewBinding(CommodityReportDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommodityReportDetailsActivity_ViewBinding(final CommodityReportDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout. The description string
        // names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
        view7f0900a7 = view;
        // Clicks first pass through ButterKnife's debouncing listener and then reach
        // onViewClicked, which applies its own DoubleClick check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in a single findRequiredViewAsType call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
        target.orderCommodityImg = Utils.findRequiredViewAsType(source, R.id.order_commodity_img, "field 'orderCommodityImg'", ImageView.class);
        target.orderCommodityName = Utils.findRequiredViewAsType(source, R.id.order_commodity_name, "field 'orderCommodityName'", TextView.class);
        target.tvOrderLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_label, "field 'tvOrderLabel'", TextView.class);
        target.tvOrderCity = Utils.findRequiredViewAsType(source, R.id.tv_order_city, "field 'tvOrderCity'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.applyRefundRemark = Utils.findRequiredViewAsType(source, R.id.apply_refund_remark, "field 'applyRefundRemark'", EditText.class);
        target.applyRefundRemarkHint = Utils.findRequiredViewAsType(source, R.id.apply_refund_remark_hint, "field 'applyRefundRemarkHint'", LinearLayout.class);
        target.applyRefundRemarkImgRecycle = Utils.findRequiredViewAsType(source, R.id.apply_refund_remark_img_recycle, "field 'applyRefundRemarkImgRecycle'", RecyclerView.class);
        target.tvCommodityReportDetailsCause01 = Utils.findRequiredViewAsType(source, R.id.tv_commodity_report_details_cause_01, "field 'tvCommodityReportDetailsCause01'", TextView.class);
        // The cause-01 icon follows the same find, cast, keep and listen steps as back, sharing
        // the one handler.
        view = Utils.findRequiredView(source, R.id.iv_commodity_report_details_cause_01, "field 'ivCommodityReportDetailsCause01' and method 'onViewClicked'");
        target.ivCommodityReportDetailsCause01 = Utils.castView(view, R.id.iv_commodity_report_details_cause_01, "field 'ivCommodityReportDetailsCause01'", ImageView.class);
        view7f0902ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCommodityReportDetailsCause02 = Utils.findRequiredViewAsType(source, R.id.tv_commodity_report_details_cause_02, "field 'tvCommodityReportDetailsCause02'", TextView.class);
        // The cause-02 icon is bound the same way, so both cause icons land in the same switch in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_commodity_report_details_cause_02, "field 'ivCommodityReportDetailsCause02' and method 'onViewClicked'");
        target.ivCommodityReportDetailsCause02 = Utils.castView(view, R.id.iv_commodity_report_details_cause_02, "field 'ivCommodityReportDetailsCause02'", ImageView.class);
        view7f0902ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCommodityReportDetailsCause = Utils.findRequiredViewAsType(source, R.id.ll_commodity_report_details_cause, "field 'llCommodityReportDetailsCause'", LinearLayout.class);
        // Binding the submit button completes the fourth kept view.
        view = Utils.findRequiredView(source, R.id.commodity_report_details_submit, "field 'commodityReportDetailsSubmit' and method 'onViewClicked'");
        target.commodityReportDetailsSubmit = Utils.castView(view, R.id.commodity_report_details_submit, "field 'commodityReportDetailsSubmit'", TextView.class);
        view7f090143 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommodityReportDetailsActivity target = this.target;
        // Reads target into a local before clearing the field, so the nulling below still reaches
        // the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field so the activity no longer references the layout's views.
        target.back = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.flLayout = null;
        target.orderCommodityImg = null;
        target.orderCommodityName = null;
        target.tvOrderLabel = null;
        target.tvOrderCity = null;
        target.tvOrderPrice = null;
        target.applyRefundRemark = null;
        target.applyRefundRemarkHint = null;
        target.applyRefundRemarkImgRecycle = null;
        target.tvCommodityReportDetailsCause01 = null;
        target.ivCommodityReportDetailsCause01 = null;
        target.tvCommodityReportDetailsCause02 = null;
        target.ivCommodityReportDetailsCause02 = null;
        target.llCommodityReportDetailsCause = null;
        target.commodityReportDetailsSubmit = null;

        // Removing the listeners stops the views from holding on to target through their click
        // callbacks.
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
        view7f0902ee.setOnClickListener(null);
        view7f0902ee = null;
        view7f0902ef.setOnClickListener(null);
        view7f0902ef = null;
        view7f090143.setOnClickListener(null);
        view7f090143 = null;
    }
}
