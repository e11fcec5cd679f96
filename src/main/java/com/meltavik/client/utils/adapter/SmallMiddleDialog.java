package com.meltavik.client.utils.adapter;

import android.content.Context;

import com.meltavik.client.utils.dialog.MiddleDialog;

/**
 * A small notice with one button that closes it.
 */
public class SmallMiddleDialog extends MiddleDialog {

    public SmallMiddleDialog(Context context) {
        super(context);
    }

    public void show(String message, String button) {
        show("", message, "", button, true);
    }
}
