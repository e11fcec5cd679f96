/*
 * Binds the views of OrderEvaluateFragment's layout to that fragment's fields and releases them.
 * The constructor finds five views by id, casts each to its field type and assigns it. The list is
 * cast to SwipeMenuRecyclerView, so the layout must use that class. unbind() nulls the fields,
 * which makes the fragment's late network replies find llDefault null and stop.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class OrderEvaluateFragment_ViewBinding implements Unbinder {
  private OrderEvaluateFragment target;

  public OrderEvaluateFragment_ViewBinding(OrderEvaluateFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view raises an error that names the quoted field.
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    OrderEvaluateFragment target = this.target;
    // Calling unbind() a second time throws here, because the first call already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.mRecyclerView = null;
    target.springview = null;
  }
}
