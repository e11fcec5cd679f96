/*
 * Fills the fragment's four view fields by looking each id up in the inflated layout and checking
 * its type, and clears them again on unbind.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class ResardRightFragment_ViewBinding implements Unbinder {
  private ResardRightFragment target;

  public ResardRightFragment_ViewBinding(ResardRightFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws an IllegalStateException that names the field
    // in quotes.
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'gridView'", GridView.class);
  }

  @Override
  public void unbind() {
    ResardRightFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.gridView = null;
  }
}
