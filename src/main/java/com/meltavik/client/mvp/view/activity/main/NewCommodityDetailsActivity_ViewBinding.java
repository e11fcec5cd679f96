/*
 * Binds the detail screen's views to the activity's fields by resource id and routes taps on six
 * controls to the activity's click handlers. The constructor runs every lookup in order and fails
 * fast on the first missing or mistyped view, so the layout must contain all of them. Views that
 * only need a listener are tracked solely in this object, while the three that are both fields and
 * click sources are stored in both places. unbind() reverses the setup once: it nulls every field
 * it assigned and detaches all six listeners, and a second call throws.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;
import com.meltavik.client.utils.view.FullListview;
import com.meltavik.client.utils.view.ObservableScrollView;
import com.youth.banner.Banner;

public class NewCommodityDetailsActivity_ViewBinding implements Unbinder {
    private NewCommodityDetailsActivity target;
    /**
     * These six fields hold the views that received listeners, kept only so unbind() can detach
     * them; they are not exposed to the activity.
     */
    private View viewLlRight;
    private View viewRlChujia;
    private View viewShare;
    private View viewBack;
    private View viewLlShard;
    private View viewLlShard1;

    /**
     * Searches from the window's decor view, so it must be called after the activity's content
     * view is set or the required lookups fail.
     */
    public NewCommodityDetailsActivity_ViewBinding(NewCommodityDetailsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * The target is final because each anonymous listener below captures it and calls back into it
     * on every tap.
     */
    public NewCommodityDetailsActivity_ViewBinding(final NewCommodityDetailsActivity target, View source) {
        this.target = target;
        // Each findRequiredViewAsType call throws, naming the field in its message, if the id is
        // not found or the view is not the stated class.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.flLayoutShow = Utils.findRequiredViewAsType(source, R.id.fl_layout_show, "field 'flLayoutShow'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
        target.flLayoutHint = Utils.findRequiredViewAsType(source, R.id.fl_layout_hint, "field 'flLayoutHint'", FrameLayout.class);
        target.llNowprice = Utils.findRequiredViewAsType(source, R.id.ll_nowprice, "field 'llNowprice'", LinearLayout.class);
        target.llBlowState1 = Utils.findRequiredViewAsType(source, R.id.ll_blow_state1, "field 'llBlowState1'", LinearLayout.class);
        // This view is both a field and a click source, so it is fetched untyped first and then
        // cast, letting one lookup serve both roles.
        View fieldView = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        // castView throws if the view found under ll_right is not a LinearLayout, before any
        // listener is attached.
        target.llRight = Utils.castView(fieldView, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        // The untyped reference is saved here so unbind() can clear the listener even after the
        // activity's field has been nulled.
        this.viewLlRight = fieldView;
        // All click sources call the same onViewClicked(View) and pass the tapped view, which is
        // the only way that handler can tell them apart.
        fieldView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llBlowState2 = Utils.findRequiredViewAsType(source, R.id.ll_blow_state2, "field 'llBlowState2'", LinearLayout.class);
        target.tvTopprice = Utils.findRequiredViewAsType(source, R.id.tv_topprice, "field 'tvTopprice'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
        target.tvStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_startPrice, "field 'tvStartPrice'", TextView.class);
        target.tvAssessPrice = Utils.findRequiredViewAsType(source, R.id.tv_assessPrice, "field 'tvAssessPrice'", TextView.class);
        target.tvMarkupPrice = Utils.findRequiredViewAsType(source, R.id.tv_markupPrice, "field 'tvMarkupPrice'", TextView.class);
        target.tvBrokerage = Utils.findRequiredViewAsType(source, R.id.tv_brokerage, "field 'tvBrokerage'", TextView.class);
        target.tvNextCashDeposit = Utils.findRequiredViewAsType(source, R.id.tv_nextCashDeposit, "field 'tvNextCashDeposit'", TextView.class);
        target.tvNextprice = Utils.findRequiredViewAsType(source, R.id.tv_nextprice, "field 'tvNextprice'", TextView.class);
        target.tvNextCashDeposit2 = Utils.findRequiredViewAsType(source, R.id.tv_nextCashDeposit2, "field 'tvNextCashDeposit2'", TextView.class);
        target.tvNextprice2 = Utils.findRequiredViewAsType(source, R.id.tv_nextprice2, "field 'tvNextprice2'", TextView.class);
        target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        target.minRelativeLayout = Utils.findRequiredViewAsType(source, R.id.minRelativeLayout, "field 'minRelativeLayout'", RelativeLayout.class);
        target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
        target.tvLongimage = Utils.findRequiredViewAsType(source, R.id.tv_longimage, "field 'tvLongimage'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", FullListview.class);
        target.llRank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
        target.tvBusong = Utils.findRequiredViewAsType(source, R.id.tv_busong, "field 'tvBusong'", TextView.class);
        target.tvXiaogaoorice = Utils.findRequiredViewAsType(source, R.id.tv_xiaogaoorice, "field 'tvXiaogaoorice'", TextView.class);
        target.llXiaojia = Utils.findRequiredViewAsType(source, R.id.ll_xiaojia, "field 'llXiaojia'", RelativeLayout.class);
        // fieldView is reused for the next dual-role view; this is safe only because the previous
        // value was already saved to viewLlRight.
        fieldView = Utils.findRequiredView(source, R.id.rl_chujia, "field 'rlChujia' and method 'onViewClicked'");
        target.rlChujia = Utils.castView(fieldView, R.id.rl_chujia, "field 'rlChujia'", RelativeLayout.class);
        this.viewRlChujia = fieldView;
        fieldView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.typeLinearLayout = Utils.findRequiredViewAsType(source, R.id.typeLinearLayout, "field 'typeLinearLayout'", LinearLayout.class);
        target.typeImage = Utils.findRequiredViewAsType(source, R.id.typeImage, "field 'typeImage'", ImageView.class);
        target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
        target.typeMessage = Utils.findRequiredViewAsType(source, R.id.typeMessage, "field 'typeMessage'", TextView.class);
        target.hours = Utils.findRequiredViewAsType(source, R.id.hours, "field 'hours'", TextView.class);
        target.minutes = Utils.findRequiredViewAsType(source, R.id.minutes, "field 'minutes'", TextView.class);
        target.seconds = Utils.findRequiredViewAsType(source, R.id.seconds, "field 'seconds'", TextView.class);
        target.hoursPoint = Utils.findRequiredViewAsType(source, R.id.hoursPoint, "field 'hoursPoint'", TextView.class);
        target.tv_offer_immediately = Utils.findRequiredViewAsType(source, R.id.tv_offer_immediately, "field 'tv_offer_immediately'", TextView.class);
        target.min = Utils.findRequiredViewAsType(source, R.id.min, "field 'min'", TextView.class);
        target.isMine = Utils.findRequiredViewAsType(source, R.id.isMine, "field 'isMine'", ImageView.class);
        // The share image gets the same dual treatment: it is assigned to an activity field,
        // cast-checked as an ImageView, and given a listener.
        fieldView = Utils.findRequiredView(source, R.id.commodityDetailsNewShare, "field 'commodityDetailsNewShare' and method 'onViewClicked'");
        target.commodityDetailsNewShare = Utils.castView(fieldView, R.id.commodityDetailsNewShare, "field 'commodityDetailsNewShare'", ImageView.class);
        this.viewShare = fieldView;
        fieldView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.dutchAuctionImageView = Utils.findRequiredViewAsType(source, R.id.dutchAuctionImageView, "field 'dutchAuctionImageView'", ImageView.class);
        target.rankingListLinearLayout = Utils.findRequiredViewAsType(source, R.id.rankingListLinearLayout, "field 'rankingListLinearLayout'", LinearLayout.class);
        target.rankingListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rankingListRecyclerView, "field 'rankingListRecyclerView'", RecyclerView.class);
        target.busongRelativeLayout = Utils.findRequiredViewAsType(source, R.id.busongRelativeLayout, "field 'busongRelativeLayout'", RelativeLayout.class);
        // The back view's description names two methods because both the no-argument and the View
        // overloads of onViewClicked are bound to it.
        View methodView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked' and method 'onViewClicked'");
        this.viewBack = methodView;
        // Each tap on back runs two handlers, and their order is fixed: onViewClicked() first,
        // then onViewClicked(clicked). Swapping or removing either call changes what the activity
        // does on back.
        methodView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
                target.onViewClicked(clicked);
            }
        });
        // Both share containers forward to the same handler, so the activity receives the clicked
        // view to tell ll_shard from ll_shard1.
        methodView = Utils.findRequiredView(source, R.id.ll_shard, "method 'onViewClicked'");
        this.viewLlShard = methodView;
        methodView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        methodView = Utils.findRequiredView(source, R.id.ll_shard1, "method 'onViewClicked'");
        this.viewLlShard1 = methodView;
        methodView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local so the field can be cleared first while the activity's
        // view fields are still reachable through the local.
        NewCommodityDetailsActivity target = this.target;
        if (target == null) {
            // Guards against a double unbind, which would otherwise dereference the already nulled
            // listener views below.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first makes any later unbind() call fail at the null check
            // rather than partly repeat the teardown.
            this.target = null;
            target.drawerLayout = null;
            target.banner = null;
            target.flLayoutShow = null;
            target.tvTitle = null;
            target.add = null;
            target.flLayoutHint = null;
            target.llNowprice = null;
            target.llBlowState1 = null;
            target.llRight = null;
            target.llBlowState2 = null;
            target.tvTopprice = null;
            target.tvGoodsName = null;
            target.tvStartPrice = null;
            target.tvAssessPrice = null;
            target.tvMarkupPrice = null;
            target.tvBrokerage = null;
            target.tvNextCashDeposit = null;
            target.tvNextprice = null;
            target.tvNextCashDeposit2 = null;
            target.tvNextprice2 = null;
            target.tvPriceTitle = null;
            target.money = null;
            target.llName = null;
            target.minRelativeLayout = null;
            target.tv_min = null;
            target.scrollview = null;
            target.tvLongimage = null;
            target.listview = null;
            target.llRank = null;
            target.tvBusong = null;
            target.tvXiaogaoorice = null;
            target.llXiaojia = null;
            target.rlChujia = null;
            target.typeLinearLayout = null;
            target.typeImage = null;
            target.typeText = null;
            target.typeMessage = null;
            target.hours = null;
            target.minutes = null;
            target.seconds = null;
            target.hoursPoint = null;
            target.tv_offer_immediately = null;
            target.min = null;
            target.isMine = null;
            target.commodityDetailsNewShare = null;
            target.dutchAuctionImageView = null;
            target.rankingListLinearLayout = null;
            target.rankingListRecyclerView = null;
            target.busongRelativeLayout = null;
            // Every view that got a listener is detached and then dropped, in the same pairs as in
            // the constructor. A click source added to the constructor needs a matching pair here,
            // or its listener keeps the activity reachable.
            this.viewLlRight.setOnClickListener(null);
            this.viewLlRight = null;
            this.viewRlChujia.setOnClickListener(null);
            this.viewRlChujia = null;
            this.viewShare.setOnClickListener(null);
            this.viewShare = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            this.viewLlShard.setOnClickListener(null);
            this.viewLlShard = null;
            this.viewLlShard1.setOnClickListener(null);
            this.viewLlShard1 = null;
        }
    }
}
