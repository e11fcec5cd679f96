/*
 * Binds ZeroAuctionActivity's header, tab, pager, refresh and app bar views into its fields and
 * routes clicks on the back button and both tab labels to onViewClicked, which picks the action by
 * view id. Each tab label is looked up once, stored as a field and given a listener, while back
 * only gets a listener. unbind clears every field and listener and may run only once, because a
 * second call throws.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class ZeroAuctionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null state to refuse a second call.
   */
  private ZeroAuctionActivity target;

  /**
   * Kept, along with secondTextViewView and backView, only so unbind can remove the listeners set
   * here.
   */
  private View firstTextViewView;

  private View secondTextViewView;

  private View backView;

  /**
   * Searches the window's decor view, so the activity must have set its content view first.
   */
  public ZeroAuctionActivity_ViewBinding(ZeroAuctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZeroAuctionActivity_ViewBinding(final ZeroAuctionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.ll_linear, "field 'llLinear'", LinearLayout.class);
    target.mineAuctionImageView = Utils.findRequiredViewAsType(source, R.id.mineAuctionImageView, "field 'mineAuctionImageView'", ImageView.class);
    // Looked up untyped first because the same view is both a field and a listener target.
    // castView then checks that it is a TextView and throws with the field name if not.
    view = Utils.findRequiredView(source, R.id.firstTextView, "field 'firstTextView' and method 'onViewClicked'");
    target.firstTextView = Utils.castView(view, R.id.firstTextView, "field 'firstTextView'", TextView.class);
    firstTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.firstImageView = Utils.findRequiredViewAsType(source, R.id.firstImageView, "field 'firstImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.secondTextView, "field 'secondTextView' and method 'onViewClicked'");
    target.secondTextView = Utils.castView(view, R.id.secondTextView, "field 'secondTextView'", TextView.class);
    secondTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondImageView = Utils.findRequiredViewAsType(source, R.id.secondImageView, "field 'secondImageView'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    // back has no field on the activity. Its click goes to the shared handler, which calls finish.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZeroAuctionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity can outlive this call, so any of its code that runs later, such as the delayed
    // refresh callback, must check these fields for null.
    target.tvTitle = null;
    target.llLinear = null;
    target.mineAuctionImageView = null;
    target.firstTextView = null;
    target.firstImageView = null;
    target.secondTextView = null;
    target.secondImageView = null;
    target.viewpager = null;
    target.springview = null;
    target.app_bar = null;

    // Listeners are detached before the references are dropped so none of these views keeps a
    // reference to the activity.
    firstTextViewView.setOnClickListener(null);
    firstTextViewView = null;
    secondTextViewView.setOnClickListener(null);
    secondTextViewView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
