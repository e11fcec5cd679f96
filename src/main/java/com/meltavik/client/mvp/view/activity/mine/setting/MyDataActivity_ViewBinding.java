/*
 * Binds a MyDataActivity's views when it is constructed and releases them in unbind(). It looks up
 * six views by layout id into the activity's fields and wires the back, invite and submit views to
 * the activity's single onViewClicked handler. The clickable views are kept in fields so that
 * unbind() can clear their listeners and break the link back to the activity.
 */
package com.meltavik.client.mvp.view.activity.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class MyDataActivity_ViewBinding implements Unbinder {
  private MyDataActivity target;

  private View viewBack;

  private View viewLlInvite;

  private View viewTvSubmit;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * on its window or the required lookups below throw.
   */
  public MyDataActivity_ViewBinding(MyDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDataActivity_ViewBinding(final MyDataActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type, and the
    // quoted text names the field in that error.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.ivCoderight = Utils.findRequiredViewAsType(source, R.id.iv_coderight, "field 'ivCoderight'", ImageView.class);
    // The local view is reused for each clickable view, and each one is saved in its own field
    // because unbind() needs it later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three views call the same handler, so the activity must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite, "method 'onViewClicked'");
    viewLlInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyDataActivity target = this.target;
    // Nulling target right after this check makes a second unbind() call fail here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.tvTitle = null;
    target.ivPhoto = null;
    target.tvNick = null;
    target.tvCode = null;
    target.ivCoderight = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, so
    // the activity is no longer held through its views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLlInvite.setOnClickListener(null);
    viewLlInvite = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
