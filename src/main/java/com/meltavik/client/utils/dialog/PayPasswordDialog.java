/*
 * Shows a centred dialog with one EditText and watches its text. Whenever the text reaches exactly
 * six characters, the string goes to SureListener. That event does not dismiss or clear anything,
 * so deleting a character and typing a new sixth one reports again.
 */
package com.meltavik.client.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.meltavik.client.R;

/**
 * Collects the 6-digit pay password and hands it to the listener as soon as the sixth digit is
 * typed; the caller closes the dialog when its request answers.
 */
public class PayPasswordDialog {
    private Context context;
    private Dialog dialog;
    private SureListener sureListener;

    public PayPasswordDialog(Context context) {
        this.context = context;
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_password, null);
        EditText password = view.findViewById(R.id.dialog_pay_password_edit);
        // The close button dismisses without calling the listener.
        view.findViewById(R.id.dialog_pay_password_close).setOnClickListener(v -> dismiss());
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check is for exactly 6, so a seventh character, if the layout allows one,
                // triggers nothing.
                if (s.length() == 6 && sureListener != null)
                    sureListener.onsure(s.toString());
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogTopStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Asks for the keyboard as soon as the window gets focus, working together with
        // requestFocus after show.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        dialog.show();
        // Focus goes to the field once the dialog is shown, so typing lands there without a tap.
        password.requestFocus();
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    //设置回调
    public PayPasswordDialog setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
        return this;
    }

    //定义回调
    public interface SureListener {
        void onsure(String password);
    }
}
