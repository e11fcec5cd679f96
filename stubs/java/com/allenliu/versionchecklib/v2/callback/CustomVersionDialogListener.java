// Stand-in for the version-check library's CustomVersionDialogListener: builds the app's own
// "new version" dialog. The dialog holds a button with id versionchecklib_version_dialog_commit
// (download) and one with id versionchecklib_version_dialog_cancel.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {

    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
