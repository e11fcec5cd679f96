/*
 * Connects AuctionStore-style views of AttentionStoreActivity's layout to its fields, connects the
 * back button to its click handler, and undoes both on unbind. The one-argument constructor
 * searches the window's decor view, while the two-argument form searches any given root. Every
 * lookup is required, so binding fails if the layout lacks any of these ids. unbind may run only
 * once: it nulls the target and every field, detaches the click listener, and throws
 * IllegalStateException on a second call.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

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

public class AttentionStoreActivity_ViewBinding implements Unbinder {
  private AttentionStoreActivity target;

  /**
   * Holds the back view so unbind can remove the click listener set on it after the field is
   * cleared.
   */
  private View view7f0900a7;

  public AttentionStoreActivity_ViewBinding(AttentionStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttentionStoreActivity_ViewBinding(final AttentionStoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view7f0900a7 = view;
    // Clicks on back go through DebouncingOnClickListener to onViewClicked, which receives the
    // clicked view and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    AttentionStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.flLayout = null;
    target.mRecyclerView = null;
    target.springview = null;

    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
  }
}
