package com.meltavik.client.utils.dialog;

import android.content.Context;

import com.meltavik.client.R;

/**
 * The order screens' confirm dialog; type "1" shows the sure button in the theme red.
 */
public class CommonDialog extends MiddleDialog {

    public CommonDialog(Context context) {
        super(context);
    }

    public void show(String title, String content, String cancel, String sure, boolean cancelable, String type) {
        super.show(title, content, cancel, sure, cancelable);
        if ("1".equals(type))
            viewHolder.tvSure.setTextColor(context.getResources().getColor(R.color.D74443));
    }

    public interface MCancel {
        void onCancel();
    }
}
