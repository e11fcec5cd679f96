/*
 * Connects a MainOutrightPurchaseItemFragment to its inflated layout. The constructor looks up
 * five views by id under the given root view and stores each one in the matching fragment field.
 * unbind() later sets those fields back to null. Each lookup is required, so a layout that lacks
 * one of the ids, or holds a view of another type there, fails in the constructor instead of
 * leaving a null field.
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

public class MainOutrightPurchaseItemFragment_ViewBinding implements Unbinder {
    private MainOutrightPurchaseItemFragment target;

    public MainOutrightPurchaseItemFragment_ViewBinding(MainOutrightPurchaseItemFragment target, View source) {
        this.target = target;

        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.mSpringView, "field 'mSpringView'", SpringView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MainOutrightPurchaseItemFragment target = this.target;
        // unbind() works only once per binding: the target reference is cleared before the fields,
        // so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDefault = null;
        target.tvDefault = null;
        target.llDefault = null;
        target.mSpringView = null;
        target.recyclerView = null;
    }
}
