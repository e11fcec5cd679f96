/*
 * Fills 34 view fields of the card activity from its layout and sends clicks on six views to one
 * shared onViewClicked method. Five of those clickable views are also stored as fields, and the
 * back view is not. The constructor must run after the content view exists, because every lookup
 * is required and throws when an id is absent or has the wrong type. unbind clears each field and
 * listener exactly once, and a repeated call throws.
 */
package com.meltavik.client.mvp.view.activity.mine.card;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class MangoCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to tell whether cleanup has
   * already happened.
   */
  private MangoCardActivity target;

  /**
   * This and the five View fields below each hold a clickable view. They are kept only so unbind
   * can remove their listeners without searching the layout again.
   */
  private View view7f0904ae;

  private View view7f0900ec;

  private View view7f090156;

  private View view7f09053d;

  private View view7f0900ee;

  private View view7f0900a7;

  public MangoCardActivity_ViewBinding(MangoCardActivity target) {
    // Passes the decor view as the search root, so ids anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MangoCardActivity_ViewBinding(final MangoCardActivity target, View source) {
    // Set before any lookup so the anonymous listeners and unbind share the same activity
    // reference.
    this.target = target;

    // Each lookup casts to the declared class. If a layout view is changed to another type, this
    // line throws here rather than failing later at use.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", LinearLayout.class);
    target.mangoNumberLinearLayout = Utils.findRequiredViewAsType(source, R.id.mangoNumberLinearLayout, "field 'mangoNumberLinearLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.textRecyclerView = Utils.findRequiredViewAsType(source, R.id.textRecyclerView, "field 'textRecyclerView'", RecyclerView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", TextView.class);
    target.numberTextView = Utils.findRequiredViewAsType(source, R.id.numberTextView, "field 'numberTextView'", TextView.class);
    target.buyTextStart = Utils.findRequiredViewAsType(source, R.id.buyTextStart, "field 'buyTextStart'", TextView.class);
    target.buyTextEnd = Utils.findRequiredViewAsType(source, R.id.buyTextEnd, "field 'buyTextEnd'", TextView.class);
    target.moneyStart = Utils.findRequiredViewAsType(source, R.id.moneyStart, "field 'moneyStart'", TextView.class);
    target.moneyEnd = Utils.findRequiredViewAsType(source, R.id.moneyEnd, "field 'moneyEnd'", TextView.class);
    target.isOpen = Utils.findRequiredViewAsType(source, R.id.isOpen, "field 'isOpen'", TextView.class);
    target.mangoNumber = Utils.findRequiredViewAsType(source, R.id.mangoNumber, "field 'mangoNumber'", TextView.class);
    // Views that are both a field and a click source are found untyped first and then cast, so the
    // listener is attached to the same instance the field holds.
    view7f0904ae = Utils.findRequiredView(source, R.id.notarize, "field 'notarize' and method 'onViewClicked'");
    target.notarize = Utils.castView(view7f0904ae, R.id.notarize, "field 'notarize'", TextView.class);
    // Every listener in this constructor forwards the clicked view to the same onViewClicked. That
    // method receives the clicked view p0, so it can tell the sources apart. The debouncing base
    // class swallows a repeat tap that arrives before it re-enables itself.
    view7f0904ae.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three EditText fields carry user input and have no listener here, so reading their
    // text is left to the activity.
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'cardNumber'", EditText.class);
    target.cardPassword = Utils.findRequiredViewAsType(source, R.id.cardPassword, "field 'cardPassword'", EditText.class);
    target.redeemCode = Utils.findRequiredViewAsType(source, R.id.redeemCode, "field 'redeemCode'", EditText.class);
    view7f0900ec = Utils.findRequiredView(source, R.id.buyLinearLayout, "field 'buyLinearLayout' and method 'onViewClicked'");
    target.buyLinearLayout = Utils.castView(view7f0900ec, R.id.buyLinearLayout, "field 'buyLinearLayout'", LinearLayout.class);
    view7f0900ec.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.firstTop = Utils.findRequiredViewAsType(source, R.id.firstTop, "field 'firstTop'", TextView.class);
    target.firstBottom = Utils.findRequiredViewAsType(source, R.id.firstBottom, "field 'firstBottom'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    view7f090156 = Utils.findRequiredView(source, R.id.conversionLinearLayout, "field 'conversionLinearLayout' and method 'onViewClicked'");
    target.conversionLinearLayout = Utils.castView(view7f090156, R.id.conversionLinearLayout, "field 'conversionLinearLayout'", LinearLayout.class);
    view7f090156.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondTop = Utils.findRequiredViewAsType(source, R.id.secondTop, "field 'secondTop'", TextView.class);
    target.secondBottom = Utils.findRequiredViewAsType(source, R.id.secondBottom, "field 'secondBottom'", TextView.class);
    view7f09053d = Utils.findRequiredView(source, R.id.passwordLinearLayout, "field 'passwordLinearLayout' and method 'onViewClicked'");
    target.passwordLinearLayout = Utils.castView(view7f09053d, R.id.passwordLinearLayout, "field 'passwordLinearLayout'", LinearLayout.class);
    view7f09053d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thirdTop = Utils.findRequiredViewAsType(source, R.id.thirdTop, "field 'thirdTop'", TextView.class);
    target.thirdBottom = Utils.findRequiredViewAsType(source, R.id.thirdBottom, "field 'thirdBottom'", TextView.class);
    target.buyTextLinearLayout = Utils.findRequiredViewAsType(source, R.id.buyTextLinearLayout, "field 'buyTextLinearLayout'", LinearLayout.class);
    target.cardPasswordLinearLayout = Utils.findRequiredViewAsType(source, R.id.cardPasswordLinearLayout, "field 'cardPasswordLinearLayout'", LinearLayout.class);
    target.cardConversionLinearLayout = Utils.findRequiredViewAsType(source, R.id.cardConversionLinearLayout, "field 'cardConversionLinearLayout'", LinearLayout.class);
    target.moneyLinearLayout = Utils.findRequiredViewAsType(source, R.id.moneyLinearLayout, "field 'moneyLinearLayout'", LinearLayout.class);
    view7f0900ee = Utils.findRequiredView(source, R.id.buyNow, "field 'buyNow' and method 'onViewClicked'");
    target.buyNow = Utils.castView(view7f0900ee, R.id.buyNow, "field 'buyNow'", TextView.class);
    view7f0900ee.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyMoney = Utils.findRequiredViewAsType(source, R.id.buyMoney, "field 'buyMoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // Back has no field: the reference is stored only in view7f0900a7, for unbind.
    view7f0900a7 = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900a7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MangoCardActivity target = this.target;
    // Guards against a double unbind: after the first call target is null, so this check throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later line throws, another unbind call still reports
    // the bindings as cleared.
    this.target = null;

    // Nulls all 34 fields, in the same order they were bound, so the activity stops referencing
    // views after teardown.
    target.linear = null;
    target.open = null;
    target.mangoNumberLinearLayout = null;
    target.tvTitle = null;
    target.textRecyclerView = null;
    target.originalPrice = null;
    target.numberTextView = null;
    target.buyTextStart = null;
    target.buyTextEnd = null;
    target.moneyStart = null;
    target.moneyEnd = null;
    target.isOpen = null;
    target.mangoNumber = null;
    target.notarize = null;
    target.cardNumber = null;
    target.cardPassword = null;
    target.redeemCode = null;
    target.buyLinearLayout = null;
    target.firstTop = null;
    target.firstBottom = null;
    target.bottom = null;
    target.conversionLinearLayout = null;
    target.secondTop = null;
    target.secondBottom = null;
    target.passwordLinearLayout = null;
    target.thirdTop = null;
    target.thirdBottom = null;
    target.buyTextLinearLayout = null;
    target.cardPasswordLinearLayout = null;
    target.cardConversionLinearLayout = null;
    target.moneyLinearLayout = null;
    target.buyNow = null;
    target.buyMoney = null;
    target.money = null;

    // Each listener is detached before its reference is dropped. Without this, the views would
    // keep the anonymous listeners and, through them, the activity.
    view7f0904ae.setOnClickListener(null);
    view7f0904ae = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f090156.setOnClickListener(null);
    view7f090156 = null;
    view7f09053d.setOnClickListener(null);
    view7f09053d = null;
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
  }
}
