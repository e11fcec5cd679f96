// Stand-in for the version-check library's AllenVersionChecker (com.allenliu.versionchecklib.v2):
// starts update missions (DownloadBuilder) and cancels their downloads.
package com.allenliu.versionchecklib.v2;

import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import okhttp3.OkHttpClient;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    private final OkHttpClient mClient = new OkHttpClient();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    /** A mission that shows the given version and downloads it when the user agrees. */
    public DownloadBuilder downloadOnly(UIData uiData) {
        return new DownloadBuilder(mClient, uiData);
    }

    public void cancelAllMission(Context context) {
        mClient.dispatcher().cancelAll();
    }
}
