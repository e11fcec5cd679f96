/*
 * Binds ShopActivity's list, layout, pull-to-refresh and scroll-to-top fields to views found under
 * the activity's decor view or a given root, and undoes that in unbind. The constructor fills the
 * target's fields and keeps the clickable image view, so unbind can later detach its listener.
 * unbind may run only once; a second call finds the target cleared and throws.
 */
package com.meltavik.client.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  /**
   * Kept only so unbind can remove the click listener it installs.
   */
  private View ivTotopView;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // The decor view is the search root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.ll_linear, "field 'llLinear'", LinearLayout.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    // One lookup serves both the ivTotop field and the click handler, whose debouncing listener
    // forwards clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_totop, "field 'ivTotop' and method 'onViewClicked'");
    target.ivTotop = Utils.castView(view, R.id.iv_totop, "field 'ivTotop'", ImageView.class);
    ivTotopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    // The target is cleared before the fields are, so a repeated unbind fails here instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llLinear = null;
    target.springview = null;
    target.ivTotop = null;

    ivTotopView.setOnClickListener(null);
    ivTotopView = null;
  }
}
