/*
 * Inflates dialog_confirm_cancel_blue into a centred, full-width dialog, binds its views through
 * ViewHolder and wires the two buttons. Subclasses reuse it by calling show and then adjusting
 * viewHolder, or by overriding onCancelClick. The sure button always dismisses before calling
 * SureListener. Each show makes a new ViewHolder and Dialog, so both fields describe the most
 * recent call only.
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
import android.widget.TextView;

import com.meltavik.client.R;

/**
 * 中间弹出框: a centred message with a title, a cancel and a sure button. An empty title or cancel
 * text hides that view; cancelable decides whether back and outside taps close it.
 */
public class MiddleDialog {
    protected Context context;
    protected Dialog dialog;
    /**
     * Null until the first show; subclasses that use it must do so after super.show.
     */
    protected ViewHolder viewHolder;
    protected SureListener sureListener;
    protected CancelListener cancelListener;

    public MiddleDialog(Context context) {
        this.context = context;
    }

    public void show(String title, String content, String cancel, String sure, boolean cancelable) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_cancel_blue, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvDialogTitle.setText(title);
        // Only the title and cancel views can be hidden; content and the sure button always stay
        // visible. For example, cancel "" hides both the cancel text and the divider line, so sure
        // stands alone.
        viewHolder.tvDialogTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        viewHolder.tvDialogContent.setText(content);
        viewHolder.tvCancel.setText(cancel);
        viewHolder.tvCancel.setVisibility(TextUtils.isEmpty(cancel) ? View.GONE : View.VISIBLE);
        viewHolder.vLine.setVisibility(TextUtils.isEmpty(cancel) ? View.GONE : View.VISIBLE);
        viewHolder.tvSure.setText(sure);
        // Goes through the overridable hook so a subclass can change what cancel does.
        viewHolder.tvCancel.setOnClickListener(v -> onCancelClick());
        viewHolder.tvSure.setOnClickListener(v -> {
            dismiss();
            if (sureListener != null)
                sureListener.onsure();
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogTopStyle);
        dialog.setContentView(view);
        // False blocks back presses and outside taps, while the two buttons still close the
        // dialog.
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        dialog.show();
    }

    /**
     * Called only from the cancel button; a back press or outside tap closes the dialog without
     * CancelListener.
     */
    protected void onCancelClick() {
        dismiss();
        if (cancelListener != null)
            cancelListener.OnCancel();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    //设置回调
    public MiddleDialog setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
        return this;
    }

    public MiddleDialog setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    //定义回调
    public interface SureListener {
        void onsure();
    }

    public interface CancelListener {
        void OnCancel();
    }

    /**
     * Looks up the five views by id in the freshly inflated layout.
     */
    static class ViewHolder {
        TextView tvDialogTitle;
        TextView tvDialogContent;
        TextView tvCancel;
        TextView tvSure;
        View vLine;

        ViewHolder(View view) {
            tvDialogTitle = view.findViewById(R.id.tv_dialog_title);
            tvDialogContent = view.findViewById(R.id.tv_dialog_content);
            tvCancel = view.findViewById(R.id.tv_cancel);
            tvSure = view.findViewById(R.id.tv_sure);
            vLine = view.findViewById(R.id.v_line);
        }
    }
}
