// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltavik.client.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Looks up each view bound in TabPagerActivity inside a source view and wires the back button's
 * click; unbind releases them all.
 */
public class TabPagerActivity_ViewBinding implements Unbinder {
  private TabPagerActivity target;

  private View view7f0b018a;

  @UiThread
  public TabPagerActivity_ViewBinding(TabPagerActivity target) {
    // With no source view given, it searches the activity's whole decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabPagerActivity_ViewBinding(final TabPagerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view7f0b018a = view;
    // DebouncingOnClickListener lets one click through, then drops more clicks until it re-enables
    // itself on the main thread. onViewClicked adds its own DoubleClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabPagerActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.magicIndicator = null;
    target.viewpager = null;
    target.flLayout = null;

    // Removing the listener stops the back view from keeping a reference to the activity after
    // unbinding.
    view7f0b018a.setOnClickListener(null);
    view7f0b018a = null;
  }
}
