/*
 * Looks up the maximum-amount text, the amount EditText, and the cancel and submit texts of
 * StoreAssetWithdrawDialog.ViewHolder in an inflated view, and sets them back to null in unbind. A
 * missing id or a wrong view type makes the constructor throw, and the message names the field.
 */
package com.meltavik.client.utils.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class StoreAssetWithdrawDialog$ViewHolder_ViewBinding implements Unbinder {
  private StoreAssetWithdrawDialog.ViewHolder target;

  @UiThread
  public StoreAssetWithdrawDialog$ViewHolder_ViewBinding(
      StoreAssetWithdrawDialog.ViewHolder target, View source) {
    this.target = target;

    target.dialogStoreAssetWithdrawMaxPrice = Utils.findRequiredViewAsType(source, R.id.dialog_store_asset_withdraw_max_price, "field 'dialogStoreAssetWithdrawMaxPrice'", TextView.class);
    // Must match the holder field's EditText type, because the lookup checks the view against this
    // class.
    target.etDialogStoreAssetWithdrawPrice = Utils.findRequiredViewAsType(source, R.id.et_dialog_store_asset_withdraw_price, "field 'etDialogStoreAssetWithdrawPrice'", EditText.class);
    target.dialogStoreAssetWithdrawCancel = Utils.findRequiredViewAsType(source, R.id.dialog_store_asset_withdraw_cancel, "field 'dialogStoreAssetWithdrawCancel'", TextView.class);
    target.dialogStoreAssetWithdrawSubmit = Utils.findRequiredViewAsType(source, R.id.dialog_store_asset_withdraw_submit, "field 'dialogStoreAssetWithdrawSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreAssetWithdrawDialog.ViewHolder target = this.target;
    // Only the first unbind succeeds; it clears the stored target, so any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogStoreAssetWithdrawMaxPrice = null;
    target.etDialogStoreAssetWithdrawPrice = null;
    target.dialogStoreAssetWithdrawCancel = null;
    target.dialogStoreAssetWithdrawSubmit = null;
  }
}
