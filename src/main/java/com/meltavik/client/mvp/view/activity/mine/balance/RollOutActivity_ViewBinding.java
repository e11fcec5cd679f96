// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.activity.mine.balance;

import android.view.View;
import android.widget.EditText;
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
 * Looks up RollOutActivity's four view fields and routes back, fill-all and submit clicks to its
 * onViewClicked. unbind reverses both.
 */
public class RollOutActivity_ViewBinding implements Unbinder {
  private RollOutActivity target;

  /**
   * Back view, held so unbind can clear its listener.
   */
  private View view7f0b018b;

  /**
   * Fill-all view, held for the same reason.
   */
  private View view7f0b036a;

  /**
   * Submit view, held for the same reason.
   */
  private View view7f0b01bd;

  @UiThread
  public RollOutActivity_ViewBinding(RollOutActivity target) {
    // Searches the decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RollOutActivity_ViewBinding(final RollOutActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field when the id is missing or the view is not of the
    // requested type.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0b018b = view;
    // All three listeners forward to one method that switches on the view id. The debouncing
    // wrapper drops rapid repeat clicks before the activity's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    view7f0b036a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f0b01bd = view;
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
    RollOutActivity target = this.target;
    // Target is nulled first, so a second unbind throws rather than touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.tvTitle = null;
    target.tvAmount = null;
    target.etPrice = null;

    // Removing the listeners drops the anonymous callbacks that hold the final target reference.
    view7f0b018b.setOnClickListener(null);
    view7f0b018b = null;
    view7f0b036a.setOnClickListener(null);
    view7f0b036a = null;
    view7f0b01bd.setOnClickListener(null);
    view7f0b01bd = null;
  }
}
