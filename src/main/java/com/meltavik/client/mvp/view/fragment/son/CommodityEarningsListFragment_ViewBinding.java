/*
 * Fills a CommodityEarningsListFragment's springview and mRecyclerView fields from the given root
 * view by id and type. unbind nulls both fields and the stored target, and throws
 * IllegalStateException if it is called twice.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class CommodityEarningsListFragment_ViewBinding implements Unbinder {
  private CommodityEarningsListFragment target;

  public CommodityEarningsListFragment_ViewBinding(CommodityEarningsListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view has an unexpected type,
    // so both ids must exist in the inflated layout.
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommodityEarningsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springview = null;
    target.mRecyclerView = null;
  }
}
