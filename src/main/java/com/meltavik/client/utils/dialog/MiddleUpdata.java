package com.meltavik.client.utils.dialog;

import android.content.Context;

/**
 * Holds the update action (open the download page) that the main screen prepares on start.
 */
public class MiddleUpdata {
    private Context context;
    private SureListener sureListener;

    public MiddleUpdata(Context context) {
        this.context = context;
    }

    //设置回调
    public MiddleUpdata setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
        return this;
    }

    //定义回调
    public interface SureListener {
        void onsure();
    }
}
