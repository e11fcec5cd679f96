// Stand-in for the version-check library's CustomDownloadFailedListener: builds the app's own
// "download failed" dialog. The dialog holds a button with id versionchecklib_failed_dialog_retry
// and one with id versionchecklib_failed_dialog_cancel.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomDownloadFailedListener {

    Dialog getCustomDownloadFailedDialog(Context context, UIData versionBundle);
}
