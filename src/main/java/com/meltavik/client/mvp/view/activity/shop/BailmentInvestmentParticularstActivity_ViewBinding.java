/*
 * Wires the activity's view fields and clicks: the two-argument constructor looks up each view by
 * id in source, stores it into the activity, and attaches debounced listeners on rollOut and back
 * that both forward to onViewClicked. The one-argument form uses the window's decor view as
 * source. unbind nulls every field, detaches both listeners and clears target, so it works once
 * per binding.
 */
package com.meltavik.client.mvp.view.activity.shop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class BailmentInvestmentParticularstActivity_ViewBinding implements Unbinder {
  private BailmentInvestmentParticularstActivity target;

  /**
   * Kept so unbind can detach listeners after the fields are nulled; viewBack does this for back,
   * which has no field.
   */
  private View viewRollOut;

  private View viewBack;

  public BailmentInvestmentParticularstActivity_ViewBinding(
      BailmentInvestmentParticularstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BailmentInvestmentParticularstActivity_ViewBinding(
      final BailmentInvestmentParticularstActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing or of another type, so
    // the layout must contain all these views.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", FrameLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sumIntegral = Utils.findRequiredViewAsType(source, R.id.sumIntegral, "field 'sumIntegral'", TextView.class);
    target.accumulatedEarnings = Utils.findRequiredViewAsType(source, R.id.accumulatedEarnings, "field 'accumulatedEarnings'", TextView.class);
    target.toAccount = Utils.findRequiredViewAsType(source, R.id.toAccount, "field 'toAccount'", TextView.class);
    // rollOut is looked up untyped first so one view serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.rollOut, "field 'rollOut' and method 'onViewClicked'");
    target.rollOut = Utils.castView(view, R.id.rollOut, "field 'rollOut'", TextView.class);
    viewRollOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    // back is bound only for its click.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BailmentInvestmentParticularstActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.rl_title = null;
    target.tv_title = null;
    target.sumIntegral = null;
    target.accumulatedEarnings = null;
    target.toAccount = null;
    target.rollOut = null;
    target.springview = null;
    target.mRecyclerView = null;
    target.llDefault = null;

    // Removing the listeners drops the anonymous classes that reference target.
    viewRollOut.setOnClickListener(null);
    viewRollOut = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
