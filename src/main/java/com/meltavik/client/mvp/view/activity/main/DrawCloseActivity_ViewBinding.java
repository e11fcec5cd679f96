/*
 * Binds DrawCloseActivity's five required views by id into its fields and sends clicks on the back
 * view to onViewClicked. unbind nulls those fields, removes the back listener and throws on a
 * second call. The fields are set in the constructor, so they can be used as soon as
 * ButterKnife.bind returns in onCreate.
 */
package com.meltavik.client.mvp.view.activity.main;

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

public class DrawCloseActivity_ViewBinding implements Unbinder {
  private DrawCloseActivity target;

  /**
   * The back view has no field on the activity, so it is kept here only so unbind can detach its
   * listener.
   */
  private View backClick;

  @UiThread
  public DrawCloseActivity_ViewBinding(DrawCloseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawCloseActivity_ViewBinding(DrawCloseActivity target, View source) {
    this.target = target;

    View view;
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.ll_linear, "field 'llLinear'", LinearLayout.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'myRecyclerView'", RecyclerView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    // A missing id throws at bind time, and the quoted text names the method that needed the view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawCloseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw instead of touching the views
    // again.
    this.target = null;

    target.llLinear = null;
    target.springview = null;
    target.tvTitle = null;
    target.myRecyclerView = null;
    target.llDefault = null;

    backClick.setOnClickListener(null);
    backClick = null;
  }
}
