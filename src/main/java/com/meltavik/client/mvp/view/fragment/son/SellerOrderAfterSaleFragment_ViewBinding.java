/*
 * Fills the after-sale fragment's five view fields by looking each id up in the inflated layout
 * and checking its type, including the list and its SpringView. `unbind` sets the same fields back
 * to null and clears its own link to the fragment.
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

public class SellerOrderAfterSaleFragment_ViewBinding implements Unbinder {
  private SellerOrderAfterSaleFragment target;

  public SellerOrderAfterSaleFragment_ViewBinding(SellerOrderAfterSaleFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws an IllegalStateException that names the field
    // in quotes.
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    SellerOrderAfterSaleFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here; the fragment's onDestroy
    // catches and logs that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.mRecyclerView = null;
    target.springview = null;
  }
}
