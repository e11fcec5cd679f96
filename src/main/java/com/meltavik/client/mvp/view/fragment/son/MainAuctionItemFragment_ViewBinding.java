/*
 * Binds the five views of MainAuctionItemFragment to its fields through ButterKnife and clears
 * them on unbind. The constructor needs an inflated layout that contains all five ids. unbind
 * drops the target first, so a repeated call throws instead of clearing twice.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class MainAuctionItemFragment_ViewBinding implements Unbinder {
  private MainAuctionItemFragment target;

  @UiThread
  public MainAuctionItemFragment_ViewBinding(MainAuctionItemFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class.
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.mSpringView, "field 'mSpringView'", SpringView.class);
    // The layout id is mRecyclerView but the field is recyclerView; the error message names the
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAuctionItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.mSpringView = null;
    target.recyclerView = null;
  }
}
