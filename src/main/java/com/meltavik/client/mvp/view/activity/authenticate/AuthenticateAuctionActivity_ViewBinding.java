/*
 * Connects AuthenticateAuctionActivity's four view fields and its back-button handler to views
 * found under a root view, and later disconnects them. The constructor looks up each required view
 * by id, casts it and assigns it. It wires the back view to onViewClicked through a debouncing
 * click listener. unbind nulls the fields and the listener, and a second unbind throws.
 */
package com.meltavik.client.mvp.view.activity.authenticate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AuthenticateAuctionActivity_ViewBinding implements Unbinder {
  private AuthenticateAuctionActivity target;

  private View view7f0900a7;

  public AuthenticateAuctionActivity_ViewBinding(AuthenticateAuctionActivity target) {
    // The one-argument form uses the window's decor view as the root, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticateAuctionActivity_ViewBinding(final AuthenticateAuctionActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticateAuctionActivity target = this.target;
    // A cleared target marks bindings already released, so calling unbind twice fails loudly
    // instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flLayout = null;
    target.viewpager = null;
    target.magicIndicator = null;

    // The listener is removed because it holds a reference to the activity.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
  }
}
