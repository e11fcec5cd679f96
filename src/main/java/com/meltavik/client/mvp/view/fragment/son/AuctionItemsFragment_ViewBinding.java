/*
 * Binds the five view fields of AuctionItemsFragment to views found by id in the inflated layout
 * and sets them back to null on unbind. Unbinding works once, and a second call throws
 * IllegalStateException.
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

public class AuctionItemsFragment_ViewBinding implements Unbinder {
  private AuctionItemsFragment target;

  public AuctionItemsFragment_ViewBinding(AuctionItemsFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type; the quoted text names the field in that error.
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    AuctionItemsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw, and nulling the fields lets callbacks
    // detect the unbound state, as the list callback does with llDefault.
    this.target = null;

    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.mRecyclerView = null;
    target.springview = null;
  }
}
