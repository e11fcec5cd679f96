/*
 * Looks up the views of a store details screen by resource id and stores each one into a field of
 * a StoreDetailsActivity; on unbind it nulls those same fields. No listeners are attached here, so
 * binding is pure lookup and type check. unbind may run only once.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

/**
 * Keeps only the target activity, because no bound view needs later cleanup.
 */
public class StoreDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as already released.
     */
    private StoreDetailsActivity target;

    /**
     * Searches the activity's decor view, so the content layout must already be set or every
     * required lookup throws.
     */
    public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing id or a view of another type raises IllegalStateException
     * at once, naming the field. The lookups are independent, so their order has no effect on the
     * result.
     */
    public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // springview is typed as SpringView, so the layout must use that widget class at this id;
        // a plain container there fails the type check.
        target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
        target.storeDetailsRelation = Utils.findRequiredViewAsType(source, R.id.store_details_relation, "field 'storeDetailsRelation'", LinearLayout.class);
        target.storeDetailsHeadShade = Utils.findRequiredViewAsType(source, R.id.store_details_head_shade, "field 'storeDetailsHeadShade'", RelativeLayout.class);
        target.storeDetailsHeadBack = Utils.findRequiredViewAsType(source, R.id.store_details_head_back, "field 'storeDetailsHeadBack'", ImageView.class);
        target.storeDetailsHeadShare = Utils.findRequiredViewAsType(source, R.id.store_details_head_share, "field 'storeDetailsHeadShare'", ImageView.class);
        target.storeDetailsHead01 = Utils.findRequiredViewAsType(source, R.id.store_details_head_01, "field 'storeDetailsHead01'", RelativeLayout.class);
        target.tvStoreDetailsHostRecommend = Utils.findRequiredViewAsType(source, R.id.tv_store_details_host_recommend, "field 'tvStoreDetailsHostRecommend'", TextView.class);
        target.llStoreDetailsHostRecommend = Utils.findRequiredViewAsType(source, R.id.ll_store_details_host_recommend, "field 'llStoreDetailsHostRecommend'", LinearLayout.class);
        target.tvStoreDetailsHostAuction = Utils.findRequiredViewAsType(source, R.id.tv_store_details_host_auction, "field 'tvStoreDetailsHostAuction'", TextView.class);
        target.llStoreDetailsHostAuction = Utils.findRequiredViewAsType(source, R.id.ll_store_details_host_auction, "field 'llStoreDetailsHostAuction'", LinearLayout.class);
        target.tvStoreDetailsHostFixedPrice = Utils.findRequiredViewAsType(source, R.id.tv_store_details_host_fixed_price, "field 'tvStoreDetailsHostFixedPrice'", TextView.class);
        target.llStoreDetailsHostFixedPrice = Utils.findRequiredViewAsType(source, R.id.ll_store_details_host_fixed_price, "field 'llStoreDetailsHostFixedPrice'", LinearLayout.class);
        // The three sort views are bound as plain TextViews; any selection state among them is
        // kept by the activity, not here.
        target.storeDetailsHostSortNew = Utils.findRequiredViewAsType(source, R.id.store_details_host_sort_new, "field 'storeDetailsHostSortNew'", TextView.class);
        target.storeDetailsHostSortPriceLitre = Utils.findRequiredViewAsType(source, R.id.store_details_host_sort_price_litre, "field 'storeDetailsHostSortPriceLitre'", TextView.class);
        target.storeDetailsHostSortPriceDrop = Utils.findRequiredViewAsType(source, R.id.store_details_host_sort_price_drop, "field 'storeDetailsHostSortPriceDrop'", TextView.class);
        target.storeDetailsHostSort = Utils.findRequiredViewAsType(source, R.id.store_details_host_sort, "field 'storeDetailsHostSort'", LinearLayout.class);
        target.storeDetailsHost = Utils.findRequiredViewAsType(source, R.id.store_details_host, "field 'storeDetailsHost'", LinearLayout.class);
        target.storeDetailsHeadName = Utils.findRequiredViewAsType(source, R.id.store_details_head_name, "field 'storeDetailsHeadName'", TextView.class);
        // The three default views are bound like the rest. Whether they are shown is left to the
        // activity.
        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    }

    /**
     * Nulls every field bound above, in the same order, and throws if called again.
     */
    @Override
    public void unbind() {
        StoreDetailsActivity target = this.target;
        // The null check makes a repeat call fail loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields are cleared. No listener was set, so unlike a binding that wires clicks
        // there is nothing to detach.
        target.mRecyclerView = null;
        target.springview = null;
        target.storeDetailsRelation = null;
        target.storeDetailsHeadShade = null;
        target.storeDetailsHeadBack = null;
        target.storeDetailsHeadShare = null;
        target.storeDetailsHead01 = null;
        target.tvStoreDetailsHostRecommend = null;
        target.llStoreDetailsHostRecommend = null;
        target.tvStoreDetailsHostAuction = null;
        target.llStoreDetailsHostAuction = null;
        target.tvStoreDetailsHostFixedPrice = null;
        target.llStoreDetailsHostFixedPrice = null;
        target.storeDetailsHostSortNew = null;
        target.storeDetailsHostSortPriceLitre = null;
        target.storeDetailsHostSortPriceDrop = null;
        target.storeDetailsHostSort = null;
        target.storeDetailsHost = null;
        target.storeDetailsHeadName = null;
        target.ivDefault = null;
        target.tvDefault = null;
        target.llDefault = null;
    }
}
