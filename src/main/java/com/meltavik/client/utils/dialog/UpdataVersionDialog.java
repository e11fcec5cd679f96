/*
 * Builds a themed dialog whose content is the layout resource passed in, and keeps it from closing
 * on outside touches.
 */
package com.meltavik.client.utils.dialog;

import android.app.Dialog;
import android.content.Context;

public class UpdataVersionDialog extends Dialog {
    private int res;

    public UpdataVersionDialog(Context context, int themeResId, int res) {
        super(context, themeResId);
        setContentView(res);
        this.res=res;
        this.setCanceledOnTouchOutside(false);
    }

}
