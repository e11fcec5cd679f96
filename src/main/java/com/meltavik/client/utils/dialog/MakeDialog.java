package com.meltavik.client.utils.dialog;

import android.content.Context;

/**
 * Explains a figure of the group-buy page; the content comes first, then the title.
 */
public class MakeDialog extends MiddleDialog {

    public MakeDialog(Context context) {
        super(context);
    }

    @Override
    public MakeDialog setSureListener(SureListener sureListener) {
        super.setSureListener(sureListener);
        return this;
    }

    public void show(String content, String title, String cancel, String sure, boolean cancelable) {
        super.show(title, content, cancel, sure, cancelable);
    }
}
