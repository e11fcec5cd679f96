/*
 * Links the annotated fields of LogisticsMessageDetailsActivity to the views in its layout and
 * sends taps on the back view to onViewClicked. The constructor finds each view by id under a root
 * view and stores it in the activity; unbind undoes this by setting every field to null and
 * removing the click listener. ButterKnife.bind builds this object and returns it as the Unbinder
 * that the activity keeps.
 */
package com.meltavik.client.mvp.view.activity.message;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class LogisticsMessageDetailsActivity_ViewBinding implements Unbinder {
  private LogisticsMessageDetailsActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's back field has been cleared.
   */
  private View view7f0900a7;

  public LogisticsMessageDetailsActivity_ViewBinding(
      LogisticsMessageDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsMessageDetailsActivity_ViewBinding(final LogisticsMessageDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source; the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view7f0900a7 = view;
    // The debouncing listener drops clicks that follow another too closely, in addition to the
    // activity's own DoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.activityLogisticsMessageDetailsCode = Utils.findRequiredViewAsType(source, R.id.activity_logistics_message_details_code, "field 'activityLogisticsMessageDetailsCode'", TextView.class);
    target.activityLogisticsMessageDetailsStatus = Utils.findRequiredViewAsType(source, R.id.activity_logistics_message_details_status, "field 'activityLogisticsMessageDetailsStatus'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsMessageDetailsActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.mRecyclerView = null;
    target.springview = null;
    target.flLayout = null;
    target.activityLogisticsMessageDetailsCode = null;
    target.activityLogisticsMessageDetailsStatus = null;
    target.companyName = null;

    // Removing the listener drops the anonymous listener's hold on the activity captured as
    // target.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
  }
}
