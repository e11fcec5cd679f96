/*
 * Finds each view ConversationActivity needs under a root view and stores it in the activity's
 * fields, then routes the back view's clicks to onViewClicked(View). Lookups run in source order,
 * and the first missing id throws before the rest are bound. The stored back view and the target
 * reference are the only state that unbind later clears.
 */
package com.meltavik.client.mvp.view.activity.ronyun;

import android.view.View;
import android.widget.ImageView;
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
 * Binds the views and click handlers of ConversationActivity; unbind may be called only once.
 */
public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  /**
   * The activity has no field for back, so this reference is the only way unbind can reach the
   * view to remove its listener.
   */
  private View backView;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // The decor view is the root of the whole window, so every id is searched across all of the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    View view;
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.goodsLinearLayout = Utils.findRequiredViewAsType(source, R.id.goodsLinearLayout, "field 'goodsLinearLayout'", LinearLayout.class);
    target.goodsImageView = Utils.findRequiredViewAsType(source, R.id.goodsImageView, "field 'goodsImageView'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goodsNum, "field 'goodsNum'", TextView.class);
    // The error text names only the method because back is bound for clicks, not to a field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive before the library re-enables clicking,
    // so a quick double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes any second unbind hit the throw above.
    this.target = null;

    target.linear = null;
    target.tvTitle = null;
    target.goodsLinearLayout = null;
    target.goodsImageView = null;
    target.goodsName = null;
    target.goodsPrice = null;
    target.goodsNum = null;

    // The listener captures target, so removing it keeps the view from holding on to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
