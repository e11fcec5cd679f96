/*
 * Connects MerchantEnterActivity's annotated fields to views from its layout and sends clicks on
 * the back view to onViewClicked. The constructor looks up each view by id in the source view and
 * throws if one is missing or has the wrong type. unbind clears those fields and the click
 * listener. The binding holds a reference to the activity until unbind, which may run only once.
 */
package com.meltavik.client.mvp.view.activity.mine.merchant;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class MerchantEnterActivity_ViewBinding implements Unbinder {
  private MerchantEnterActivity target;

  private View backView;

  public MerchantEnterActivity_ViewBinding(MerchantEnterActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantEnterActivity_ViewBinding(final MerchantEnterActivity target, View source) {
    this.target = target;

    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    // Kept so that unbind can remove the listener after the activity's back field has been
    // cleared.
    backView = view;
    // The debouncing listener drops a click that comes too soon after another before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MerchantEnterActivity target = this.target;
    // Clearing target first makes a repeated call fail at this check instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flLayout = null;
    target.back = null;
    target.tvTitle = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
