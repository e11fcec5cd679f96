/*
 * Binds six views of the bailment-investment screen to BailmentInvestmentActivity's fields and
 * sends back-button clicks to its onViewClicked. The one-argument constructor looks the views up
 * in the window's decor view. unbind undoes this once and throws if it is called again.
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

public class BailmentInvestmentActivity_ViewBinding implements Unbinder {
  private BailmentInvestmentActivity target;

  /**
   * Back view, held so unbind can remove its click listener.
   */
  private View view7f0900a7;

  public BailmentInvestmentActivity_ViewBinding(BailmentInvestmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BailmentInvestmentActivity_ViewBinding(final BailmentInvestmentActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws; the quoted string names the field in that
    // error.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", FrameLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900a7 = view;
    // The debouncing listener ignores a click that comes right after one just handled, then passes
    // the view to onViewClicked. That method also filters fast repeats itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BailmentInvestmentActivity target = this.target;
    // A null target means unbind has already run; clearing target first makes a repeat call fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.rl_title = null;
    target.tv_title = null;
    target.springview = null;
    target.mRecyclerView = null;
    target.llDefault = null;

    // Clearing the listener drops the anonymous class that references the activity.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
  }
}
