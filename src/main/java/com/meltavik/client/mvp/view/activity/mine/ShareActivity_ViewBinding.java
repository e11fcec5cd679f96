/*
 * Connects ShareActivity to its layout. The constructor looks up five views and three clickable
 * views in source and assigns them to the activity's fields, throwing if any id is missing or has
 * the wrong type. Clicks on back, tvCopy and inviteFriendsTextView all reach onViewClicked through
 * DebouncingOnClickListener. unbind clears those fields and listeners and can succeed only once.
 */
package com.meltavik.client.mvp.view.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View view7f0900a7;

  private View view7f090886;

  private View view7f0902a9;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.shareViewPager = Utils.findRequiredViewAsType(source, R.id.shareViewPager, "field 'shareViewPager'", ViewPager.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.codeTextView = Utils.findRequiredViewAsType(source, R.id.codeTextView, "field 'codeTextView'", TextView.class);
    // The clickable views are kept in fields so unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onViewClicked'");
    view7f090886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteFriendsTextView, "method 'onViewClicked'");
    view7f0902a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.tv_title = null;
    target.shareViewPager = null;
    target.rl_title = null;
    target.codeTextView = null;

    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f090886.setOnClickListener(null);
    view7f090886 = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
  }
}
