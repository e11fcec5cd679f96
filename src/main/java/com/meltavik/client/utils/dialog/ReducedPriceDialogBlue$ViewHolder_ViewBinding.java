/*
 * Binds the four views of ReducedPriceDialogBlue.ViewHolder from an inflated layout and clears
 * them again in unbind. The constructor looks up each view by id and checks its type. unbind runs
 * only once: it nulls the stored target first and throws on any later call.
 */
package com.meltavik.client.utils.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class ReducedPriceDialogBlue$ViewHolder_ViewBinding implements Unbinder {
  private ReducedPriceDialogBlue.ViewHolder target;

  @UiThread
  public ReducedPriceDialogBlue$ViewHolder_ViewBinding(ReducedPriceDialogBlue.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the given class, and it
    // names the quoted field in that error message.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.priceEditText = Utils.findRequiredViewAsType(source, R.id.priceEditText, "field 'priceEditText'", TextView.class);
  }

  @Override
  public void unbind() {
    ReducedPriceDialogBlue.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.cancel = null;
    target.tvSure = null;
    target.priceEditText = null;
  }
}
