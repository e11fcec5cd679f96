/*
 * Binds ContractWebCenter's layout: the constructor finds the three bound views and the back
 * button in a source view, which defaults to the decor view, and sends back clicks to
 * onViewClicked. unbind nulls those fields and removes the click listener again.
 */
package com.meltavik.client.mvp.view.activity.customerservice;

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
 * Binds the views and click handlers of ContractWebCenter; unbind may be called only once.
 */
public class ContractWebCenter_ViewBinding implements Unbinder {
  private ContractWebCenter target;

  private View backView;

  @UiThread
  public ContractWebCenter_ViewBinding(ContractWebCenter target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractWebCenter_ViewBinding(final ContractWebCenter target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or its view is not of the given class, so
    // the layout must match these fields exactly.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, because onViewClicked takes a View argument.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractWebCenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.tvTitle = null;
    target.webView = null;

    // Dropping the listener keeps the back view from holding the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
