// Stand-in for the version-check library's DownloadBuilder: an update mission. executeMission
// shows the app's version dialog; on its download button it fetches the URL with OkHttp into
// <downloadAPKPath>/<apkName>.apk, showing progress in the app's downloading dialog, and on failure
// shows the app's failed dialog (retry starts again). Cancelling either dialog tells the cancel
// listener.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.OnCancelListener;
import com.meltavik.client.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {
    private final OkHttpClient mClient;
    private final UIData mUIData;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private CustomVersionDialogListener mVersionDialogListener;
    private CustomDownloadingDialogListener mDownloadingDialogListener;
    private CustomDownloadFailedListener mDownloadFailedListener;
    private OnCancelListener mOnCancelListener;
    private String mDownloadAPKPath;
    private String mApkName;

    public DownloadBuilder(OkHttpClient client, UIData uiData) {
        mClient = client;
        mUIData = uiData;
    }

    public void setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        mVersionDialogListener = listener;
    }

    public void setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        mDownloadingDialogListener = listener;
    }

    public void setCustomDownloadFailedListener(CustomDownloadFailedListener listener) {
        mDownloadFailedListener = listener;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        mOnCancelListener = listener;
    }

    public void setDownloadAPKPath(String downloadAPKPath) {
        mDownloadAPKPath = downloadAPKPath;
    }

    public void setApkName(String apkName) {
        mApkName = apkName;
    }

    public void executeMission(final Context context) {
        // This stub has no built-in dialogs, so the version, downloading and failed dialog
        // listeners must all be set before executeMission. The library falls back to its own
        // dialog for any of them that is not set.
        final Dialog dialog = mVersionDialogListener.getCustomVersionDialog(context, mUIData);
        dialog.findViewById(R.id.versionchecklib_version_dialog_commit).setOnClickListener(v -> {
            dialog.dismiss();
            download(context);
        });
        dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(d -> cancelled());
        dialog.show();
    }

    private void cancelled() {
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel();
        }
    }

    private void download(final Context context) {
        final Dialog dialog = mDownloadingDialogListener.getCustomDownloadingDialog(context, 0, mUIData);
        dialog.setCancelable(false);
        dialog.show();
        mDownloadingDialogListener.updateUI(dialog, 0, mUIData);
        File dir = new File(mDownloadAPKPath);
        dir.mkdirs();
        final File apk = new File(dir, mApkName + ".apk");
        Request request = new Request.Builder().url(mUIData.getDownloadUrl()).build();
        // By default the library also shows download progress in a notification, but this stub
        // shows progress only in the downloading dialog.
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    mMainHandler.post(() -> failed(context, dialog));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int shown = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != shown) {
                                shown = progress;
                                mMainHandler.post(() -> mDownloadingDialogListener.updateUI(dialog, progress, mUIData));
                            }
                        }
                    }
                    // After the last chunk, this stub only shows 100 and closes the dialog. Unlike
                    // the library's default, it does not open the installer for the saved APK.
                    mMainHandler.post(() -> {
                        mDownloadingDialogListener.updateUI(dialog, 100, mUIData);
                        dialog.dismiss();
                    });
                } catch (IOException e) {
                    apk.delete();
                    if (!call.isCanceled()) {
                        mMainHandler.post(() -> failed(context, dialog));
                    }
                }
            }
        });
    }

    private void failed(final Context context, Dialog downloadingDialog) {
        downloadingDialog.dismiss();
        final Dialog dialog = mDownloadFailedListener.getCustomDownloadFailedDialog(context, mUIData);
        dialog.findViewById(R.id.versionchecklib_failed_dialog_retry).setOnClickListener(v -> {
            dialog.dismiss();
            download(context);
        });
        dialog.findViewById(R.id.versionchecklib_failed_dialog_cancel).setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(d -> cancelled());
        dialog.show();
    }
}
