/*
 * Binds the views of a seller order reply screen to fields of a SellerOrderReplyActivity and wires
 * its two clickable views, back and submit, to the activity's onViewClicked. The constructor looks
 * up each view by resource id under a root view, checks it against the declared widget type, and
 * stores it straight into the activity's field, where the activity reads it afterwards. unbind
 * undoes this: it clears every bound field and detaches both click listeners. It may run only once
 * per binding.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.liuzhuang.rcimageview.CircleImageView;
import com.meltavik.client.R;

/**
 * Holds the activity and the two click-wired views from construction until unbind; the views are
 * kept only so their listeners can be removed later.
 */
public class SellerOrderReplyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats a null here as proof it already ran.
     */
    private SellerOrderReplyActivity target;

    /**
     * The back view, kept so unbind can detach the listener set on it.
     */
    private View view7f0900a7;
    /**
     * The submit view, kept for the same reason as the back view.
     */
    private View view7f0906b7;

    /**
     * Uses the window's decor view as the lookup root. The activity's content layout must already
     * be set, or the required lookups below find nothing and throw.
     */
    public SellerOrderReplyActivity_ViewBinding(SellerOrderReplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. ButterKnife's Utils throws IllegalStateException, naming the field
     * from the description string, if an id is absent under source or the view is not of the
     * requested class. A layout change that drops or retypes any of these ids therefore fails here
     * at bind time rather than later as a null field.
     */
    public SellerOrderReplyActivity_ViewBinding(final SellerOrderReplyActivity target, View source) {
        this.target = target;

        View view;
        // Back is fetched untyped first because it is both stored as a field and given a listener;
        // castView then checks that it is a FrameLayout.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
        view7f0900a7 = view;
        // The debouncing listener ignores a click that arrives while a previous one is still
        // pending, so a fast double tap reaches onViewClicked once. Both wired views share that
        // handler, which receives the clicked view itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining fields are plain lookups with no listener. The grade icons and the star
        // icons are each five separate ImageView fields, numbered 01 to 05.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.sellerOrderReplyCommodityImg = Utils.findRequiredViewAsType(source, R.id.seller_order_reply_commodity_img, "field 'sellerOrderReplyCommodityImg'", CircleImageView.class);
        target.sellerOrderReplyCommodityName = Utils.findRequiredViewAsType(source, R.id.seller_order_reply_commodity_name, "field 'sellerOrderReplyCommodityName'", TextView.class);
        target.sellerOrderReplyCommodityCity = Utils.findRequiredViewAsType(source, R.id.seller_order_reply_commodity_city, "field 'sellerOrderReplyCommodityCity'", TextView.class);
        target.sellerOrderReplyCommodityTable = Utils.findRequiredViewAsType(source, R.id.seller_order_reply_commodity_table, "field 'sellerOrderReplyCommodityTable'", LinearLayout.class);
        target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", LinearLayout.class);
        target.evaluateOrderGrade01 = Utils.findRequiredViewAsType(source, R.id.evaluate_order_grade_01, "field 'evaluateOrderGrade01'", ImageView.class);
        target.evaluateOrderGrade02 = Utils.findRequiredViewAsType(source, R.id.evaluate_order_grade_02, "field 'evaluateOrderGrade02'", ImageView.class);
        target.evaluateOrderGrade03 = Utils.findRequiredViewAsType(source, R.id.evaluate_order_grade_03, "field 'evaluateOrderGrade03'", ImageView.class);
        target.evaluateOrderGrade04 = Utils.findRequiredViewAsType(source, R.id.evaluate_order_grade_04, "field 'evaluateOrderGrade04'", ImageView.class);
        target.evaluateOrderGrade05 = Utils.findRequiredViewAsType(source, R.id.evaluate_order_grade_05, "field 'evaluateOrderGrade05'", ImageView.class);
        target.evaluateOrderGradeText = Utils.findRequiredViewAsType(source, R.id.evaluate_order_grade_text, "field 'evaluateOrderGradeText'", TextView.class);
        target.sellerOrderReplyUserIcon = Utils.findRequiredViewAsType(source, R.id.seller_order_reply_user_icon, "field 'sellerOrderReplyUserIcon'", CircleImageView.class);
        target.sellerOrderReplyUserName = Utils.findRequiredViewAsType(source, R.id.seller_order_reply_user_name, "field 'sellerOrderReplyUserName'", TextView.class);
        target.llOrderEvaluateStar01 = Utils.findRequiredViewAsType(source, R.id.ll_order_evaluate_star_01, "field 'llOrderEvaluateStar01'", ImageView.class);
        target.llOrderEvaluateStar02 = Utils.findRequiredViewAsType(source, R.id.ll_order_evaluate_star_02, "field 'llOrderEvaluateStar02'", ImageView.class);
        target.llOrderEvaluateStar03 = Utils.findRequiredViewAsType(source, R.id.ll_order_evaluate_star_03, "field 'llOrderEvaluateStar03'", ImageView.class);
        target.llOrderEvaluateStar04 = Utils.findRequiredViewAsType(source, R.id.ll_order_evaluate_star_04, "field 'llOrderEvaluateStar04'", ImageView.class);
        target.llOrderEvaluateStar05 = Utils.findRequiredViewAsType(source, R.id.ll_order_evaluate_star_05, "field 'llOrderEvaluateStar05'", ImageView.class);
        target.llOrderEvaluateContent01 = Utils.findRequiredViewAsType(source, R.id.ll_order_evaluate_content_01, "field 'llOrderEvaluateContent01'", TextView.class);
        target.llOrderEvaluateContent02 = Utils.findRequiredViewAsType(source, R.id.ll_order_evaluate_content_02, "field 'llOrderEvaluateContent02'", TextView.class);
        target.llOrderEvaluateImg = Utils.findRequiredViewAsType(source, R.id.ll_order_evaluate_img, "field 'llOrderEvaluateImg'", RecyclerView.class);
        target.etSellerOrderReply = Utils.findRequiredViewAsType(source, R.id.et_seller_order_reply, "field 'etSellerOrderReply'", EditText.class);
        target.sellerOrderReplyHint = Utils.findRequiredViewAsType(source, R.id.seller_order_reply_hint, "field 'sellerOrderReplyHint'", TextView.class);
        // Submit follows the same pattern as back: it is looked up once, checked to be a TextView,
        // remembered for unbind and routed to the same onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.seller_order_reply_submit, "field 'sellerOrderReplySubmit' and method 'onViewClicked'");
        target.sellerOrderReplySubmit = Utils.castView(view, R.id.seller_order_reply_submit, "field 'sellerOrderReplySubmit'", TextView.class);
        view7f0906b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSellerOrderReplyCommodityTable = Utils.findRequiredViewAsType(source, R.id.tv_seller_order_reply_commodity_table, "field 'tvSellerOrderReplyCommodityTable'", TextView.class);
        target.sellerOrderReplyCommodityPrice = Utils.findRequiredViewAsType(source, R.id.seller_order_reply_commodity_price, "field 'sellerOrderReplyCommodityPrice'", TextView.class);
        target.sellerOrderReplyUserTime = Utils.findRequiredViewAsType(source, R.id.seller_order_reply_user_time, "field 'sellerOrderReplyUserTime'", TextView.class);
        target.activitySellerOrderReply = Utils.findRequiredViewAsType(source, R.id.activity_seller_order_reply, "field 'activitySellerOrderReply'", LinearLayout.class);
        target.activitySellerOrderReplyKey = Utils.findRequiredViewAsType(source, R.id.activity_seller_order_reply_key, "field 'activitySellerOrderReplyKey'", RelativeLayout.class);
        target.activitySellerOrderReplyScroll = Utils.findRequiredViewAsType(source, R.id.activity_seller_order_reply_scroll, "field 'activitySellerOrderReplyScroll'", ScrollView.class);
    }

    /**
     * Clears the activity's references to its bound views and the listeners on the two clickable
     * views; it must be called at most once.
     */
    @Override
    public void unbind() {
        SellerOrderReplyActivity target = this.target;
        // A second call finds target already null and throws, so callers must not unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any field, so the binding counts as used even if a later step
        // throws.
        this.target = null;

        // Fields are nulled in the same order they were bound, one for each lookup in the
        // constructor.
        target.back = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.sellerOrderReplyCommodityImg = null;
        target.sellerOrderReplyCommodityName = null;
        target.sellerOrderReplyCommodityCity = null;
        target.sellerOrderReplyCommodityTable = null;
        target.flLayout = null;
        target.evaluateOrderGrade01 = null;
        target.evaluateOrderGrade02 = null;
        target.evaluateOrderGrade03 = null;
        target.evaluateOrderGrade04 = null;
        target.evaluateOrderGrade05 = null;
        target.evaluateOrderGradeText = null;
        target.sellerOrderReplyUserIcon = null;
        target.sellerOrderReplyUserName = null;
        target.llOrderEvaluateStar01 = null;
        target.llOrderEvaluateStar02 = null;
        target.llOrderEvaluateStar03 = null;
        target.llOrderEvaluateStar04 = null;
        target.llOrderEvaluateStar05 = null;
        target.llOrderEvaluateContent01 = null;
        target.llOrderEvaluateContent02 = null;
        target.llOrderEvaluateImg = null;
        target.etSellerOrderReply = null;
        target.sellerOrderReplyHint = null;
        target.sellerOrderReplySubmit = null;
        target.tvSellerOrderReplyCommodityTable = null;
        target.sellerOrderReplyCommodityPrice = null;
        target.sellerOrderReplyUserTime = null;
        target.activitySellerOrderReply = null;
        target.activitySellerOrderReplyKey = null;
        target.activitySellerOrderReplyScroll = null;

        // Each anonymous listener holds the activity, so leaving it set would keep the activity
        // reachable from the view. The view reference is then dropped as well.
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
        // Same detach-then-drop step for the submit view.
        view7f0906b7.setOnClickListener(null);
        view7f0906b7 = null;
    }
}
