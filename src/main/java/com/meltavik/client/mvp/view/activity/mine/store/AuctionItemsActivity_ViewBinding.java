/*
 * Connects AuctionItemsActivity's fields to the views in its layout, routes clicks on back to
 * onViewClicked, and undoes both on unbind. The one-argument constructor looks views up from the
 * window's decor view, while the two-argument form accepts any root. Each lookup is required, so a
 * layout missing any of the six ids fails the bind.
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

public class AuctionItemsActivity_ViewBinding implements Unbinder {
  private AuctionItemsActivity target;

  /**
   * Kept so unbind can detach the back view's click listener after the back field is cleared.
   */
  private View view7f0900a7;

  public AuctionItemsActivity_ViewBinding(AuctionItemsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuctionItemsActivity_ViewBinding(final AuctionItemsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler here takes no arguments, so the clicked view is not passed on.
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
    AuctionItemsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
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
