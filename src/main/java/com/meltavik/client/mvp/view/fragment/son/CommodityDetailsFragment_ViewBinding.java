/*
 * Binds the tv_longimage TextView of a CommodityDetailsFragment into its tvLongimage field and
 * clears that field again on unbind, which throws IllegalStateException if it is called a second
 * time.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class CommodityDetailsFragment_ViewBinding implements Unbinder {
  private CommodityDetailsFragment target;

  public CommodityDetailsFragment_ViewBinding(CommodityDetailsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no tv_longimage or if that view is not a TextView.
    target.tvLongimage = Utils.findRequiredViewAsType(source, R.id.tv_longimage, "field 'tvLongimage'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLongimage = null;
  }
}
