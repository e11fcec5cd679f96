// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binds four ShopFragment fields to views in the layout and sends taps on iv_totop to the
 * fragment's onViewClicked.
 */
public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  /**
   * Keeps the iv_totop view so unbind can remove its click listener.
   */
  private View view7f0b0277;

  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout, so the layout must
    // contain all four views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_totop, "field 'ivTotop' and method 'onViewClicked'");
    target.ivTotop = Utils.castView(view, R.id.iv_totop, "field 'ivTotop'", ImageView.class);
    view7f0b0277 = view;
    // The debouncing listener ignores a rapid repeat tap before passing it to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.ll_linear, "field 'llLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    // Unbinding twice throws; the first call clears the target, so the second one finds null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ivTotop = null;
    target.springview = null;
    target.llLinear = null;

    view7f0b0277.setOnClickListener(null);
    view7f0b0277 = null;
  }
}
