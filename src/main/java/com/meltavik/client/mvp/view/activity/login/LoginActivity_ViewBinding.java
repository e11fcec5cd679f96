// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.activity.login;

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
 * Wires LoginActivity to its layout: the constructor stores views into the activity's fields and
 * sends clicks on four views to its onViewClicked, and unbind undoes both.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * Each of the four View fields keeps a clicked view so unbind can remove its listener, even for
   * views the activity holds no field for.
   */
  private View view7f0b02a3;

  private View view7f0b02a5;

  private View view7f0b018b;

  private View view7f0b02a4;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is used as the search root, so every id below must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // One lookup serves both the tvGetcode field and the click listener, so the error text names
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    view7f0b02a3 = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share onViewClicked, which has to tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    view7f0b02a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and tv_login get a listener only and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0b018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view7f0b02a4 = view;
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
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.llPassword = null;
    target.etPassword = null;
    target.llCode = null;
    target.etCode = null;
    target.tvGetcode = null;
    target.tvSwitch = null;

    // Removing the listeners matters because each anonymous listener captures target and would
    // otherwise keep the activity reachable through its view.
    view7f0b02a3.setOnClickListener(null);
    view7f0b02a3 = null;
    view7f0b02a5.setOnClickListener(null);
    view7f0b02a5 = null;
    view7f0b018b.setOnClickListener(null);
    view7f0b018b = null;
    view7f0b02a4.setOnClickListener(null);
    view7f0b02a4 = null;
  }
}
