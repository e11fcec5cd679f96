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
 * Binds SetPasswordAActivity's seven view fields and routes send-code, back and submit clicks to
 * onViewClicked. unbind clears all of them.
 */
public class SetPasswordAActivity_ViewBinding implements Unbinder {
  private SetPasswordAActivity target;

  /**
   * Send-code view, which is also the one bound to the tvGetcode field.
   */
  private View view7f0b02a3;

  /**
   * Back view, held for unbinding.
   */
  private View view7f0b018b;

  /**
   * Submit view, held for unbinding.
   */
  private View view7f0b01bd;

  @UiThread
  public SetPasswordAActivity_ViewBinding(SetPasswordAActivity target) {
    // Uses the decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordAActivity_ViewBinding(final SetPasswordAActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // One lookup serves both the field and the click handler, so the description names both in any
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    // The type is checked in a separate step because findRequiredView returns a plain View.
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    view7f0b02a3 = view;
    // The debouncing listener drops rapid repeat clicks before the activity applies its own
    // DoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound after the send-code view. The order only decides which missing view is reported first.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0b018b = view;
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
    SetPasswordAActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.tvTitle = null;
    target.tvPhone = null;
    target.etCode = null;
    // Nulling tvGetcode here is why the activity cancels its countdown before it unbinds.
    target.tvGetcode = null;
    target.etPassword = null;
    target.etPasswordAgain = null;

    // Detaching the listeners releases the anonymous callbacks that capture the target.
    view7f0b02a3.setOnClickListener(null);
    view7f0b02a3 = null;
    view7f0b018b.setOnClickListener(null);
    view7f0b018b = null;
    view7f0b01bd.setOnClickListener(null);
    view7f0b01bd = null;
  }
}
