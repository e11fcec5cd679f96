/*
 * Connects AuthenticateActivity's seven view fields and three click targets to views found under
 * the decor view or a given root. Each of back, sendAuthenticate and authenticateAuction gets a
 * debouncing listener that forwards to onViewClicked, and each of those views is kept in a field
 * so unbind can detach its listener. unbind sets the target's fields to null, removes the three
 * listeners and may run only once; a second call throws IllegalStateException.
 */
package com.meltavik.client.mvp.view.activity.authenticate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class AuthenticateActivity_ViewBinding implements Unbinder {
  private AuthenticateActivity target;

  /**
   * This field and the two below are held only so unbind can clear the click listeners.
   */
  private View sendAuthenticateView;

  private View backView;

  private View authenticateAuctionView;

  @UiThread
  public AuthenticateActivity_ViewBinding(AuthenticateActivity target) {
    // Searches from the decor view, so it works only after the content view is set; the activity
    // binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticateActivity_ViewBinding(final AuthenticateActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // sendAuthenticate is both a field and a click source, so it is looked up once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.sendAuthenticate, "field 'sendAuthenticate' and method 'onViewClicked'");
    target.sendAuthenticate = Utils.castView(view, R.id.sendAuthenticate, "field 'sendAuthenticate'", TextView.class);
    sendAuthenticateView = view;
    // Repeated clicks are debounced before they are forwarded to the activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.ll_linear, "field 'llLinear'", LinearLayout.class);
    target.bottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.bottomLinearLayout, "field 'bottomLinearLayout'", LinearLayout.class);
    target.springViewLinearLayout = Utils.findRequiredViewAsType(source, R.id.springViewLinearLayout, "field 'springViewLinearLayout'", LinearLayout.class);
    target.authenticationRecyclerView = Utils.findRequiredViewAsType(source, R.id.authenticationRecyclerView, "field 'authenticationRecyclerView'", RecyclerView.class);
    target.authenticationSpringView = Utils.findRequiredViewAsType(source, R.id.authenticationSpringView, "field 'authenticationSpringView'", SpringView.class);
    // back and authenticateAuction have no fields, so their lookup messages name only the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authenticateAuction, "method 'onViewClicked'");
    authenticateAuctionView = view;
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
    AuthenticateActivity target = this.target;
    // The target is cleared first, so a second unbind fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.sendAuthenticate = null;
    target.llLinear = null;
    target.bottomLinearLayout = null;
    target.springViewLinearLayout = null;
    target.authenticationRecyclerView = null;
    target.authenticationSpringView = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds through target.
    sendAuthenticateView.setOnClickListener(null);
    sendAuthenticateView = null;
    backView.setOnClickListener(null);
    backView = null;
    authenticateAuctionView.setOnClickListener(null);
    authenticateAuctionView = null;
  }
}
