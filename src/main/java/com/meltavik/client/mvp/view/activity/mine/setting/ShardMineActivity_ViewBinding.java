/*
 * Binds views from the ShardMineActivity layout into the activity's fields and routes clicks on
 * five views to its onViewClicked, using ButterKnife utilities. The constructor looks up each
 * required view under the source root and keeps the clicked views, so that unbind can detach their
 * listeners. unbind then clears the activity's fields and these references, and it can succeed
 * only once per binding.
 */
package com.meltavik.client.mvp.view.activity.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class ShardMineActivity_ViewBinding implements Unbinder {
  private ShardMineActivity target;

  private View viewBack;

  private View viewSave;

  private View viewWx;

  private View viewFriend;

  private View viewGuize;

  public ShardMineActivity_ViewBinding(ShardMineActivity target) {
    // The decor view of the activity's window is the search root here, so this must run after the
    // content view is set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShardMineActivity_ViewBinding(final ShardMineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llSaveview = Utils.findRequiredViewAsType(source, R.id.ll_saveview, "field 'llSaveview'", RelativeLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // being handled, so a rapid double tap calls onViewClicked once. All five views share that one
    // handler, which must tell them apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onViewClicked'");
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend, "method 'onViewClicked'");
    viewFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guize, "method 'onViewClicked'");
    viewGuize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShardMineActivity target = this.target;
    // A null target marks the binding as already cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.tvTitle = null;
    target.llSaveview = null;
    target.ivCode = null;
    target.tvCode = null;

    // Removing each listener drops the anonymous listener's reference to target, so a view that
    // outlives the activity does not keep it reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewFriend.setOnClickListener(null);
    viewFriend = null;
    viewGuize.setOnClickListener(null);
    viewGuize = null;
  }
}
