/*
 * Connects an EvaluateOrderActivity to the views of its layout. The constructor looks up each
 * required view by id, casts it to the widget type its field expects and stores it in the
 * activity. It also gives the back button, the five grade images and the submit view a debounced
 * click listener, and each of these listeners calls the activity's single onViewClicked. unbind
 * reverses all of this and works only once.
 */
package com.meltavik.client.mvp.view.activity.mine.order;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

/**
 * Holds the activity while its fields are bound; a null target afterwards marks the bindings as
 * cleared.
 */
public class EvaluateOrderActivity_ViewBinding implements Unbinder {
    private EvaluateOrderActivity target;

    /**
     * Each of these fields keeps a clickable view so unbind can still reach it and detach its
     * listener after the activity's own fields are nulled.
     */
    private View view7f0900a7;
    private View view7f0901f1;
    private View view7f0901f2;
    private View view7f0901f3;
    private View view7f0901f4;
    private View view7f0901f5;
    private View view7f0901fa;

    public EvaluateOrderActivity_ViewBinding(EvaluateOrderActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this runs; otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public EvaluateOrderActivity_ViewBinding(final EvaluateOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not the given type; the
        // quoted text names the field in that error.
        target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", LinearLayout.class);
        // The back view is both a field and a click target, so it is found once as a plain View,
        // then cast for the field and kept in view7f0900a7 for unbind.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
        view7f0900a7 = view;
        // The debouncing listener drops a click that arrives right after another one, so a quick
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven click targets share this handler, so the activity must tell them apart
                // by the id of v.
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.evaluateOrderCommodityIcon = Utils.findRequiredViewAsType(source, R.id.evaluate_order_commodity_icon, "field 'evaluateOrderCommodityIcon'", ImageView.class);
        target.evaluateOrderCommodityName = Utils.findRequiredViewAsType(source, R.id.evaluate_order_commodity_name, "field 'evaluateOrderCommodityName'", TextView.class);
        target.evaluateOrderCommodityLabel = Utils.findRequiredViewAsType(source, R.id.evaluate_order_commodity_label, "field 'evaluateOrderCommodityLabel'", TextView.class);
        target.evaluateOrderCommodityCity = Utils.findRequiredViewAsType(source, R.id.evaluate_order_commodity_city, "field 'evaluateOrderCommodityCity'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        // Each of the five grade images gets the same binding pattern: field, stored view and a
        // listener forwarding to onViewClicked, which must map the image's id to a grade.
        view = Utils.findRequiredView(source, R.id.evaluate_order_grade_01, "field 'evaluateOrderGrade01' and method 'onViewClicked'");
        target.evaluateOrderGrade01 = Utils.castView(view, R.id.evaluate_order_grade_01, "field 'evaluateOrderGrade01'", ImageView.class);
        view7f0901f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.evaluate_order_grade_02, "field 'evaluateOrderGrade02' and method 'onViewClicked'");
        target.evaluateOrderGrade02 = Utils.castView(view, R.id.evaluate_order_grade_02, "field 'evaluateOrderGrade02'", ImageView.class);
        view7f0901f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.evaluate_order_grade_03, "field 'evaluateOrderGrade03' and method 'onViewClicked'");
        target.evaluateOrderGrade03 = Utils.castView(view, R.id.evaluate_order_grade_03, "field 'evaluateOrderGrade03'", ImageView.class);
        view7f0901f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.evaluate_order_grade_04, "field 'evaluateOrderGrade04' and method 'onViewClicked'");
        target.evaluateOrderGrade04 = Utils.castView(view, R.id.evaluate_order_grade_04, "field 'evaluateOrderGrade04'", ImageView.class);
        view7f0901f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.evaluate_order_grade_05, "field 'evaluateOrderGrade05' and method 'onViewClicked'");
        target.evaluateOrderGrade05 = Utils.castView(view, R.id.evaluate_order_grade_05, "field 'evaluateOrderGrade05'", ImageView.class);
        view7f0901f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views up to the submit view are bound as fields only and get no listener.
        target.evaluateOrderGradeText = Utils.findRequiredViewAsType(source, R.id.evaluate_order_grade_text, "field 'evaluateOrderGradeText'", TextView.class);
        target.evaluateOrderRemarkHint = Utils.findRequiredViewAsType(source, R.id.evaluate_order_remark_hint, "field 'evaluateOrderRemarkHint'", LinearLayout.class);
        target.evaluateOrderRemark = Utils.findRequiredViewAsType(source, R.id.evaluate_order_remark, "field 'evaluateOrderRemark'", EditText.class);
        target.evaluateOrderImgRecycle = Utils.findRequiredViewAsType(source, R.id.evaluate_order_img_recycle, "field 'evaluateOrderImgRecycle'", RecyclerView.class);
        // Submit is the last clickable view; its listener goes through the same onViewClicked as
        // back and the grades.
        view = Utils.findRequiredView(source, R.id.evaluate_order_submit, "field 'evaluateOrderSubmit' and method 'onViewClicked'");
        target.evaluateOrderSubmit = Utils.castView(view, R.id.evaluate_order_submit, "field 'evaluateOrderSubmit'", TextView.class);
        view7f0901fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        EvaluateOrderActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so any later call fails at the guard above.
        this.target = null;

        // Nulling every view field stops the activity from keeping the old layout alive after
        // unbinding.
        target.flLayout = null;
        target.back = null;
        target.tvTitle = null;
        target.evaluateOrderCommodityIcon = null;
        target.evaluateOrderCommodityName = null;
        target.evaluateOrderCommodityLabel = null;
        target.evaluateOrderCommodityCity = null;
        target.tvOrderPrice = null;
        target.evaluateOrderGrade01 = null;
        target.evaluateOrderGrade02 = null;
        target.evaluateOrderGrade03 = null;
        target.evaluateOrderGrade04 = null;
        target.evaluateOrderGrade05 = null;
        target.evaluateOrderGradeText = null;
        target.evaluateOrderRemarkHint = null;
        target.evaluateOrderRemark = null;
        target.evaluateOrderImgRecycle = null;
        target.evaluateOrderSubmit = null;

        // Listeners are removed through the stored views because the activity's fields are already
        // null by this point; each stored view is then released.
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
        view7f0901f1.setOnClickListener(null);
        view7f0901f1 = null;
        view7f0901f2.setOnClickListener(null);
        view7f0901f2 = null;
        view7f0901f3.setOnClickListener(null);
        view7f0901f3 = null;
        view7f0901f4.setOnClickListener(null);
        view7f0901f4 = null;
        view7f0901f5.setOnClickListener(null);
        view7f0901f5 = null;
        view7f0901fa.setOnClickListener(null);
        view7f0901fa = null;
    }
}
