/*
 * Wires an AuthenticateParticularsActivity to the views under a root view and routes three clicks
 * to it. The constructor finds each required view by id and stores it in the matching field. It
 * attaches a debounced click listener to toAuction, back and destroyAll, and all three call the
 * same target.onViewClicked with the tapped view. The three clickable views are also kept here, so
 * unbind can null the target's fields and detach those listeners. unbind may run only once; the
 * nulled target marks the bindings as cleared.
 */
package com.meltavik.client.mvp.view.activity.authenticate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;
import com.meltavik.client.utils.view.CircleImageView;

public class AuthenticateParticularsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind tells that the bindings
   * are already cleared.
   */
  private AuthenticateParticularsActivity target;

  /**
   * Holds the toAuction view so unbind can remove its listener after the target's own field has
   * been nulled.
   */
  private View view7f090784;

  private View view7f0900a7;

  private View view7f090183;

  public AuthenticateParticularsActivity_ViewBinding(AuthenticateParticularsActivity target) {
    // Searches the whole window hierarchy, so the activity's content must already be set before
    // this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticateParticularsActivity_ViewBinding(final AuthenticateParticularsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is absent or the view has another type; the quoted
    // text names the field in that failure message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.ll_linear, "field 'llLinear'", LinearLayout.class);
    target.authenticatingImageView = Utils.findRequiredViewAsType(source, R.id.authenticatingImageView, "field 'authenticatingImageView'", ImageView.class);
    target.authenticatedLinearLayout = Utils.findRequiredViewAsType(source, R.id.authenticatedLinearLayout, "field 'authenticatedLinearLayout'", LinearLayout.class);
    target.bottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.bottomLinearLayout, "field 'bottomLinearLayout'", LinearLayout.class);
    target.appraiserCircleImageView = Utils.findRequiredViewAsType(source, R.id.appraiserCircleImageView, "field 'appraiserCircleImageView'", CircleImageView.class);
    target.appraiserName = Utils.findRequiredViewAsType(source, R.id.appraiserName, "field 'appraiserName'", TextView.class);
    target.appraiserIntroduction = Utils.findRequiredViewAsType(source, R.id.appraiserIntroduction, "field 'appraiserIntroduction'", TextView.class);
    target.appraiserResult = Utils.findRequiredViewAsType(source, R.id.appraiserResult, "field 'appraiserResult'", TextView.class);
    target.appraiserDescribe = Utils.findRequiredViewAsType(source, R.id.appraiserDescribe, "field 'appraiserDescribe'", TextView.class);
    target.appraiserResultStr = Utils.findRequiredViewAsType(source, R.id.appraiserResultStr, "field 'appraiserResultStr'", TextView.class);
    target.marketPrice = Utils.findRequiredViewAsType(source, R.id.marketPrice, "field 'marketPrice'", TextView.class);
    target.degree = Utils.findRequiredViewAsType(source, R.id.degree, "field 'degree'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.goodsTypeName = Utils.findRequiredViewAsType(source, R.id.goodsTypeName, "field 'goodsTypeName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // toAuction is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.toAuction, "field 'toAuction' and method 'onViewClicked'");
    target.toAuction = Utils.castView(view, R.id.toAuction, "field 'toAuction'", TextView.class);
    view7f090784 = view;
    // The debouncing listener ignores a click that follows another too closely; the anonymous
    // listener captures target, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no click handling.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // back has no field on the target; the local reference in view7f0900a7 is the only handle
    // unbind has to detach its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // destroyAll shares the same handler, so onViewClicked must tell the three views apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.destroyAll, "method 'onViewClicked'");
    view7f090183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a second call finds null and
    // throws instead of clearing twice.
    AuthenticateParticularsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields on the activity gives a NullPointerException, so no
    // code may touch them after unbind.
    target.tvTitle = null;
    target.llLinear = null;
    target.authenticatingImageView = null;
    target.authenticatedLinearLayout = null;
    target.bottomLinearLayout = null;
    target.appraiserCircleImageView = null;
    target.appraiserName = null;
    target.appraiserIntroduction = null;
    target.appraiserResult = null;
    target.appraiserDescribe = null;
    target.appraiserResultStr = null;
    target.marketPrice = null;
    target.degree = null;
    target.head = null;
    target.name = null;
    target.goodsTypeName = null;
    target.recyclerView = null;
    target.toAuction = null;
    target.view = null;

    // Detaching the listeners drops their captured reference to the activity from views that may
    // outlive it.
    view7f090784.setOnClickListener(null);
    view7f090784 = null;
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f090183.setOnClickListener(null);
    view7f090183 = null;
  }
}
