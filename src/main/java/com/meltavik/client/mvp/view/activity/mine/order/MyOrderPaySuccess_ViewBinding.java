/*
 * Binds MyOrderPaySuccess's title, layout and StaggeredGridView fields from its layout and sends
 * debounced back-button clicks to onViewClicked. unbind clears the fields and the listener, and it
 * throws if called a second time.
 */
package com.meltavik.client.mvp.view.activity.mine.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;
import com.meltavik.client.utils.waterfall.StaggeredGridView;

public class MyOrderPaySuccess_ViewBinding implements Unbinder {
    private MyOrderPaySuccess target;

    private View view7f0900a7;

    public MyOrderPaySuccess_ViewBinding(MyOrderPaySuccess target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyOrderPaySuccess_ViewBinding(final MyOrderPaySuccess target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The declared type must match the field's type in MyOrderPaySuccess; here fl_layout is
        // cast to FrameLayout.
        target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", StaggeredGridView.class);
        // Back is bound for its click only and is not stored in the activity, so view7f0900a7
        // holds the only reference unbind uses to detach the listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f0900a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyOrderPaySuccess target = this.target;
        // A repeated unbind throws because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.flLayout = null;
        target.mRecyclerView = null;

        // Without this the back view would keep its listener, and through it the activity, after
        // unbinding.
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
    }
}
