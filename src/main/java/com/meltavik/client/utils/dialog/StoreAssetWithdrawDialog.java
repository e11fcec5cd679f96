/*
 * Shows a centered, full-width dialog for entering a withdrawal amount up to a given maximum, and
 * passes an accepted amount to the Sure callback. show inflates the layout and displays maxPrice.
 * It wires cancel to close the dialog and submit to validate the text. Submit rejects empty input,
 * then requires a number from 500 to maxPrice inclusive, showing a toast otherwise; it does not
 * close the dialog itself. setSureListener must have been called before a valid submit.
 */
package com.meltavik.client.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavik.client.R;
import com.meltavik.client.utils.ToastUtils;

public class StoreAssetWithdrawDialog {
    private Context context;
    StoreAssetWithdrawDialog storeAssetWithdrawDialog;
    private Dialog dialog;
    public Sure sure;
    public CommonDialog.MCancel mCancel;
    public StoreAssetWithdrawDialog(Context ctx) {
        this.context = ctx;
        storeAssetWithdrawDialog = this;
    }

    public void show(String maxPrice) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_store_asset_withdraw, null);
        ViewHolder viewHolder = new ViewHolder(view);
        dialog = new Dialog(context, R.style.ActionSheetDialogTopStyle);
        dialog.setContentView(view);
        viewHolder.dialogStoreAssetWithdrawMaxPrice.setText(maxPrice);
        viewHolder.dialogStoreAssetWithdrawCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.dialogStoreAssetWithdrawSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String price = viewHolder.etDialogStoreAssetWithdrawPrice.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    ToastUtils.showToast("请输入提现金额", context);
                    return;
                }
                // catch(Exception) covers everything inside the try, including the Sure callback,
                // so any exception raised there also shows the range toast.
                try {
                    // Both bounds are inclusive and compared as doubles. With maxPrice "800", the
                    // inputs "500" and "800" pass, while "499.9" and "800.01" fail. Non-numeric
                    // text in either the input or maxPrice throws NumberFormatException and
                    // reaches the catch.
                    if (Double.parseDouble(price) >= 500 && Double.parseDouble(price) <= Double.parseDouble(maxPrice)) {
                        // On success the callback receives the raw text, not the parsed number,
                        // and the dialog stays open.
                        sure.onSure(price);
                        return;
                    }
                    ToastUtils.showToast("提现金额为500~" + maxPrice, context);
                } catch (Exception e) {
                    ToastUtils.showToast("提现金额为500~" + maxPrice, context);
                }
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * False until show has created the Dialog.
     */
    public boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    /**
     * Returns this instance through the self-reference field so calls can be chained.
     */
    public StoreAssetWithdrawDialog setSureListener(Sure sure) {
        this.sure = sure;
        return storeAssetWithdrawDialog;
    }


    public interface Sure {
        void onSure(String price);
    }

    public interface MCancel {
        void onCancel();
    }

    static class ViewHolder {
        @BindView(R.id.dialog_store_asset_withdraw_max_price)
        TextView dialogStoreAssetWithdrawMaxPrice;
        @BindView(R.id.et_dialog_store_asset_withdraw_price)
        EditText etDialogStoreAssetWithdrawPrice;
        @BindView(R.id.dialog_store_asset_withdraw_cancel)
        TextView dialogStoreAssetWithdrawCancel;
        @BindView(R.id.dialog_store_asset_withdraw_submit)
        TextView dialogStoreAssetWithdrawSubmit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
