/*
 * Generated ButterKnife binding for OrderAfterSaleActivity: the constructor looks up each required
 * view under the given root, assigns it to the activity's field, and wires the back view's click
 * to onViewClicked. unbind reverses this once by nulling the fields and the listener.
 */
package com.meltavik.client.mvp.view.activity.mine.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderAfterSaleActivity_ViewBinding implements Unbinder {
  private OrderAfterSaleActivity target;

  private View backView;

  public OrderAfterSaleActivity_ViewBinding(OrderAfterSaleActivity target) {
    // When no root is passed, views are found from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderAfterSaleActivity_ViewBinding(final OrderAfterSaleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    backView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, and it
    // runs before onViewClicked applies its own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderAfterSaleActivity target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.magicIndicator = null;
    target.viewpager = null;
    target.flLayout = null;

    // Removing the listener drops the view's reference to the activity through the click handler.
    backView.setOnClickListener(null);
    backView = null;
  }
}
