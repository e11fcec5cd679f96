/*
 * Shows a two-choice bottom sheet built on dialog_bottom_options, hiding the third option and
 * keeping the layout's own labels for the first two. A tap on option 1 or 2 goes through choose,
 * which dismisses and then reports 1 or 2 to the listener. The cancelable flag is fixed at
 * construction and applied to each new Dialog before it is shown.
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

import com.meltavik.client.R;

/**
 * Bottom sheet asking where a picture comes from: 1 camera, 2 album, reported after it closes.
 * cancelable decides whether back and outside taps close it.
 */
public class DialogPhoto {
    private Context context;
    private Dialog dialog;
    private boolean cancelable;
    private SureListener sureListener;

    public DialogPhoto(Context context) {
        // The one-argument form lets back presses and outside taps close the sheet.
        this(context, true);
    }

    public DialogPhoto(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_options, null);
        view.findViewById(R.id.dialog_option_3).setVisibility(View.GONE);
        view.findViewById(R.id.dialog_option_1).setOnClickListener(v -> choose(1));
        view.findViewById(R.id.dialog_option_2).setOnClickListener(v -> choose(2));
        // The cancel row closes the sheet whatever cancelable says, and never calls the listener.
        view.findViewById(R.id.dialog_option_cancel).setOnClickListener(v -> dismiss());

        // A new Dialog is made per show call, so dismiss only reaches the latest one.
        dialog = new Dialog(context, R.style.ActionSheetNewDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.ActionSheetDialogAnimation;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * A null listener is allowed; the sheet still closes.
     */
    private void choose(int which) {
        dismiss();
        if (sureListener != null)
            sureListener.onsure(which);
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    //设置回调
    public DialogPhoto setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
        return this;
    }

    //定义回调
    public interface SureListener {
        void onsure(int which);
    }
}
