/*
 * Displays one remote image full screen in a zoomable view and can save it to the device gallery.
 * Glide downloads the URL to a local file, and the view then loads that file, which is kept for
 * saving. A tap closes the screen. When the "type" extra is true, a long press opens
 * DialogSavePhoto, and confirming it copies the downloaded file into DCIM/Camera and asks the
 * media scanner to index it.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.utils.dialog.DialogSavePhoto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class PhotoActivity extends BaseActivity {
    @BindView(R.id.imageView)
    SubsamplingScaleImageView imageView;
    @BindView(R.id.linear)
    LinearLayout linear;
    String url;
    File file;
    /**
     * 是否可以保存
     */
    boolean canSave = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        // Read before initView because the long-press listener checks it.
        canSave = getIntent().getBooleanExtra("type", false);
        Log.e("XSD", "type: " + canSave);
        initView();
    }

    private void initView() {
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(true);
        // SCALE_TYPE_CUSTOM together with a maximum scale of 5 caps zoom at five times the image
        // size.
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        imageView.setMaxScale(5f);
        String SDPath = Environment.getExternalStorageDirectory() + File.separator +
                Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        // The target name is fixed once, when the view is set up. Every save during this screen's
        // life therefore writes to the same file.
        File target = new File(SDPath, "xypp" + System.currentTimeMillis() + ".jpg");
        Glide
                .with(imageView.getContext())
                .load(url)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        imageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
                        // Until the download completes, file stays null and confirming the dialog
                        // does nothing.
                        file = resource;
                    }
                });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With canSave false, a long press shows nothing.
                if (canSave) {
                    new DialogSavePhoto(PhotoActivity.this).setSureListener(new DialogSavePhoto.Sure() {
                        @Override
                        public void onSure() {
                            if (file != null)
                                copy(file, target);
                        }
                    }).show();
                }
                return false;
            }
        });
    }

    /**
     * Starts the viewer with saving disabled, because the "type" extra is absent.
     */
    public static void startActivityInstance(Context context, String url) {
        context.startActivity(new Intent(context, PhotoActivity.class)
                .putExtra("url", url)
        );
    }

    public static void startActivityInstance(Context context, String url, Boolean canSave) {
        context.startActivity(new Intent(context, PhotoActivity.class)
                .putExtra("url", url)
                .putExtra("type", canSave)
        );
    }

    // 拷贝图片
/**
 * @param from 源图片文件
 * @param to   保存图片路径
 */
    public void copy(File from, File to) {
        // Copies through a 1024-byte buffer until read returns -1 at end of file. Any I/O error is
        // printed and the method returns without notifying the gallery.
        FileInputStream is = null;
        FileOutputStream os = null;
        try {
            is = new FileInputStream(from);
            os = new FileOutputStream(to);
            int bt = 0;
            byte[] b = new byte[1024];
            while ((bt = is.read(b)) > 0) {
                os.write(b, 0, bt);
            }
            is.close();
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
            showToast("保存失败");
            return;
        } finally {
            try {
                if (is != null) is.close();
            } catch (Exception ignored) {
            }
            try {
                if (os != null) os.close();
            } catch (Exception ignored) {
            }
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(to));
        PhotoActivity.this.sendBroadcast(intent);
        showToast("已保存到相册");
    }
}
