/*
 * Connects an IntegralFragment to the views of its inflated layout through ButterKnife. The
 * constructor finds each view under the source view by id and stores it in the fragment's fields,
 * and unbind sets those fields back to null. The fields are only usable between these two calls.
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

public class IntegralFragment_ViewBinding implements Unbinder {
  private IntegralFragment target;

  @UiThread
  public IntegralFragment_ViewBinding(IntegralFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class, and the error names the field.
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means a second unbind hits the check above
    // and throws instead of clearing twice.
    this.target = null;

    target.springview = null;
    target.mRecyclerView = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
  }
}
