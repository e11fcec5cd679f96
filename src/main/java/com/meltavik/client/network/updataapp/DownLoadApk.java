/*
 * Queues one APK download with the system DownloadManager and returns at once; the system service
 * runs the transfer.
 */
package com.meltavik.client.network.updataapp;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads a new version of the app with the system download manager.
 */
public class DownLoadApk {

    public static void download(Context context, String url, String title, String appName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        // The package-archive MIME type marks the file as an APK for whatever opens it from the
        // notification.
        request.setMimeType("application/vnd.android.package-archive");
        // Shows the notification while the download runs and keeps it after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saves under the public Downloads folder as appName plus .apk.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, appName + ".apk");
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns an id that is not kept here, so this class cannot later query or cancel
        // the download.
        downloadManager.enqueue(request);
    }
}
