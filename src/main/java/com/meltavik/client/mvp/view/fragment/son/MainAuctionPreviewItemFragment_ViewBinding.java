/*
 * ButterKnife binding for MainAuctionPreviewItemFragment: the constructor finds each view in the
 * inflated layout by id and writes it into the fragment's fields, and unbind clears those same
 * fields again. The fragment creates it through ButterKnife.bind in onCreateView and calls unbind
 * in onDestroyView.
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

public class MainAuctionPreviewItemFragment_ViewBinding implements Unbinder {
  private MainAuctionPreviewItemFragment target;

  public MainAuctionPreviewItemFragment_ViewBinding(MainAuctionPreviewItemFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or belongs to a view of another type.
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.mSpringView, "field 'mSpringView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainAuctionPreviewItemFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.mSpringView = null;
    target.recyclerView = null;
  }
}
