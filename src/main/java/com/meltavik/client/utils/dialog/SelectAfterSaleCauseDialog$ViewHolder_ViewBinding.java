/*
 * Fills the title text, the cause list RecyclerView and the cancel text of
 * SelectAfterSaleCauseDialog.ViewHolder from an inflated view, and nulls them in unbind. Each
 * lookup fails at once if its id is absent or the view has another type.
 */
package com.meltavik.client.utils.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class SelectAfterSaleCauseDialog$ViewHolder_ViewBinding implements Unbinder {
  private SelectAfterSaleCauseDialog.ViewHolder target;

  @UiThread
  public SelectAfterSaleCauseDialog$ViewHolder_ViewBinding(
      SelectAfterSaleCauseDialog.ViewHolder target, View source) {
    this.target = target;

    target.dialogSelectAfterSaleCauseTitle = Utils.findRequiredViewAsType(source, R.id.dialog_select_after_sale_cause_title, "field 'dialogSelectAfterSaleCauseTitle'", TextView.class);
    target.dialogSelectAfterSaleCauseContent = Utils.findRequiredViewAsType(source, R.id.dialog_select_after_sale_cause_content, "field 'dialogSelectAfterSaleCauseContent'", RecyclerView.class);
    target.dialogSelectAfterSaleCauseCancel = Utils.findRequiredViewAsType(source, R.id.dialog_select_after_sale_cause_cancel, "field 'dialogSelectAfterSaleCauseCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAfterSaleCauseDialog.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogSelectAfterSaleCauseTitle = null;
    target.dialogSelectAfterSaleCauseContent = null;
    target.dialogSelectAfterSaleCauseCancel = null;
  }
}
