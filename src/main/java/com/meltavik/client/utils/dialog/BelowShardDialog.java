/*
 * Builds a bottom sheet of up to three share targets from dialog_bottom_options and reports the
 * chosen target as its slot number 1 to 3. The no-argument show fills all three slots, while
 * BelowShardDialogH5 passes null for targets its config leaves out. Every tap dismisses before
 * calling the listener. The listener is read at tap time, so it may be set after show.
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
 * Bottom share sheet of an item: 1 poster, 2 WeChat friends (mini program), 3 WeChat moments. The
 * chosen target is reported after the sheet closes.
 */
public class BelowShardDialog {
    protected Context context;
    private Dialog dialog;
    private OnSureListener onSureListener;

    public BelowShardDialog(Context context) {
        this.context = context;
    }

    public void show() {
        show("生成海报", "微信好友", "朋友圈");
    }

    /**
     * A null name leaves that target out.
     */
    void show(String... names) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_options, null);
        int[] ids = {R.id.dialog_option_1, R.id.dialog_option_2, R.id.dialog_option_3};
        // names must hold at least three entries; slot i of the layout takes names[i] and reports
        // i + 1, e.g. names[1] labels option 2 and reports 2.
        for (int i = 0; i < ids.length; i++) {
            TextView option = view.findViewById(ids[i]);
            // Copied into an effectively final local because the lambda below cannot capture the
            // changing loop index.
            int type = i + 1;
            option.setText(names[i]);
            option.setVisibility(names[i] == null ? View.GONE : View.VISIBLE);
            option.setOnClickListener(v -> {
                dismiss();
                if (onSureListener != null)
                    onSureListener.sure(type);
            });
        }
        // Cancel closes the sheet without calling the listener.
        view.findViewById(R.id.dialog_option_cancel).setOnClickListener(v -> dismiss());

        dialog = new Dialog(context, R.style.ActionSheetNewDialogStyle);
        dialog.setContentView(view);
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

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    //设置回调
    public BelowShardDialog setSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
        return this;
    }

    //定义回调
    public interface OnSureListener {
        void sure(int type);
    }
}
