/*
 * Connects StoreEnterFourActivity's fields to the views whose ids they annotate, and passes clicks
 * on the back view to onViewClicked(View). Only back gets a listener, so it alone is kept in
 * backView for unbind to detach. unbind nulls the activity's fields and that listener; it may run
 * once, and a second call throws IllegalStateException.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class StoreEnterFourActivity_ViewBinding implements Unbinder {
  private StoreEnterFourActivity target;

  private View backView;

  /**
   * Uses the window decor view, so setContentView must already have run, as it does in onCreate
   * before bind.
   */
  public StoreEnterFourActivity_ViewBinding(StoreEnterFourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreEnterFourActivity_ViewBinding(final StoreEnterFourActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException, naming the field and method, if the id is missing
    // or the view's class differs.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views have no handler and are looked up and cast in one step each.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.storeEnterHead01 = Utils.findRequiredViewAsType(source, R.id.store_enter_head_01, "field 'storeEnterHead01'", ImageView.class);
    target.storeEnterHead02 = Utils.findRequiredViewAsType(source, R.id.store_enter_head_02, "field 'storeEnterHead02'", ImageView.class);
    target.storeEnterHead03 = Utils.findRequiredViewAsType(source, R.id.store_enter_head_03, "field 'storeEnterHead03'", ImageView.class);
    target.storeEnterHead04 = Utils.findRequiredViewAsType(source, R.id.store_enter_head_04, "field 'storeEnterHead04'", ImageView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StoreEnterFourActivity target = this.target;
    // target works as a once-only marker: it is nulled here, so a repeated unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.storeEnterHead01 = null;
    target.storeEnterHead02 = null;
    target.storeEnterHead03 = null;
    target.storeEnterHead04 = null;
    target.flLayout = null;

    // Removing the listener drops the reference to the activity that the listener captured.
    backView.setOnClickListener(null);
    backView = null;
  }
}
