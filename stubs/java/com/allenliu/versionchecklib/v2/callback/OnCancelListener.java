// Stand-in for the version-check library's cancel listener: told when the user cancels the update.
package com.allenliu.versionchecklib.v2.callback;

public interface OnCancelListener {

    void onCancel();
}
