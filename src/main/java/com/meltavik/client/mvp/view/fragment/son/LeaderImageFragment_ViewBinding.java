/*
 * Binds the single ImageView of LeaderImageFragment by id on construction, and nulls that field
 * and the stored target on unbind; a second unbind throws.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class LeaderImageFragment_ViewBinding implements Unbinder {
  private LeaderImageFragment target;

  @UiThread
  public LeaderImageFragment_ViewBinding(LeaderImageFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not an ImageView.
    target.leaderImage = Utils.findRequiredViewAsType(source, R.id.leaderImage, "field 'leaderImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaderImage = null;
  }
}
