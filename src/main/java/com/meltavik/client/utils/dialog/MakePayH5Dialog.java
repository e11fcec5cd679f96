package com.meltavik.client.utils.dialog;

import android.content.Context;

/**
 * Pay-way sheet of a group-buy order that also offers Alipay on a web page (4).
 */
public class MakePayH5Dialog extends BelowPayDialog {

    public MakePayH5Dialog(Context context) {
        super(context);
    }

    @Override
    public MakePayH5Dialog setSureListener(SureListener sureListener) {
        super.setSureListener(sureListener);
        return this;
    }

    public void show(String price, String info, String payType, String other, String payTime) {
        show(price, payTime, null, true, 1);
    }
}
