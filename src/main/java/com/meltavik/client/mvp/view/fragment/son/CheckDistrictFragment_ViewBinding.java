/*
 * Binds the fragment's pull-to-refresh container, its list and the empty-state views from an
 * inflated layout onto the fragment's fields, then clears them on unbind. The constructor fills
 * the fields at once, so the fragment can use them only after this object is created, and not
 * after unbind.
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

public class CheckDistrictFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the bindings as released.
     */
    private CheckDistrictFragment target;

    public CheckDistrictFragment_ViewBinding(CheckDistrictFragment target, View source) {
        this.target = target;

        // Each required lookup fails at once if the id is missing or the view has another type;
        // the quoted text names the field in that error.
        target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckDistrictFragment target = this.target;
        // A second unbind call throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding on to views after its layout is gone.
        target.springview = null;
        target.mRecyclerView = null;
        target.llDefault = null;
        target.ivDefault = null;
        target.tvDefault = null;
    }
}
