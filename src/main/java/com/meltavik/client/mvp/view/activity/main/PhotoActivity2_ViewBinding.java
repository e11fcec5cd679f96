/*
 * Connects PhotoActivity2's two annotated fields to their views. The constructor looks each one up
 * by id from the window's decor view and checks its type, and unbind clears both fields so the
 * activity no longer holds the views.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class PhotoActivity2_ViewBinding implements Unbinder {
  private PhotoActivity2 target;

  public PhotoActivity2_ViewBinding(PhotoActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoActivity2_ViewBinding(PhotoActivity2 target, View source) {
    this.target = target;

    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoActivity2 target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.myViewPager = null;
  }
}
