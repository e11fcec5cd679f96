/*
 * Wires the five view fields of BuyerOrderListFragment to its layout by resource id, using a typed
 * lookup that fails and names the field when a view is absent or of another type. The binding
 * keeps the target until unbind, which clears that reference first and then every bound field, so
 * any later call to unbind throws IllegalStateException rather than touching the fragment again.
 */
package com.meltavik.client.mvp.view.fragment.son.buyer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class BuyerOrderListFragment_ViewBinding implements Unbinder {
  private BuyerOrderListFragment target;

  public BuyerOrderListFragment_ViewBinding(BuyerOrderListFragment target, View source) {
    this.target = target;

    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    BuyerOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.mRecyclerView = null;
    target.springview = null;
  }
}
