/*
 * Connects SendAuthenticateActivity to its inflated layout. The constructor finds eleven views by
 * id and stores them in the activity's fields. It also routes clicks on the back and
 * sendAuthenticate views to the activity's single onViewClicked handler. unbind reverses this by
 * nulling each field and detaching both listeners, and it may run only once per binding.
 */
package com.meltavik.client.mvp.view.activity.authenticate;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.meltavik.client.R;

public class SendAuthenticateActivity_ViewBinding implements Unbinder {
  private SendAuthenticateActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity has no field for the back
   * view.
   */
  private View backView;

  private View sendAuthenticateView;

  public SendAuthenticateActivity_ViewBinding(SendAuthenticateActivity target) {
    // Searches the whole window from the decor view, so the activity must have set its content
    // view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SendAuthenticateActivity_ViewBinding(final SendAuthenticateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the layout or the view is of another
    // type; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.ll_linear, "field 'llLinear'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressTextView = Utils.findRequiredViewAsType(source, R.id.progressTextView, "field 'progressTextView'", TextView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.imageRecyclerView, "field 'imageRecyclerView'", RecyclerView.class);
    target.replenishPhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.replenishPhotoRecyclerView, "field 'replenishPhotoRecyclerView'", RecyclerView.class);
    target.certificatePhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.certificatePhotoRecyclerView, "field 'certificatePhotoRecyclerView'", RecyclerView.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    target.specificationEditText = Utils.findRequiredViewAsType(source, R.id.specificationEditText, "field 'specificationEditText'", EditText.class);
    target.introductionEditText = Utils.findRequiredViewAsType(source, R.id.introductionEditText, "field 'introductionEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables, then
    // passes the view on; onViewClicked tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendAuthenticate, "method 'onViewClicked'");
    sendAuthenticateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendAuthenticateActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching fields that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llLinear = null;
    target.progressBar = null;
    target.progressTextView = null;
    target.labels = null;
    target.imageRecyclerView = null;
    target.replenishPhotoRecyclerView = null;
    target.certificatePhotoRecyclerView = null;
    target.nameEditText = null;
    target.specificationEditText = null;
    target.introductionEditText = null;

    // Removing the listeners drops the anonymous classes' hold on target, so these views no longer
    // keep the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    sendAuthenticateView.setOnClickListener(null);
    sendAuthenticateView = null;
  }
}
