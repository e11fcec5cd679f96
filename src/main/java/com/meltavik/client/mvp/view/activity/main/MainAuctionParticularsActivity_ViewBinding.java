/*
 * Binds MainAuctionParticularsActivity's view fields to views found under one root and forwards
 * taps on the remind view to the activity's onViewClicked. Each lookup either returns a view of
 * the declared type or throws, so after the constructor every bound field is non-null. unbind
 * nulls the same fields, then detaches the remind listener, and may run only once per binding.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.liuzhuang.rcimageview.CircleImageView;
import com.donkingliang.labels.LabelsView;
import com.meltavik.client.R;
import com.meltavik.client.utils.view.CustomExpandableListView;
import com.youth.banner.Banner;

public class MainAuctionParticularsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which is how a second unbind is detected.
     */
    private MainAuctionParticularsActivity target;

    /**
     * The remind view, kept after target.remind is nulled so unbind can still reach it to remove
     * its listener.
     */
    private View viewSource;

    public MainAuctionParticularsActivity_ViewBinding(MainAuctionParticularsActivity target) {
        // Uses the decor view, so the activity's content must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the click listener below captures it.
     */
    public MainAuctionParticularsActivity_ViewBinding(final MainAuctionParticularsActivity target, View source) {
        this.target = target;

        // Lookups run in this order, and the first missing id or wrong view type throws with a
        // message built from the quoted field description.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.remind = Utils.findRequiredViewAsType(source, R.id.remind, "field 'remind'", TextView.class);
        target.bannerSum = Utils.findRequiredViewAsType(source, R.id.bannerSum, "field 'bannerSum'", TextView.class);
        target.bidNumber = Utils.findRequiredViewAsType(source, R.id.bidNumber, "field 'bidNumber'", TextView.class);
        target.bannerNumber = Utils.findRequiredViewAsType(source, R.id.bannerNumber, "field 'bannerNumber'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.llNowprice = Utils.findRequiredViewAsType(source, R.id.ll_nowprice, "field 'llNowprice'", LinearLayout.class);
        target.tvTopprice = Utils.findRequiredViewAsType(source, R.id.tv_topprice, "field 'tvTopprice'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
        target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
        target.nextCashDeposit = Utils.findRequiredViewAsType(source, R.id.nextCashDeposit, "field 'nextCashDeposit'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        target.typeLinearLayout = Utils.findRequiredViewAsType(source, R.id.typeLinearLayout, "field 'typeLinearLayout'", LinearLayout.class);
        target.waitingTextView = Utils.findRequiredViewAsType(source, R.id.waitingTextView, "field 'waitingTextView'", TextView.class);
        target.moneyData = Utils.findRequiredViewAsType(source, R.id.moneyData, "field 'moneyData'", TextView.class);
        // The view under this id must be a CustomExpandableListView or a subclass of it, or the
        // type check throws.
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", CustomExpandableListView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
        target.storeImageView = Utils.findRequiredViewAsType(source, R.id.storeImageView, "field 'storeImageView'", ImageView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
        target.storeAddress = Utils.findRequiredViewAsType(source, R.id.storeAddress, "field 'storeAddress'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.appraiserLinearLayout = Utils.findRequiredViewAsType(source, R.id.appraiserLinearLayout, "field 'appraiserLinearLayout'", LinearLayout.class);
        // Appraiser fields: a type mismatch here, such as a plain ImageView under
        // appraiserCircleImageView, throws instead of binding.
        target.appraiserCircleImageView = Utils.findRequiredViewAsType(source, R.id.appraiserCircleImageView, "field 'appraiserCircleImageView'", CircleImageView.class);
        target.appraiserName = Utils.findRequiredViewAsType(source, R.id.appraiserName, "field 'appraiserName'", TextView.class);
        target.appraiserStatus = Utils.findRequiredViewAsType(source, R.id.appraiserStatus, "field 'appraiserStatus'", ImageView.class);
        target.appraiserIntroduction = Utils.findRequiredViewAsType(source, R.id.appraiserIntroduction, "field 'appraiserIntroduction'", TextView.class);
        target.appraiserResult = Utils.findRequiredViewAsType(source, R.id.appraiserResult, "field 'appraiserResult'", TextView.class);
        target.appraiserDescribe = Utils.findRequiredViewAsType(source, R.id.appraiserDescribe, "field 'appraiserDescribe'", TextView.class);
        target.appraiserResultStr = Utils.findRequiredViewAsType(source, R.id.appraiserResultStr, "field 'appraiserResultStr'", TextView.class);
        target.marketPrice = Utils.findRequiredViewAsType(source, R.id.marketPrice, "field 'marketPrice'", TextView.class);
        target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
        target.bidLinearLayout = Utils.findRequiredViewAsType(source, R.id.bidLinearLayout, "field 'bidLinearLayout'", LinearLayout.class);
        // Bids and parameters each need their own RecyclerView id, separate from the general
        // recyclerView bound above.
        target.bidRecyclerView = Utils.findRequiredViewAsType(source, R.id.bidRecyclerView, "field 'bidRecyclerView'", RecyclerView.class);
        target.parametersRecyclerView = Utils.findRequiredViewAsType(source, R.id.parametersRecyclerView, "field 'parametersRecyclerView'", RecyclerView.class);
        target.parameterLinearLayout = Utils.findRequiredViewAsType(source, R.id.parameterLinearLayout, "field 'parameterLinearLayout'", LinearLayout.class);
        // Reuses the already cast remind field rather than a new lookup, so the listener is
        // attached only after every lookup above has succeeded.
        viewSource = target.remind;
        // ButterKnife's debouncing listener ignores a click that arrives before the main thread's
        // next loop pass.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainAuctionParticularsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind trips the check above.
        this.target = null;

        // Every bound field reads as null after unbind, so activity code that runs later must not
        // assume these views.
        target.banner = null;
        target.remind = null;
        target.bannerSum = null;
        target.bidNumber = null;
        target.bannerNumber = null;
        target.type = null;
        target.time = null;
        target.llNowprice = null;
        target.tvTopprice = null;
        target.tvGoodsName = null;
        target.tvPriceTitle = null;
        target.nextCashDeposit = null;
        target.money = null;
        target.llName = null;
        target.typeLinearLayout = null;
        target.waitingTextView = null;
        target.moneyData = null;
        target.expandableListView = null;
        target.recyclerView = null;
        target.describe = null;
        target.storeImageView = null;
        target.storeName = null;
        target.storeAddress = null;
        target.description = null;
        target.appraiserLinearLayout = null;
        target.appraiserCircleImageView = null;
        target.appraiserName = null;
        target.appraiserStatus = null;
        target.appraiserIntroduction = null;
        target.appraiserResult = null;
        target.appraiserDescribe = null;
        target.appraiserResultStr = null;
        target.marketPrice = null;
        target.labels = null;
        target.bidLinearLayout = null;
        target.bidRecyclerView = null;
        target.parametersRecyclerView = null;
        target.parameterLinearLayout = null;

        // The remind listener is removed last; it is the only listener this binding set.
        viewSource.setOnClickListener(null);
        // Dropping the saved reference ends this binding's last hold on a view.
        viewSource = null;
    }
}
