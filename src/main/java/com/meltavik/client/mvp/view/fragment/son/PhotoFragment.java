/*
 * Shows one image full-screen with pinch zoom up to 5x. A fixed image-processing suffix is
 * appended to the URL from the arguments. Glide downloads the result to a cache file, the zoomable
 * view loads from that file, and the file is kept for saving. A long press offers a save dialog
 * that copies the cached file into the DCIM Camera folder, and a single tap closes the host
 * activity.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.PhotoEntity;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.dialog.DialogSavePhoto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;

//查看图片fragment
public class PhotoFragment extends Fragment {
    SubsamplingScaleImageView imageView;
    String url;
    File file;

    /**
     * The URL goes in the arguments, so the system can recreate the fragment with the
     * no-argument constructor and keep it.
     */
    public PhotoFragment() {
    }

    public PhotoFragment(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        url = getArguments().getString("url");
        View view = inflater.inflate(R.layout.fragment_photo, container, false);
        imageView = view.findViewById(R.id.imageView);
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);// 设置初始化时图片显示的缩放类型
        imageView.setMaxScale(5);
        // The file name is fixed when the view is created, so repeated saves from one view write
        // to the same file.
        String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;

        final File target = new File(path, "xypp" + System.currentTimeMillis() + ".jpg");
        Log.e("XSD", "onCreateView: "+url+"/watermark,size_20,text_6ZGr6Im65ouN5ouN,color_FFFFFF,shadow_60,g_se,x_10,y_0,t_100" );
        // 此处使用了Glide
        Glide.with(imageView.getContext()).load(url+"/watermark,size_20,text_6ZGr6Im65ouN5ouN,color_FFFFFF,shadow_60,g_se,x_10,y_0,t_100" ).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                // 此处调用了setImage 并使用了ImageSource.uri
                imageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
                file = resource;
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new DialogSavePhoto(getActivity()).setSureListener(new DialogSavePhoto.Sure() {
                    @Override
                    public void onSure() {
                        // Until the download finishes, file is null and saving does nothing.
                        if (file != null) {
                            copy(file, target);
                        }
                    }
                }).show();
                return false;
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        return view;
    }


    /**
     * Copies in 1 KB chunks. The PhotoEntity event is posted only once the copy is whole; a failed
     * copy says so instead.
     */
    public void copy(final File src, final File target) {
        try (FileInputStream fix = new FileInputStream(src);
             FileOutputStream fos = new FileOutputStream(target)) {
            byte[] bytes = new byte[1024];
            int len;
            while ((len = fix.read(bytes)) > 0) {
                fos.write(bytes, 0, len);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("保存失败", getActivity());
            return;
        }
        // The try-with-resources closes both streams before this point. An error while closing is
        // caught as well, and it also skips the event.
        final Uri uri = Uri.fromFile(target);
        EventBus.getDefault().post(new PhotoEntity(uri));
    }

}
