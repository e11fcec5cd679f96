/*
 * Turns the base confirm dialog into a consent prompt whose content is a SpannableString with the
 * agreement name made clickable. show lets the base class build the dialog with empty content and
 * then replaces the content view's text. onCancelClick is overridden so the refuse button only
 * notifies and the dialog stays open. The clickable part calls SeeListener.
 */
package com.meltavik.client.utils.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The first-start agreement: 同意 records consent through the sure listener, 不同意 calls the cancel
 * listener and leaves the dialog up, and the underlined agreement name opens it (see listener).
 */
public class MiddleDialogForAgreement extends MiddleDialog {
    private static final String AGREEMENT = "《用户协议与隐私政策》";
    private SeeListener seeListener;

    public MiddleDialogForAgreement(Context context) {
        super(context);
    }

    @Override
    public MiddleDialogForAgreement setSureListener(SureListener sureListener) {
        super.setSureListener(sureListener);
        return this;
    }

    @Override
    public MiddleDialogForAgreement setCancelListener(CancelListener cancelListener) {
        super.setCancelListener(cancelListener);
        return this;
    }

    public MiddleDialogForAgreement setSeeListener(SeeListener seeListener) {
        this.seeListener = seeListener;
        return this;
    }

    /**
     * An empty content shows the standard agreement notice.
     */
    @Override
    public void show(String title, String content, String cancel, String sure, boolean cancelable) {
        // The base content is set empty here and then overwritten below with the spanned text.
        super.show(title, "", cancel, sure, cancelable);
        String text = TextUtils.isEmpty(content) ? "欢迎使用！在使用我们的产品及服务前，请您仔细阅读并充分理解"
                + AGREEMENT + "，了解我们如何收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意上述条款。" : content;
        SpannableString span = new SpannableString(text);
        // For the default text the name starts at index 29 and the link covers indices 29 to 40,
        // its 11 characters. A custom content without the name gets no link, and only the first
        // occurrence is linked.
        int start = text.indexOf(AGREEMENT);
        if (start >= 0) {
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (seeListener != null)
                        seeListener.onSee();
                }
            }, start, start + AGREEMENT.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        viewHolder.tvDialogContent.setText(span);
        // Without a LinkMovementMethod the ClickableSpan would not receive taps.
        viewHolder.tvDialogContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onCancelClick() {
        if (cancelListener != null)
            cancelListener.OnCancel();
    }

    public interface SeeListener {
        void onSee();
    }
}
