package com.meltavik.client.utils.dialog;

import android.content.Context;
import android.text.TextUtils;

/**
 * Pay-way sheet of the store entry fee. As on the order pay page, payType "0" offers no Alipay web
 * page, and payType "2" pays from the balance as kind 6 instead of 1.
 */
public class MakePayStoreDialog extends BelowPayDialog {

    public MakePayStoreDialog(Context context) {
        super(context);
    }

    @Override
    public MakePayStoreDialog setSureListener(SureListener sureListener) {
        super.setSureListener(sureListener);
        return this;
    }

    public void show(String price, String payType, String info, String other, String balance) {
        show(price, null, TextUtils.isEmpty(balance) ? null : "余额\u00a5" + balance, !"0".equals(payType), "2".equals(payType) ? 6 : 1);
    }
}
