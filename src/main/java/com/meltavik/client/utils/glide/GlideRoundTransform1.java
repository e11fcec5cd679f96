/*
 * Crops a picture to the target size and then rounds its corners, as a Glide bitmap step. The
 * radius is turned from dp into pixels once, using the system display density. The equality check,
 * the hash code and the disk cache key all depend on that pixel radius, plus a fixed id, so Glide
 * reuses a cached result only for the same radius.
 */
package com.meltavik.client.utils.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that crops the image to the view and rounds its corners by a radius in dp.
 */
public class GlideRoundTransform1 extends BitmapTransformation {

    private static final String ID = "com.meltavik.client.utils.glide.GlideRoundTransform1";
    private final int radius;

    public GlideRoundTransform1(int dp) {
        // For example, 8 dp at density 3.0 gives 24 px; the cast drops any fraction.
        radius = (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop comes first so the corners are rounded on the output size and not on the source
        // size.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform1 && ((GlideRoundTransform1) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The radius is added as four bytes, so transforms with different radii get different disk
        // keys and never share cached bitmaps.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
