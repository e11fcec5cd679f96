// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.activity.scoreshop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltavik.client.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects PhysicalActivity to its layout: eight header and list views go into the activity's
 * fields and the back view is routed to onViewClicked; unbind reverses this and may run only once.
 */
public class PhysicalActivity_ViewBinding implements Unbinder {
  private PhysicalActivity target;

  /**
   * Kept only to detach the back listener in unbind.
   */
  private View view7f0b018b;

  @UiThread
  public PhysicalActivity_ViewBinding(PhysicalActivity target) {
    // The single-argument form searches from the activity's decor view, so the content view has to
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalActivity_ViewBinding(final PhysicalActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws IllegalStateException with the quoted description
    // at bind time.
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvLogisticsNo = Utils.findRequiredViewAsType(source, R.id.tv_logisticsNo, "field 'tvLogisticsNo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0b018b = view;
    // Taps repeated before the debouncing listener re-enables are dropped before onViewClicked
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalActivity target = this.target;
    // target is copied to a local, checked and cleared, so a second unbind fails here instead of
    // running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field of the activity is null.
    target.flLayout = null;
    target.tvTitle = null;
    target.ivLogo = null;
    target.tvNum = null;
    target.tvCompany = null;
    target.tvLogisticsNo = null;
    target.recyclerView = null;
    target.noData = null;

    // Removing the listener means the back view no longer calls into the activity.
    view7f0b018b.setOnClickListener(null);
    view7f0b018b = null;
  }
}
