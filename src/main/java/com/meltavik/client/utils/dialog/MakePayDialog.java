package com.meltavik.client.utils.dialog;

import android.content.Context;

/**
 * Pay-way sheet of a group-buy order, with its time limit: balance, WeChat or Alipay.
 */
public class MakePayDialog extends BelowPayDialog {

    public MakePayDialog(Context context) {
        super(context);
    }

    @Override
    public MakePayDialog setSureListener(SureListener sureListener) {
        super.setSureListener(sureListener);
        return this;
    }

    public void show(String price, String info, String payType, String other, String payTime) {
        show(price, payTime, null, false, 1);
    }
}
