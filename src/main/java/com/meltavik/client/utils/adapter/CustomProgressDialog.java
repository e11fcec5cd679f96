package com.meltavik.client.utils.adapter;

import android.app.Dialog;
import android.content.Context;

import com.meltavik.client.R;

/**
 * The waiting spinner shown while a request or payment runs; outside taps do not close it.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.custom_progress_dialog);
        setCanceledOnTouchOutside(false);
    }

    public static CustomProgressDialog createDialog(Context context) {
        return new CustomProgressDialog(context);
    }
}
