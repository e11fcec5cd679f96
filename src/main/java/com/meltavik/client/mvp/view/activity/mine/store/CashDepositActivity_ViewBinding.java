// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.activity.mine.store;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds CashDepositActivity's views from a root view into the activity's fields and routes taps on
 * back and tv_cash_deposit_pay to its onViewClicked; unbind clears both the fields and the
 * listeners.
 */
public class CashDepositActivity_ViewBinding implements Unbinder {
  private CashDepositActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; tv_cash_deposit_pay
   * has no activity field, so view7f0b01f3 is its only reference.
   */
  private View view7f0b018b;

  private View view7f0b01f3;

  @UiThread
  public CashDepositActivity_ViewBinding(CashDepositActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashDepositActivity_ViewBinding(final CashDepositActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method in its message.
    // Because back is both a field and a click target, one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view7f0b018b = view;
    // DebouncingOnClickListener filters repeated clicks before doClick passes the view to
    // onViewClicked, where the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups that only fill a field use findRequiredViewAsType, which also checks the view's
    // class and throws when it does not match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.etCashDepositPrice = Utils.findRequiredViewAsType(source, R.id.et_cash_deposit_price, "field 'etCashDepositPrice'", EditText.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cash_deposit_pay, "method 'onViewClicked'");
    view7f0b01f3 = view;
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
    CashDepositActivity target = this.target;
    // target is nulled first, so a second unbind call fails here with an IllegalStateException
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.flLayout = null;
    target.web = null;
    target.etCashDepositPrice = null;
    target.springview = null;
    target.mRecyclerView = null;
    target.llDefault = null;

    // Removing the listeners drops their references to target, and the saved views are then
    // released.
    view7f0b018b.setOnClickListener(null);
    view7f0b018b = null;
    view7f0b01f3.setOnClickListener(null);
    view7f0b01f3 = null;
  }
}
