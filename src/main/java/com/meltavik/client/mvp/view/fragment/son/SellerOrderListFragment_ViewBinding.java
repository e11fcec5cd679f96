/*
 * Connects SellerOrderListFragment's five @BindView fields to views looked up by id in the
 * inflated root. Butter Knife's Utils.findRequiredViewAsType throws if a view is missing or has
 * another type. unbind clears the five fields again.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class SellerOrderListFragment_ViewBinding implements Unbinder {
    private SellerOrderListFragment target;

    public SellerOrderListFragment_ViewBinding(SellerOrderListFragment target, View source) {
        this.target = target;

        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    }

    @Override
    public void unbind() {
        SellerOrderListFragment target = this.target;
        // target is nulled by the first unbind, so a second call throws IllegalStateException,
        // which SellerOrderListFragment.onDestroy catches and logs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDefault = null;
        target.tvDefault = null;
        target.llDefault = null;
        target.mRecyclerView = null;
        target.springview = null;
    }
}
