/*
 * Fills the five view fields of the number-change dialog's holder by looking up each id in the
 * inflated layout and casting the view to the field's type, and later sets them back to null;
 * unbind may run only once per binding.
 */
package com.meltavik.client.utils.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class ChangeNumberDialogBlue$ViewHolder_ViewBinding implements Unbinder {
  private ChangeNumberDialogBlue.ViewHolder target;

  public ChangeNumberDialogBlue$ViewHolder_ViewBinding(ChangeNumberDialogBlue.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the exception ButterKnife raises when source lacks this id
    // or the view there has another type, so a layout change shows up as soon as the holder is
    // built.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.priceEditText = Utils.findRequiredViewAsType(source, R.id.priceEditText, "field 'priceEditText'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    ChangeNumberDialogBlue.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields, so a second unbind fails at the check above instead of
    // clearing the holder again.
    this.target = null;

    target.tvDialogTitle = null;
    target.cancel = null;
    target.tvSure = null;
    target.priceEditText = null;
    target.spinner = null;
  }
}
