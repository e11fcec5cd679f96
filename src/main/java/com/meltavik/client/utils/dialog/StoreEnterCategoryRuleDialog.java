/*
 * Shows a non-cancellable, full-width, centred dialog with two tappable text views. Tapping the
 * first closes the dialog. Tapping the second hands control to a caller-supplied check listener,
 * which decides what happens next. show() must run before dismiss(), and the listener should be
 * set before the second view can be tapped.
 */
package com.meltavik.client.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavik.client.R;

public class StoreEnterCategoryRuleDialog {

    private Context context;
    private Dialog dialog;
    private OnCheckOnClickListener onCheckOnClickListener;
    StoreEnterCategoryRuleDialog storeEnterCategoryRuleDialog;

    public StoreEnterCategoryRuleDialog(Context context) {
        this.context = context;
        this.storeEnterCategoryRuleDialog = this;
    }

    /**
     * Each call inflates a new layout and builds a new Dialog, replacing the reference that
     * dismiss() and isShowing() use.
     */
    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_store_enter_category_rule, null);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.dialogStoreEnterCategory01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dismiss();
            }
        });

        viewHolder.dialogStoreEnterCategory02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is not null-checked, so setOnCheckClickListener must have been
                // called before this tap.
                onCheckOnClickListener.onCheckClick();
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogTopStyle);
        dialog.setContentView(view);
        // With back-press and outside-touch cancelling both off, the first view or the caller's
        // dismiss() are the ways to close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        // Only the width is forced to fill the screen; the height stays as the window attributes
        // give it.
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        dialog.show();
    }

    public void dismiss() {
        // The dialog field is only set in show(), so calling this earlier throws.
        dialog.dismiss();
    }

    public boolean isShowing() {
        // Reports false before show() has ever run.
        return dialog == null ? false : dialog.isShowing();
    }

    static class ViewHolder {
        @BindView(R.id.dialog_store_enter_category_01)
        TextView dialogStoreEnterCategory01;
        @BindView(R.id.dialog_store_enter_category_02)
        TextView dialogStoreEnterCategory02;
        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    public void setOnCheckClickListener(final OnCheckOnClickListener onCheckOnClickListener){
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public interface OnCheckOnClickListener {
        void onCheckClick();
    }

}
