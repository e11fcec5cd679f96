/*
 * Fills the springview, recyclerView and llDefault fields of CommodityPayDiscountCouponFragment
 * from its inflated root, and unbind nulls them again. The fragment reads a null llDefault as the
 * sign that its view is gone and then ignores late network results.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class CommodityPayDiscountCouponFragment_ViewBinding implements Unbinder {
  private CommodityPayDiscountCouponFragment target;

  public CommodityPayDiscountCouponFragment_ViewBinding(
      CommodityPayDiscountCouponFragment target, View source) {
    this.target = target;

    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommodityPayDiscountCouponFragment target = this.target;
    // A second unbind throws here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springview = null;
    target.recyclerView = null;
    target.llDefault = null;
  }
}
