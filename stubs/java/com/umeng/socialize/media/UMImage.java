// Stand-in for Umeng share's UMImage (com.umeng.socialize.media): a picture to share, from a
// Bitmap, a resource id or an image URL.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Object mImage;
    private String mTitle;

    public UMImage(Context context, Bitmap bitmap) {
        mImage = bitmap;
    }

    public UMImage(Context context, int resId) {
        mImage = resId;
    }

    public UMImage(Context context, String url) {
        mImage = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
