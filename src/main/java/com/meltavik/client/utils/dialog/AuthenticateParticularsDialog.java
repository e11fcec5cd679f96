/*
 * Shows a centred, full-width two-button confirmation dialog whose title, message, button texts
 * and button colours all come from the caller. show builds a new Dialog each time. The cancel
 * button just closes it, while the confirm button first runs the Sure callback, if one is set, and
 * then closes it.
 */
package com.meltavik.client.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavik.client.R;

public class AuthenticateParticularsDialog {
    private Context context;
    private Dialog dialog;
    AuthenticateParticularsDialog authenticateParticularsDialog;

    public AuthenticateParticularsDialog(Context context) {
        this.context = context;
        this.authenticateParticularsDialog = this;
    }
    /**
     * sureColor and cancelColor go through Color.parseColor, so they must be colour strings such
     * as "#FF0000"; an unparsable string throws IllegalArgumentException before the dialog is
     * built.
     */
    public void show(String title, String content, String cancel, final String sureText,String sureColor,String cancelColor) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.dialog_confirm_cancel_blue, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        viewHolder.tvDialogTitle.setText(title);
        viewHolder.tvDialogContent.setText(content);
        viewHolder.tvCancel.setText(cancel);
        viewHolder.tvSure.setText(sureText);
        viewHolder.tvSure.setTextColor(Color.parseColor(sureColor));
        viewHolder.tvCancel.setTextColor(Color.parseColor(cancelColor));
        viewHolder.tvCancel.setOnClickListener(v -> dismiss());
        // The callback runs before dismiss, so it still sees the dialog open; with no listener
        // set, the button only closes the dialog.
        viewHolder.tvSure.setOnClickListener(v -> {
            if (sure != null)
                sure.onSure();
            dismiss();
        });

        // dismiss acts on the dialog from the latest show, since this field is replaced each time.
        dialog = new Dialog(context, R.style.ActionSheetDialogTopStyle);
        dialog.setContentView(inflate);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        dialog.show();

    }

    public void dismiss() {
        dialog.dismiss();
    }


    //设置回调
    public AuthenticateParticularsDialog setSureListener(Sure sure) {
        this.sure = sure;
        // Returning this instance lets setSureListener and setCancelListener be chained.
        return authenticateParticularsDialog;
    }

    public Sure sure;

    //定义回调
    public interface Sure {
        void onSure();
    }

    //设置回调
    public AuthenticateParticularsDialog setCancelListener(MCancel mCancel) {
        this.mCancel = mCancel;
        return authenticateParticularsDialog;
    }

    public MCancel mCancel;

    //定义回调
    public interface MCancel {
        void onCancel();
    }


    /**
     * Holds the views of dialog_confirm_cancel_blue, filled by ButterKnife from the inflated view
     * in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_dialog_title)
        TextView tvDialogTitle;
        @BindView(R.id.tv_dialog_content)
        TextView tvDialogContent;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
