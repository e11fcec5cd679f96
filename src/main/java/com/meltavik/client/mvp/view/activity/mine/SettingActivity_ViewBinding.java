// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.activity.mine;

import android.view.View;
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
 * Fills the linear and tvTitle fields of a SettingActivity and wires its six click sources, then
 * undoes both in unbind.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null so a second call is caught.
   */
  private SettingActivity target;

  /**
   * view7f0b018b keeps the back view, which has no field in the activity, so unbind can detach its
   * listener.
   */
  private View view7f0b018b;

  /**
   * view7f0b040f keeps the ll_mydata row for the same reason.
   */
  private View view7f0b040f;

  /**
   * view7f0b0233 keeps the ll_address row.
   */
  private View view7f0b0233;

  /**
   * view7f0b0410 keeps the ll_push row.
   */
  private View view7f0b0410;

  /**
   * view7f0b0209 keeps the ll_shard row.
   */
  private View view7f0b0209;

  /**
   * view7f0b0411 keeps the tv_logout view.
   */
  private View view7f0b0411;

  /**
   * Uses the window's decor view as the root, which contains the layout only after setContentView.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0b018b = view;
    // Each listener passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mydata, "method 'onViewClicked'");
    view7f0b040f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    view7f0b0233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_push, "method 'onViewClicked'");
    view7f0b0410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shard, "method 'onViewClicked'");
    view7f0b0209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    view7f0b0411 = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.tvTitle = null;

    // These kept references are the only way to reach the six clickable views, since the activity
    // holds no field for them.
    view7f0b018b.setOnClickListener(null);
    view7f0b018b = null;
    view7f0b040f.setOnClickListener(null);
    view7f0b040f = null;
    view7f0b0233.setOnClickListener(null);
    view7f0b0233 = null;
    view7f0b0410.setOnClickListener(null);
    view7f0b0410 = null;
    view7f0b0209.setOnClickListener(null);
    view7f0b0209 = null;
    view7f0b0411.setOnClickListener(null);
    view7f0b0411 = null;
  }
}
