// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltavik.client.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the seven view fields of a ShardActivity and wires its four buttons, then undoes both in
 * unbind.
 */
public class ShardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null so a repeat call throws.
   */
  private ShardActivity target;

  /**
   * view7f0b018b keeps the back view, which has no activity field, so unbind can detach its
   * listener.
   */
  private View view7f0b018b;

  /**
   * view7f0b0414 keeps the tv_wx button, for the same reason.
   */
  private View view7f0b0414;

  /**
   * view7f0b0415 keeps the tv_friend button.
   */
  private View view7f0b0415;

  /**
   * view7f0b032d keeps the tv_save button.
   */
  private View view7f0b032d;

  /**
   * Binds against the window's decor view, which holds the layout only after setContentView.
   */
  @UiThread
  public ShardActivity_ViewBinding(ShardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShardActivity_ViewBinding(final ShardActivity target, View source) {
    this.target = target;

    View view;
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // llSaveview must be a LinearLayout; it is the view the activity draws into its poster bitmap.
    target.llSaveview = Utils.findRequiredViewAsType(source, R.id.ll_saveview, "field 'llSaveview'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0b018b = view;
    // Every listener hands the clicked view to onViewClicked, which picks the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onViewClicked'");
    view7f0b0414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend, "method 'onViewClicked'");
    view7f0b0415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view7f0b032d = view;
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
    ShardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.tvTitle = null;
    target.llSaveview = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvPrice = null;
    target.ivCode = null;

    // The buttons are reached only through these kept references, since the activity has no fields
    // for them.
    view7f0b018b.setOnClickListener(null);
    view7f0b018b = null;
    view7f0b0414.setOnClickListener(null);
    view7f0b0414 = null;
    view7f0b0415.setOnClickListener(null);
    view7f0b0415 = null;
    view7f0b032d.setOnClickListener(null);
    view7f0b032d = null;
  }
}
