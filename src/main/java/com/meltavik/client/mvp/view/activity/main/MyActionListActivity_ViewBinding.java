/*
 * Looks up the activity's list screen views by resource id, stores them in the activity's fields,
 * and wires the back control to the activity's click handler. The constructor does all lookups and
 * listener setup in one pass, failing fast if a required view is missing. unbind() undoes that
 * work exactly once, nulling the activity's view fields and detaching the listener so the binding
 * stops referencing the views.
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

public class MyActionListActivity_ViewBinding implements Unbinder {
    private MyActionListActivity target;
    private View viewBack;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set;
     * otherwise the required lookups below find nothing and throw.
     */
    public MyActionListActivity_ViewBinding(MyActionListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public MyActionListActivity_ViewBinding(final MyActionListActivity target, View source) {
        this.target = target;
        // Each required lookup throws with the quoted description if the id is absent or the view
        // is not of the given class.
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
        // The back view is not stored on the activity; it is kept here only so unbind() can remove
        // its listener.
        View clickView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        this.viewBack = clickView;
        // The debouncing listener drops repeated taps that arrive before the previous click has
        // been handled.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyActionListActivity target = this.target;
        // A second unbind() call lands here, because the first one cleared the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.linear = null;
            target.tvTitle = null;
            target.springview = null;
            target.mRecyclerView = null;
            target.tvDefault = null;
            target.llDefault = null;
            target.ivDefault = null;
            // Removing the listener drops the anonymous class's hold on the activity, which would
            // otherwise outlive the unbind.
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
        }
    }
}
