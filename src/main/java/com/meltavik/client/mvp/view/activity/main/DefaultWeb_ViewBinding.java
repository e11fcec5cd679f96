/*
 * Looks up the DefaultWeb's required linear layout by id and stores it in its field, and unbind
 * clears that field again. unbind throws on a second call because the first call nulls the target
 * reference.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class DefaultWeb_ViewBinding implements Unbinder {
  private DefaultWeb target;

  /**
   * Uses the window's decor view as the root, so the content view must be set before this runs.
   */
  @UiThread
  public DefaultWeb_ViewBinding(DefaultWeb target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefaultWeb_ViewBinding(DefaultWeb target, View source) {
    this.target = target;

    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultWeb target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
  }
}
