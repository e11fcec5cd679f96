/*
 * Connects ZeroAuctionItemFragment to the views of its inflated layout: each of the five fields is
 * looked up by resource id and cast to its declared type, failing with a message naming the field
 * if the view is missing. The field recyclerView is bound from the mRecyclerView id. unbind clears
 * the target reference before nulling the fields, so a second call throws instead of running
 * again.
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

public class ZeroAuctionItemFragment_ViewBinding implements Unbinder {
  private ZeroAuctionItemFragment target;

  public ZeroAuctionItemFragment_ViewBinding(ZeroAuctionItemFragment target, View source) {
    this.target = target;

    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.mSpringView, "field 'mSpringView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZeroAuctionItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.mSpringView = null;
    target.recyclerView = null;
  }
}
