/*
 * Binds the confirm text and the left and right category RecyclerViews of
 * StoreEnterCategoryDialog.ViewHolder from an inflated view, and releases them in unbind. Every
 * lookup is required, so a layout that lacks one of these ids, or holds a view of another type
 * there, fails when the holder is built.
 */
package com.meltavik.client.utils.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class StoreEnterCategoryDialog$ViewHolder_ViewBinding implements Unbinder {
  private StoreEnterCategoryDialog.ViewHolder target;

  @UiThread
  public StoreEnterCategoryDialog$ViewHolder_ViewBinding(
      StoreEnterCategoryDialog.ViewHolder target, View source) {
    this.target = target;

    target.dialogStoreEnterCategoryAffirm = Utils.findRequiredViewAsType(source, R.id.dialog_store_enter_category_affirm, "field 'dialogStoreEnterCategoryAffirm'", TextView.class);
    target.dialogStoreEnterCategoryLeftRecycler = Utils.findRequiredViewAsType(source, R.id.dialog_store_enter_category_left_recycler, "field 'dialogStoreEnterCategoryLeftRecycler'", RecyclerView.class);
    target.dialogStoreEnterCategoryRightRecycler = Utils.findRequiredViewAsType(source, R.id.dialog_store_enter_category_right_recycler, "field 'dialogStoreEnterCategoryRightRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreEnterCategoryDialog.ViewHolder target = this.target;
    // The stored target also serves as the unbound flag: once it is nulled, another unbind throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogStoreEnterCategoryAffirm = null;
    target.dialogStoreEnterCategoryLeftRecycler = null;
    target.dialogStoreEnterCategoryRightRecycler = null;
  }
}
