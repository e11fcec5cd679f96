package com.meltavik.client.mvp.view.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.meltavik.client.MyApplication;
import com.meltavik.client.utils.interfaces.InterfaceUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the app's screens: status bar style, toasts, permissions, Alipay, photo picking, and
 * EventBus registration for screens that subscribe to events.
 */
public class BaseActivity extends AppCompatActivity {
    public final String TAG = getClass().getSimpleName();

    private static final int CAMERA_PHOTO = 0x101;
    private static final int SYSTEM_PHOTO = 0x102;

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here, after onCreate, so a screen that registers itself in onCreate is
        // left alone; a screen without @Subscribe methods makes EventBus throw and stays out.
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // no @Subscribe method
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Lets the screen draw under a transparent status bar; true gives light (white) status bar
     * icons, false dark ones.
     */
    public void setStateColor(boolean isLight) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (!isLight) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks for the storage, phone and camera permissions the app's features use.
     */
    public void initPremissions() {
        RxPermissions.getInstance(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CAMERA)
                .subscribe(granted -> {
                });
    }

    /**
     * True while the user has not agreed to the privacy terms, that is while the agreement
     * dialog is up; other popups then hold back.
     */
    public boolean getIsShow() {
        return !"1".equals(MyApplication.getAgreeStates());
    }

    /**
     * Pays with the Alipay SDK on a worker thread (payV2 blocks) and hands its result map to the
     * handler as message 1.
     */
    public void payV2(final String orderInfo, String type, final Handler mHandler) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(BaseActivity.this).payV2(orderInfo, false);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }).start();
    }

    public void clearClipboard() {
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("", ""));
    }

    /**
     * Takes a photo; it reaches the UploadPicturesInterface set in InterfaceUtils.
     */
    public void cameraPhoto() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_PHOTO);
    }

    /**
     * Picks a photo from the gallery; it reaches the UploadPicturesInterface set in InterfaceUtils.
     */
    public void systemPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, SYSTEM_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || (requestCode != CAMERA_PHOTO && requestCode != SYSTEM_PHOTO)) {
            return;
        }
        try {
            Bitmap bitmap;
            if (requestCode == CAMERA_PHOTO) {
                bitmap = (Bitmap) data.getExtras().get("data");
            } else {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            // The picture is written to a file of its own, whose path the listener uploads.
            File file = new File(getCacheDir(), "photo" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            InterfaceUtils.getListener().uploadPicture(file.getAbsolutePath(), bitmap);
        } catch (Exception e) {
            showToast("图片读取失败");
        }
    }
}
