/*
 * Wires an AuthenticateSubmitSuccessfullyActivity to the views under a root view. Five required
 * views are stored in its fields. Debounced click listeners on back, goAuction and goHome all
 * forward to onViewClicked. unbind nulls those fields and detaches the three listeners, and it
 * must be called at most once.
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

public class AuthenticateSubmitSuccessfullyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private AuthenticateSubmitSuccessfullyActivity target;

  /**
   * This field and the next two keep the clickable views so their listeners can be removed during
   * unbind; none of them is a field on the target.
   */
  private View view7f0900a7;

  private View view7f090244;

  private View view7f090246;

  public AuthenticateSubmitSuccessfullyActivity_ViewBinding(
      AuthenticateSubmitSuccessfullyActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticateSubmitSuccessfullyActivity_ViewBinding(
      final AuthenticateSubmitSuccessfullyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, with the quoted field name in the
    // error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.imageRecyclerView, "field 'imageRecyclerView'", RecyclerView.class);
    target.submitImageView = Utils.findRequiredViewAsType(source, R.id.submitImageView, "field 'submitImageView'", ImageView.class);
    // Each listener ignores a click that follows another too closely, then passes the view to
    // onViewClicked, which switches on its id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // goAuction is bound for clicks only; the target never holds it as a field.
    view = Utils.findRequiredView(source, R.id.goAuction, "method 'onViewClicked'");
    view7f090244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // goHome follows the same pattern as back and goAuction.
    view = Utils.findRequiredView(source, R.id.goHome, "method 'onViewClicked'");
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticateSubmitSuccessfullyActivity target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.linearLayout = null;
    target.name = null;
    target.imageRecyclerView = null;
    target.submitImageView = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
    view7f090246.setOnClickListener(null);
    view7f090246 = null;
  }
}
