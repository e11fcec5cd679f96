// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.activity.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltavik.client.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds KnowActivity's title container, title text and WebView from a root view, and hooks the
 * back view's click to onViewClicked.
 */
public class KnowActivity_ViewBinding implements Unbinder {
  private KnowActivity target;

  private View view7f0b018b;

  @UiThread
  public KnowActivity_ViewBinding(KnowActivity target) {
    // Roots the lookup at the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowActivity_ViewBinding(final KnowActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view is of the wrong type.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Held for unbind, which must remove the listener set below.
    view7f0b018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.tvTitle = null;
    // Once these are nulled, a ruleByKey response arriving later throws on tvTitle and ends in
    // KnowActivity's catch.
    target.webView = null;

    // Removing the listener drops the view's reference to the activity.
    view7f0b018b.setOnClickListener(null);
    view7f0b018b = null;
  }
}
