/*
 * Connects GuidanceActivity's annotated fields to views found under a root view, and routes taps
 * on the guidance text to onViewClicked. unbind undoes all of it. It must be built after the
 * layout is set, because each required lookup throws when its id is missing. unbind may run only
 * once; a second call throws.
 */
package com.meltavik.client.mvp.view.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class GuidanceActivity_ViewBinding implements Unbinder {
  private GuidanceActivity target;

  private View guidanceTextViewView;

  public GuidanceActivity_ViewBinding(GuidanceActivity target) {
    // The one-argument form searches the window's decor view, which holds the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public GuidanceActivity_ViewBinding(final GuidanceActivity target, View source) {
    this.target = target;

    View view;
    target.guidanceViewPager = Utils.findRequiredViewAsType(source, R.id.guidanceViewPager, "field 'guidanceViewPager'", ViewPager.class);
    target.guidanceRadioGroup = Utils.findRequiredViewAsType(source, R.id.guidanceRadioGroup, "field 'guidanceRadioGroup'", RadioGroup.class);
    target.guidanceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.guidanceRelativeLayout, "field 'guidanceRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.guidanceTextView, "field 'guidanceTextView' and method 'onViewClicked'");
    target.guidanceTextView = Utils.castView(view, R.id.guidanceTextView, "field 'guidanceTextView'", TextView.class);
    // Kept here so unbind can still detach the listener after the target's field has been cleared.
    guidanceTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuidanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guidanceViewPager = null;
    target.guidanceRadioGroup = null;
    target.guidanceRelativeLayout = null;
    target.guidanceTextView = null;

    guidanceTextViewView.setOnClickListener(null);
    guidanceTextViewView = null;
  }
}
