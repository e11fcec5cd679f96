/*
 * Links the list activity's fields to views found by id in its layout and routes taps on back to
 * onViewClicked; unbind undoes both.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SellerOrderListActivity_ViewBinding implements Unbinder {
  private SellerOrderListActivity target;

  /**
   * Kept so unbind can remove the click listener it set on the back view.
   */
  private View view7f0900a7;

  public SellerOrderListActivity_ViewBinding(SellerOrderListActivity target) {
    // The window's decor view is the root in which every id below is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SellerOrderListActivity_ViewBinding(final SellerOrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view7f0900a7 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, on top
    // of the activity's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SellerOrderListActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.magicIndicator = null;
    target.viewpager = null;
    target.flLayout = null;

    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
  }
}
