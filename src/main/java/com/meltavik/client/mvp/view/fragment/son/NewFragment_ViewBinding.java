/*
 * Fills NewFragment's four view fields by id from the inflated layout, and clears them again on
 * unbind. ButterKnife.bind in NewFragment.onCreateView creates this binding and returns it as the
 * Unbinder that onDestroyView calls.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class NewFragment_ViewBinding implements Unbinder {
  private NewFragment target;

  public NewFragment_ViewBinding(NewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // contain all four views.
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", FrameLayout.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewFragment target = this.target;
    // A second unbind on the same binding throws, so each bind can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springview = null;
    target.mRecyclerView = null;
    target.linear = null;
    target.llDefault = null;
  }
}
