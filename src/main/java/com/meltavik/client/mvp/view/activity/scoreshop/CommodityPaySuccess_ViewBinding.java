/*
 * Binds CommodityPaySuccess's title, frame layout and StaggeredGridView from a root view and sends
 * back-button clicks to onViewClicked; unbind, allowed once, nulls those fields and detaches the
 * listener.
 */
package com.meltavik.client.mvp.view.activity.scoreshop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;
import com.meltavik.client.utils.waterfall.StaggeredGridView;

public class CommodityPaySuccess_ViewBinding implements Unbinder {
    private CommodityPaySuccess target;

    private View view7f0900a7;

    /**
     * Roots the lookup at the window's decor view, so the layout must already be set.
     */
    public CommodityPaySuccess_ViewBinding(CommodityPaySuccess target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommodityPaySuccess_ViewBinding(final CommodityPaySuccess target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", StaggeredGridView.class);
        // Back has no field on the activity; view7f0900a7 is its only reference, kept so unbind
        // can remove the listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f0900a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CommodityPaySuccess target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.flLayout = null;
        target.mRecyclerView = null;

        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
    }
}
