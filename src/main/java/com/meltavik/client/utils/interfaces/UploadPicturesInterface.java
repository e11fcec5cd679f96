package com.meltavik.client.utils.interfaces;

import android.graphics.Bitmap;

/**
 * Receives the picture the user took or picked: its file path and the decoded bitmap.
 */
public interface UploadPicturesInterface {
    void uploadPicture(String path, Bitmap bitmap);
}
