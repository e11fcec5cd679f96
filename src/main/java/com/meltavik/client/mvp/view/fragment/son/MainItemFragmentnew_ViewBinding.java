/*
 * ButterKnife binding that looks up the recycler view by id in the given layout and assigns it to
 * MainItemFragmentnew's mRecyclerView; unbind nulls that field and throws if it is called a second
 * time.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class MainItemFragmentnew_ViewBinding implements Unbinder {
  private MainItemFragmentnew target;

  public MainItemFragmentnew_ViewBinding(MainItemFragmentnew target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainItemFragmentnew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
