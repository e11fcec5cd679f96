/*
 * Connects a CommodityTypeActivity to its layout: the constructor looks up each required view by
 * resource id, stores it in the activity's fields, and attaches a click listener to the back view
 * that forwards to onViewClicked. unbind reverses this by nulling those fields and detaching the
 * listener, and may run only once per binding.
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

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class CommodityTypeActivity_ViewBinding implements Unbinder {
    private CommodityTypeActivity target;

    private View view7f0900a7;

    public CommodityTypeActivity_ViewBinding(CommodityTypeActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    public CommodityTypeActivity_ViewBinding(final CommodityTypeActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredView call throws when the id is absent, and the quoted text names the
        // field in that error, so a layout missing any id fails here at bind time.
        target.linear = Utils.findRequiredView(source, R.id.linear, "field 'linear'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        // Kept so unbind can later remove the listener.
        view7f0900a7 = view;
        // The debouncing listener suppresses rapid repeated clicks before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CommodityTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call hit the exception above.
        this.target = null;

        target.linear = null;
        target.tvTitle = null;
        target.mRecyclerView = null;
        target.springview = null;
        target.ivDefault = null;
        target.tvDefault = null;
        target.llDefault = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
    }
}
