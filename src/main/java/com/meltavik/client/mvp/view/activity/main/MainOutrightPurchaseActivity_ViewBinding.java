/*
 * Binds MainOutrightPurchaseActivity's view fields to views found under one root and clears them
 * on unbind. It attaches no click handlers, so unlike the auction binding it keeps no saved view,
 * and unbind only nulls fields. Every lookup either returns a view of the declared type or throws,
 * so after construction each bound field is non-null.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.liuzhuang.rcimageview.CircleImageView;
import com.donkingliang.labels.LabelsView;
import com.meltavik.client.R;
import com.meltavik.client.utils.view.CustomExpandableListView;
import com.youth.banner.Banner;

public class MainOutrightPurchaseActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null marks a binding that has already been
     * released.
     */
    private MainOutrightPurchaseActivity target;

    public MainOutrightPurchaseActivity_ViewBinding(MainOutrightPurchaseActivity target) {
        // Takes views from the decor view, so the activity's layout must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is not final here because no listener captures it.
     */
    public MainOutrightPurchaseActivity_ViewBinding(MainOutrightPurchaseActivity target, View source) {
        this.target = target;

        // The first missing id or type mismatch in this order throws an IllegalStateException
        // carrying the quoted description. For example, a layout without banner fails here before
        // any later field is bound.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.bannerSum = Utils.findRequiredViewAsType(source, R.id.bannerSum, "field 'bannerSum'", TextView.class);
        target.bannerNumber = Utils.findRequiredViewAsType(source, R.id.bannerNumber, "field 'bannerNumber'", TextView.class);
        // The view must be a CustomExpandableListView or a subclass of it; a plain list view under
        // this id fails the type check.
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", CustomExpandableListView.class);
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.goodNumber = Utils.findRequiredViewAsType(source, R.id.goodNumber, "field 'goodNumber'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
        target.storeImageView = Utils.findRequiredViewAsType(source, R.id.storeImageView, "field 'storeImageView'", ImageView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
        target.storeAddress = Utils.findRequiredViewAsType(source, R.id.storeAddress, "field 'storeAddress'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.appraiserLinearLayout = Utils.findRequiredViewAsType(source, R.id.appraiserLinearLayout, "field 'appraiserLinearLayout'", LinearLayout.class);
        // Checked against CircleImageView, so a plain ImageView under appraiserCircleImageView
        // throws.
        target.appraiserCircleImageView = Utils.findRequiredViewAsType(source, R.id.appraiserCircleImageView, "field 'appraiserCircleImageView'", CircleImageView.class);
        target.appraiserName = Utils.findRequiredViewAsType(source, R.id.appraiserName, "field 'appraiserName'", TextView.class);
        target.appraiserStatus = Utils.findRequiredViewAsType(source, R.id.appraiserStatus, "field 'appraiserStatus'", ImageView.class);
        target.appraiserIntroduction = Utils.findRequiredViewAsType(source, R.id.appraiserIntroduction, "field 'appraiserIntroduction'", TextView.class);
        target.appraiserResult = Utils.findRequiredViewAsType(source, R.id.appraiserResult, "field 'appraiserResult'", TextView.class);
        target.appraiserDescribe = Utils.findRequiredViewAsType(source, R.id.appraiserDescribe, "field 'appraiserDescribe'", TextView.class);
        target.appraiserResultStr = Utils.findRequiredViewAsType(source, R.id.appraiserResultStr, "field 'appraiserResultStr'", TextView.class);
        target.marketPrice = Utils.findRequiredViewAsType(source, R.id.marketPrice, "field 'marketPrice'", TextView.class);
        target.parametersRecyclerView = Utils.findRequiredViewAsType(source, R.id.parametersRecyclerView, "field 'parametersRecyclerView'", RecyclerView.class);
        target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
        target.parameterLinearLayout = Utils.findRequiredViewAsType(source, R.id.parameterLinearLayout, "field 'parameterLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MainOutrightPurchaseActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        // Each bound field reads as null after unbind, so activity code that runs later must not
        // assume these views.
        target.banner = null;
        target.bannerSum = null;
        target.bannerNumber = null;
        target.expandableListView = null;
        target.goodsName = null;
        target.money = null;
        target.goodNumber = null;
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
        target.parametersRecyclerView = null;
        target.labels = null;
        target.parameterLinearLayout = null;
    }
}
