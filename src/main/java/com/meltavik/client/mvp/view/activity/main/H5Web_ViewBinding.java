/*
 * Binds H5Web's title, web view, share icon, empty-state views and container by id into its
 * fields. Clicks on the share icon and on back both go to the same onViewClicked. The constructor
 * does every lookup and throws if a required id is absent from the layout. unbind nulls the
 * fields, detaches both listeners and throws if called a second time.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class H5Web_ViewBinding implements Unbinder {
  private H5Web target;

  /**
   * The clicked views are kept here so unbind can remove their listeners; back has no field on the
   * activity.
   */
  private View ivShardClick;
  private View backClick;

  @UiThread
  public H5Web_ViewBinding(H5Web target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5Web_ViewBinding(H5Web target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'mWebView'", WebView.class);
    // Found once, then cast into the activity field and reused as the click source.
    view = Utils.findRequiredView(source, R.id.iv_shard, "field 'ivShard' and method 'onViewClicked'");
    target.ivShard = Utils.castView(view, R.id.iv_shard, "field 'ivShard'", ImageView.class);
    ivShardClick = view;
    // Debounced, so a tap that comes right after one already handled is dropped. Both listeners
    // share onViewClicked, which must switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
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
    H5Web target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mWebView = null;
    target.ivShard = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.linear = null;

    // Each listener holds the activity, so removing them stops the views from keeping it alive.
    ivShardClick.setOnClickListener(null);
    ivShardClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
