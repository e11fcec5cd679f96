// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.activity.mine.myaction;

import android.view.View;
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
 * Connects a MyActionDetails screen to its layout. The constructor looks up each required view by
 * id and stores it in the target's fields. It also wires three clickable views to the target's
 * single onViewClicked handler through debouncing listeners. References to those three views are
 * kept so unbind can later detach their listeners. Unbind reverses the binding once; after that,
 * the same instance cannot be unbound again.
 */
public class MyActionDetails_ViewBinding implements Unbinder {
  /**
   * Screen being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MyActionDetails target;

  /**
   * Clickable views are kept only so unbind can remove their listeners: view7f0b01ce holds
   * tv_submit, view7f0b018b holds back and view7f0b0244 holds ll_address.
   */
  private View view7f0b01ce;

  private View view7f0b018b;

  private View view7f0b0244;

  @UiThread
  public MyActionDetails_ViewBinding(MyActionDetails target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content; call after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActionDetails_ViewBinding(final MyActionDetails target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, naming the quoted
    // field in the message.
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activityName, "field 'tvActivityName'", TextView.class);
    target.tvPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_prizeName, "field 'tvPrizeName'", TextView.class);
    target.tvStates = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'tvStates'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.llAddressAdd = Utils.findRequiredViewAsType(source, R.id.ll_address_add, "field 'llAddressAdd'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvLogisticsNo = Utils.findRequiredViewAsType(source, R.id.tv_logisticsNo, "field 'tvLogisticsNo'", TextView.class);
    // tv_submit is both a field and a click target, so it is found once as a plain View, cast for
    // the field, then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0b01ce = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap reaches
    // onViewClicked once; all three views share that handler and pass the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and ll_address are only click targets, so no field is assigned for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0b018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    view7f0b0244 = view;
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
    MyActionDetails target = this.target;
    // A second call fails here because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flLayout = null;
    target.tvTitle = null;
    target.ivLogo = null;
    target.tvActivityName = null;
    target.tvPrizeName = null;
    target.tvStates = null;
    target.llEdit = null;
    target.llAddressAdd = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llLogistics = null;
    target.tvCompany = null;
    target.tvLogisticsNo = null;
    target.tvSubmit = null;

    // Detaching the listeners releases the anonymous classes that hold the final target reference.
    view7f0b01ce.setOnClickListener(null);
    view7f0b01ce = null;
    view7f0b018b.setOnClickListener(null);
    view7f0b018b = null;
    view7f0b0244.setOnClickListener(null);
    view7f0b0244 = null;
  }
}
