/*
 * Connects a PushActivity to its layout. It fills the linear, tvTitle and swithview fields by id
 * and routes clicks on the back, tv_set and v_hint views to the activity's onViewClicked. unbind()
 * reverses this and may be called only once per binding.
 */
package com.meltavik.client.mvp.view.activity.mine.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;
import com.meltavik.client.utils.view.SwitchView;

public class PushActivity_ViewBinding implements Unbinder {
  private PushActivity target;

  private View viewBack;

  private View viewTvSet;

  private View viewVHint;

  public PushActivity_ViewBinding(PushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id; the single-argument constructor passes the
   * window's decor view here.
   */
  public PushActivity_ViewBinding(final PushActivity target, View source) {
    this.target = target;

    View view;
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The lookup casts the found view to the app's SwitchView class, so a layout that uses another
    // widget for this id makes the lookup throw.
    target.swithview = Utils.findRequiredViewAsType(source, R.id.swithview, "field 'swithview'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // ButterKnife's debouncing listener discards rapid repeat clicks before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onViewClicked'");
    viewTvSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The v_hint view is bound only for clicks and has no activity field, so this binding's own
    // field is its only reference.
    view = Utils.findRequiredView(source, R.id.v_hint, "method 'onViewClicked'");
    viewVHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.tvTitle = null;
    // The activity's fields are cleared so that it no longer holds these views after unbinding.
    target.swithview = null;

    // These fields are non-null here because the constructor sets all three or throws.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvSet.setOnClickListener(null);
    viewTvSet = null;
    viewVHint.setOnClickListener(null);
    viewVHint = null;
  }
}
