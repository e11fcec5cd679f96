/*
 * Wires the CommodityPayNewActivity layout to the activity. The constructor looks up every view
 * the activity uses by id, stores each in a field on the activity, and gives each clickable row a
 * debounced listener that forwards to the activity's single onViewClicked method. unbind undoes
 * this by nulling the activity's view fields and removing the listeners, and may run only once per
 * binding. Between the two calls the binding keeps the activity and the eight clickable views in
 * its own fields so that unbind can reach them.
 */
package com.meltavik.client.mvp.view.activity.goods;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class CommodityPayNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; a null value marks the binding as already
   * cleared.
   */
  private CommodityPayNewActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners; all eight are assigned in the
   * constructor and stay non-null until unbind.
   */
  private View view7f09037d;

  private View view7f0900a7;

  private View view7f090364;

  private View view7f0903dd;

  private View view7f0903df;

  private View view7f0903e0;

  private View view7f0903e1;

  private View view7f09041c;

  /**
   * Searches from the window's decor view, so every id is looked up across the whole window; the
   * activity's content view must already be set, or the required lookups fail.
   */
  public CommodityPayNewActivity_ViewBinding(CommodityPayNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in layout order. Each required lookup throws an IllegalStateException carrying the
   * quoted description if the id is missing from source, so a layout without one of these ids
   * fails here rather than later with a null field.
   */
  public CommodityPayNewActivity_ViewBinding(final CommodityPayNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the found view against FrameLayout and throws if the layout holds a
    // different type; the same view object then serves as both the field and the click source.
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view7f0900a7 = view;
    // The debouncing listener drops clicks on any debounced view until the main thread has run
    // again after the current click, so a fast double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding forwards to the same method with the clicked view,
        // so the activity must tell the cases apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    view7f09037d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_add, "field 'llAddressAdd' and method 'onViewClicked'");
    target.llAddressAdd = Utils.castView(view, R.id.ll_address_add, "field 'llAddressAdd'", LinearLayout.class);
    view7f090364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAddressRight = Utils.findRequiredViewAsType(source, R.id.iv_address_right, "field 'ivAddressRight'", ImageView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCommoditytitle = Utils.findRequiredViewAsType(source, R.id.tv_commoditytitle, "field 'tvCommoditytitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The four checkboxes get no click listener from this binding; only the llPay1 to llPay4 rows
    // forward clicks to onViewClicked.
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    target.ivYue = Utils.findRequiredViewAsType(source, R.id.iv_yue, "field 'ivYue'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay1, "field 'llPay1' and method 'onViewClicked'");
    target.llPay1 = Utils.castView(view, R.id.ll_pay1, "field 'llPay1'", LinearLayout.class);
    view7f0903dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_pay2, "field 'llPay2' and method 'onViewClicked'");
    target.llPay2 = Utils.castView(view, R.id.ll_pay2, "field 'llPay2'", LinearLayout.class);
    view7f0903df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'checkbox3'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_pay3, "field 'llPay3' and method 'onViewClicked'");
    target.llPay3 = Utils.castView(view, R.id.ll_pay3, "field 'llPay3'", LinearLayout.class);
    view7f0903e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox4 = Utils.findRequiredViewAsType(source, R.id.checkbox4, "field 'checkbox4'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_pay4, "field 'llPay4' and method 'onViewClicked'");
    target.llPay4 = Utils.castView(view, R.id.ll_pay4, "field 'llPay4'", LinearLayout.class);
    view7f0903e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPaytype = Utils.findRequiredViewAsType(source, R.id.ll_paytype, "field 'llPaytype'", LinearLayout.class);
    target.tvEndprice = Utils.findRequiredViewAsType(source, R.id.tv_endprice, "field 'tvEndprice'", TextView.class);
    // The submit row shares onViewClicked and the global debounce with the other rows, so two taps
    // arriving before the main thread runs again call onViewClicked only once.
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'onViewClicked'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    view7f09041c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.llConversion = Utils.findRequiredViewAsType(source, R.id.ll_conversion, "field 'llConversion'", LinearLayout.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // activity while the binding already counts as cleared.
    CommodityPayNewActivity target = this.target;
    // Calling unbind twice throws because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the activity keeps no references into the old
    // view tree, and any later use of these fields in the activity sees null.
    target.back = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llEdit = null;
    target.llAddressAdd = null;
    target.ivAddressRight = null;
    target.llAddress = null;
    target.ivLogo = null;
    target.tvCommoditytitle = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.checkbox1 = null;
    target.ivYue = null;
    target.tvBalance = null;
    target.llPay1 = null;
    target.checkbox2 = null;
    target.llPay2 = null;
    target.checkbox3 = null;
    target.llPay3 = null;
    target.checkbox4 = null;
    target.llPay4 = null;
    target.llPaytype = null;
    target.tvEndprice = null;
    target.llSubmit = null;
    target.tvScore = null;
    target.llConversion = null;
    target.flLayout = null;
    target.etRemark = null;
    target.llRemark = null;

    // Each anonymous listener captured target, so removing the listeners breaks the path from view
    // to listener to activity; the stored view fields are then dropped too.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f09037d.setOnClickListener(null);
    view7f09037d = null;
    view7f090364.setOnClickListener(null);
    view7f090364 = null;
    view7f0903dd.setOnClickListener(null);
    view7f0903dd = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f0903e0.setOnClickListener(null);
    view7f0903e0 = null;
    view7f0903e1.setOnClickListener(null);
    view7f0903e1 = null;
    view7f09041c.setOnClickListener(null);
    view7f09041c = null;
  }
}
