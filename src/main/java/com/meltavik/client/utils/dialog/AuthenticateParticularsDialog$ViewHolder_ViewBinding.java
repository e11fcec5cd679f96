/*
 * Connects the views of the confirm/cancel dialog layout to the fields of
 * AuthenticateParticularsDialog.ViewHolder. The constructor looks up each of the five ids in the
 * source view, with a type check for the TextViews, and unbind sets them all back to null.
 */
package com.meltavik.client.utils.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class AuthenticateParticularsDialog$ViewHolder_ViewBinding implements Unbinder {
    private AuthenticateParticularsDialog.ViewHolder target;

    public AuthenticateParticularsDialog$ViewHolder_ViewBinding(AuthenticateParticularsDialog.ViewHolder target, View source) {
        this.target = target;

        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        // vLine is bound as a plain View, so no type check is made for it.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    }

    @Override
    public void unbind() {
        AuthenticateParticularsDialog.ViewHolder target = this.target;
        // unbind may run only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogTitle = null;
        target.tvDialogContent = null;
        target.tvCancel = null;
        target.tvSure = null;
        target.vLine = null;
    }
}
