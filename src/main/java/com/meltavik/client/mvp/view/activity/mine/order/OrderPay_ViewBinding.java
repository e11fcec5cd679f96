// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.activity.mine.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
 * Connects OrderPay's fields and click handler to the layout's views, and removes those links
 * again in unbind.
 */
public class OrderPay_ViewBinding implements Unbinder {
  private OrderPay target;

  /**
   * Each clickable view is kept in a field like this so that unbind can remove its listener.
   */
  private View view7f0b0245;

  private View view7f0b0249;

  private View view7f0b018b;

  private View view7f0b0251;

  private View view7f0b0257;

  private View view7f0b0259;

  private View view7f0b025c;

  /**
   * Binds against the activity's decor view, so every id is looked up in the whole window.
   */
  @UiThread
  public OrderPay_ViewBinding(OrderPay target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPay_ViewBinding(final OrderPay target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the layout lacks the id or holds a view of a different
    // type, so a layout change surfaces when the screen opens.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    // ll_edit is both a field and a click target, so it is looked up once, cast, stored and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    view7f0b0245 = view;
    // The debouncing listener ignores a click that comes too soon after another one, then passes
    // the clicked view to onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_add, "field 'llAddressAdd' and method 'onViewClicked'");
    target.llAddressAdd = Utils.castView(view, R.id.ll_address_add, "field 'llAddressAdd'", LinearLayout.class);
    view7f0b0249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCommoditytitle = Utils.findRequiredViewAsType(source, R.id.tv_commoditytitle, "field 'tvCommoditytitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llConversion = Utils.findRequiredViewAsType(source, R.id.ll_conversion, "field 'llConversion'", LinearLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.llPay2 = Utils.findRequiredViewAsType(source, R.id.ll_pay2, "field 'llPay2'", LinearLayout.class);
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    target.checkbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'checkbox3'", CheckBox.class);
    target.checkbox4 = Utils.findRequiredViewAsType(source, R.id.checkbox4, "field 'checkbox4'", CheckBox.class);
    target.tvEndprice = Utils.findRequiredViewAsType(source, R.id.tv_endprice, "field 'tvEndprice'", TextView.class);
    // The back button has no field in OrderPay; it is found only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0b018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay1, "method 'onViewClicked'");
    view7f0b0251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay3, "method 'onViewClicked'");
    view7f0b0257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay4, "method 'onViewClicked'");
    view7f0b0259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'onViewClicked'");
    view7f0b025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every bound field and click listener so the activity's views can be released; OrderPay
   * calls this from onDestroy.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderPay target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flLayout = null;
    target.llEdit = null;
    target.llAddressAdd = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivLogo = null;
    target.tvCommoditytitle = null;
    target.tvPrice = null;
    target.llConversion = null;
    target.tvScore = null;
    target.llRemark = null;
    target.tvBalance = null;
    target.llPay2 = null;
    target.checkbox1 = null;
    target.checkbox3 = null;
    target.checkbox4 = null;
    target.tvEndprice = null;

    // Listeners are removed before the saved references are dropped, so no view keeps a handler
    // that calls back into the finished activity.
    view7f0b0245.setOnClickListener(null);
    view7f0b0245 = null;
    view7f0b0249.setOnClickListener(null);
    view7f0b0249 = null;
    view7f0b018b.setOnClickListener(null);
    view7f0b018b = null;
    view7f0b0251.setOnClickListener(null);
    view7f0b0251 = null;
    view7f0b0257.setOnClickListener(null);
    view7f0b0257 = null;
    view7f0b0259.setOnClickListener(null);
    view7f0b0259 = null;
    view7f0b025c.setOnClickListener(null);
    view7f0b025c = null;
  }
}
