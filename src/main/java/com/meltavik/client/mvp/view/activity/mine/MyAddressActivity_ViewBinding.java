// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
 * Fills the fields of a MyAddressActivity and sets its click listeners, then undoes both in
 * unbind.
 */
public class MyAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private MyAddressActivity target;

  /**
   * view7f0b032a keeps the tv_region view so unbind can remove its click listener; the activity's
   * own tvRegion field is cleared separately.
   */
  private View view7f0b032a;

  /**
   * view7f0b018b keeps the back view, which has no field in the activity and is held here only so
   * its listener can be detached.
   */
  private View view7f0b018b;

  /**
   * view7f0b0326 keeps the tv_add view, for the same reason as the back view.
   */
  private View view7f0b0326;

  /**
   * view7f0b032d keeps the tv_save view, for the same reason as the back view.
   */
  private View view7f0b032d;

  /**
   * Uses the window's decor view as the lookup root, so it finds the views only once the
   * activity's content view has been set.
   */
  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.svEdit = Utils.findRequiredViewAsType(source, R.id.sv_edit, "field 'svEdit'", ScrollView.class);
    target.etConsignee = Utils.findRequiredViewAsType(source, R.id.et_consignee, "field 'etConsignee'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // tv_region is both a field and a click source, so it is found once and then cast, and the
    // same view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'tvRegion' and method 'onViewClicked'");
    target.tvRegion = Utils.castView(view, R.id.tv_region, "field 'tvRegion'", TextView.class);
    view7f0b032a = view;
    // All four listeners call the activity's onViewClicked with the clicked view, so the activity
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0b018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view7f0b0326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view7f0b032d = view;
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
    MyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.tvTitle = null;
    target.llList = null;
    target.springview = null;
    target.mRecyclerView = null;
    target.svEdit = null;
    target.etConsignee = null;
    target.etMobile = null;
    target.tvRegion = null;
    target.etAddress = null;
    target.cbDefault = null;

    // Listeners are removed through the kept views because back, tv_add and tv_save have no field
    // in the activity to reach them by.
    view7f0b032a.setOnClickListener(null);
    view7f0b032a = null;
    view7f0b018b.setOnClickListener(null);
    view7f0b018b = null;
    view7f0b0326.setOnClickListener(null);
    view7f0b0326 = null;
    view7f0b032d.setOnClickListener(null);
    view7f0b032d = null;
  }
}
