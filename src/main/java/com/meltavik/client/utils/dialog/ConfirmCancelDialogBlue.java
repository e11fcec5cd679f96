package com.meltavik.client.utils.dialog;

import android.content.Context;

/**
 * Centred confirm dialog (title, message, cancel, sure); the sure listener runs after it closes.
 */
public class ConfirmCancelDialogBlue extends MiddleDialog {

    public ConfirmCancelDialogBlue(Context context) {
        super(context);
    }
}
