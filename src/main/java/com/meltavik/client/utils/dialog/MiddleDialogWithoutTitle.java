/*
 * Calls the base show with an empty title so the title view is hidden, and overrides the setters
 * only so they return this type for chaining.
 */
package com.meltavik.client.utils.dialog;

import android.content.Context;

/**
 * 中间弹出框 without a title: a message with a cancel and a sure button.
 */
public class MiddleDialogWithoutTitle extends MiddleDialog {

    public MiddleDialogWithoutTitle(Context context) {
        super(context);
    }

    @Override
    public MiddleDialogWithoutTitle setSureListener(SureListener sureListener) {
        super.setSureListener(sureListener);
        return this;
    }

    @Override
    public MiddleDialogWithoutTitle setCancelListener(CancelListener cancelListener) {
        super.setCancelListener(cancelListener);
        return this;
    }

    /**
     * Takes the same arguments in the same order as the base show, minus the title.
     */
    public void show(String content, String cancel, String sure, boolean cancelable) {
        super.show("", content, cancel, sure, cancelable);
    }
}
