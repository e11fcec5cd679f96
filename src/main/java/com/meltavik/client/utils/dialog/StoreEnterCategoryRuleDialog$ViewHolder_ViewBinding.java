/*
 * Binds the two text views of the store entry category rule dialog layout onto a ViewHolder, and
 * clears them again on unbind. The constructor resolves each view by id from the inflated source
 * view, and unbind nulls both fields.
 */
package com.meltavik.client.utils.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class StoreEnterCategoryRuleDialog$ViewHolder_ViewBinding implements Unbinder {
  private StoreEnterCategoryRuleDialog.ViewHolder target;

  public StoreEnterCategoryRuleDialog$ViewHolder_ViewBinding(StoreEnterCategoryRuleDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the layout lacks this id or the view is not a
    // TextView, so layout and holder must stay in step.
    target.dialogStoreEnterCategory01 = Utils.findRequiredViewAsType(source, R.id.dialog_store_enter_category_01, "field 'dialogStoreEnterCategory01'", TextView.class);
    target.dialogStoreEnterCategory02 = Utils.findRequiredViewAsType(source, R.id.dialog_store_enter_category_02, "field 'dialogStoreEnterCategory02'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreEnterCategoryRuleDialog.ViewHolder target = this.target;
    // A second unbind call fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogStoreEnterCategory01 = null;
    target.dialogStoreEnterCategory02 = null;
  }
}
