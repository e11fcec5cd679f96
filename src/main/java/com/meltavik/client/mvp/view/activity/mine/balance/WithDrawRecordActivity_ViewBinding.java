/*
 * Fills the withdraw-record activity's view fields from its layout and routes clicks on the back
 * view to the activity's onViewClicked. The constructor must run once the content view is set,
 * because every lookup is required and fails with an exception that names the field if the id is
 * missing or has the wrong type. unbind undoes both steps and may run only once.
 */
package com.meltavik.client.mvp.view.activity.mine.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class WithDrawRecordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null marks the bindings as cleared.
   */
  private WithDrawRecordActivity target;

  /**
   * Kept only so unbind can detach its click listener, since no activity field holds the back
   * view.
   */
  private View view7f0900a7;

  public WithDrawRecordActivity_ViewBinding(WithDrawRecordActivity target) {
    // Searching from the window's decor view lets the lookups reach any view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawRecordActivity_ViewBinding(final WithDrawRecordActivity target, View source) {
    this.target = target;

    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    // Uses findRequiredView without a cast because nothing is stored in a typed field; the
    // description string only appears in the error message.
    view7f0900a7 = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The debouncing listener ignores a second tap that arrives before it re-enables itself, so a
    // quick double tap on back calls onViewClicked once.
    view7f0900a7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawRecordActivity target = this.target;
    // The target is nulled below, so a second call reaches this check and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.tvTitle = null;
    target.springview = null;
    target.mRecyclerView = null;
    target.tvAmount = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
  }
}
