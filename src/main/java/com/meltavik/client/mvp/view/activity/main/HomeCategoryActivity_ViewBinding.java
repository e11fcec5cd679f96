/*
 * Wires HomeCategoryActivity's annotated view fields to the views in its layout and routes taps on
 * the back view to onViewClicked; unbind undoes both.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class HomeCategoryActivity_ViewBinding implements Unbinder {
  private HomeCategoryActivity target;

  /**
   * Holds the back view so unbind can still clear its listener after the target's fields are
   * nulled.
   */
  private View view7f0900a7;

  public HomeCategoryActivity_ViewBinding(HomeCategoryActivity target) {
    // Looks views up under the window's decor view, so setContentView must already have run, as it
    // does in HomeCategoryActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public HomeCategoryActivity_ViewBinding(final HomeCategoryActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException carrying this description if the layout has no back view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view7f0900a7 = view;
    // The debouncing listener drops a click that arrives before the main thread's next loop pass,
    // on top of the activity's own DoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", FrameLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    HomeCategoryActivity target = this.target;
    // A second unbind throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.linear = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.mRecyclerView = null;
    target.springview = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
  }
}
