/*
 * Wires BeginFragment's two view fields to views found by id in the given root, and routes clicks
 * on the image to onViewClicked. The image view is also kept in beginImageViewClick so that unbind
 * can remove its listener. unbind clears the fragment fields, the listener and the stored target,
 * so a second call throws IllegalStateException.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class BeginFragment_ViewBinding implements Unbinder {
  private BeginFragment target;

  private View beginImageViewClick;

  @UiThread
  public BeginFragment_ViewBinding(final BeginFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.beginImageView, "field 'beginImageView' and method 'onViewClicked'");
    target.beginImageView = Utils.castView(view, R.id.beginImageView, "field 'beginImageView'", ImageView.class);
    beginImageViewClick = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, on top of the
    // fragment's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dailyNumber = Utils.findRequiredViewAsType(source, R.id.dailyNumber, "field 'dailyNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beginImageView = null;
    target.dailyNumber = null;

    // Removing the listener stops a later tap from calling onViewClicked on a fragment whose view
    // fields are already null.
    beginImageViewClick.setOnClickListener(null);
    beginImageViewClick = null;
  }
}
