/*
 * Binds GuideActivity's pager and jump text view from a root view, and sends taps on the text to
 * onViewClicked with no argument. unbind clears both fields and the listener, and throws if called
 * a second time.
 */
package com.meltavik.client.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View tvJumpView;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.guide_vp = Utils.findRequiredViewAsType(source, R.id.guide_vp, "field 'guide_vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    // Held separately because unbind nulls target.tvJump before it removes the click listener from
    // this view.
    tvJumpView = view;
    // The debouncing listener ignores further clicks until the current click has been handled, so
    // repeated taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guide_vp = null;
    target.tvJump = null;

    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
  }
}
