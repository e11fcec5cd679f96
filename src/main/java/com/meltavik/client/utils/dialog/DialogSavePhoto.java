/*
 * Reuses the dialog_bottom_options layout as a one-choice bottom sheet. Option 1 is relabelled as
 * the save action, options 2 and 3 are hidden, and the cancel row only closes. The save tap
 * dismisses first and then calls the Sure callback if one is set; the saving itself is left to the
 * callback.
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

import com.meltavik.client.R;

/**
 * Bottom sheet offering to save the picture being viewed; the listener runs after it closes.
 */
public class DialogSavePhoto {
    private Context context;
    private Dialog dialog;
    private Sure sure;

    public DialogSavePhoto(Context context) {
        this.context = context;
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_options, null);
        TextView save = view.findViewById(R.id.dialog_option_1);
        save.setText("保存图片");
        // The callback is read at tap time, so setSureListener may come before or after show.
        save.setOnClickListener(v -> {
            dismiss();
            if (sure != null)
                sure.onSure();
        });
        view.findViewById(R.id.dialog_option_2).setVisibility(View.GONE);
        view.findViewById(R.id.dialog_option_3).setVisibility(View.GONE);
        view.findViewById(R.id.dialog_option_cancel).setOnClickListener(v -> dismiss());

        // Each show builds a new Dialog; dismiss closes only the one made last.
        dialog = new Dialog(context, R.style.ActionSheetNewDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Zero offsets, full width and bottom gravity pin the sheet to the screen's lower edge.
        lp.x = 0;
        lp.y = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.ActionSheetDialogAnimation;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    //设置回调
    public DialogSavePhoto setSureListener(Sure sure) {
        this.sure = sure;
        return this;
    }

    //定义回调
    public interface Sure {
        void onSure();
    }
}
