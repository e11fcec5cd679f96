/*
 * Builds a bottom payment sheet from the dialog_below_pay layout. It fills in the amount, an
 * optional time limit and a balance label, and maps each pay row to a type code. The public
 * four-argument show and the subclasses all go through the package-private show. That show creates
 * a fresh Dialog on every call and stores it in dialog, so dismiss and isShowing only see the
 * latest one. Each pay row calls choose, which closes the sheet before the listener runs.
 */
package com.meltavik.client.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.meltavik.client.R;

/**
 * Bottom sheet that shows the amount and lets the user pick how to pay. The choice is reported as
 * 1 (balance, 6 for the store's second balance kind), 2 (WeChat), 3 (Alipay) or 4 (Alipay web
 * page), after the sheet closes.
 */
public class BelowPayDialog {
    protected Context context;
    private Dialog dialog;
    private SureListener sureListener;

    public BelowPayDialog(Context context) {
        this.context = context;
    }

    /**
     * The three texts after money are not shown.
     */
    public void show(String money, String info, String payType, String other) {
        show(money, null, null, false, 1);
    }

    void show(String money, String payTime, String balance, boolean alipayWeb, int balanceType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_below_pay, null);
        ((TextView) view.findViewById(R.id.dialog_pay_money)).setText("\u00a5" + money);
        TextView tvTime = view.findViewById(R.id.dialog_pay_time);
        tvTime.setText("请在" + payTime + "内完成支付");
        // An empty or null payTime hides this line, so the prompt text built just above is not
        // seen in that case.
        tvTime.setVisibility(TextUtils.isEmpty(payTime) ? View.GONE : View.VISIBLE);
        TextView tvBalance = view.findViewById(R.id.dialog_pay_balance);
        // With no balance the row keeps the label from the layout; it stays clickable either way.
        if (!TextUtils.isEmpty(balance))
            tvBalance.setText("余额支付（" + balance + "）");
        view.findViewById(R.id.dialog_pay_alipay_web).setVisibility(alipayWeb ? View.VISIBLE : View.GONE);
        // balanceType is 1 for ordinary balance, and 6 when MakePayStoreDialog is given payType
        // "2".
        tvBalance.setOnClickListener(v -> choose(balanceType));
        view.findViewById(R.id.dialog_pay_wechat).setOnClickListener(v -> choose(2));
        view.findViewById(R.id.dialog_pay_alipay).setOnClickListener(v -> choose(3));
        view.findViewById(R.id.dialog_pay_alipay_web).setOnClickListener(v -> choose(4));
        view.findViewById(R.id.dialog_pay_cancel).setOnClickListener(v -> dismiss());

        dialog = new Dialog(context, R.style.ActionSheetNewDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.ActionSheetDialogAnimation;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Dismissing first means a listener that opens another dialog does not find this sheet still
     * on screen.
     */
    private void choose(int type) {
        dismiss();
        if (sureListener != null)
            sureListener.onsure(type);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    //设置回调
    public BelowPayDialog setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
        return this;
    }

    //定义回调
    public interface SureListener {
        void onsure(int type);
    }
}
