package com.meltavik.client.utils.interfaces;

/**
 * Holds the screen that waits for a taken or picked picture; the base activity hands the
 * picture to it.
 */
public class InterfaceUtils {

    private static UploadPicturesInterface listener;

    public static void setListener(UploadPicturesInterface uploadPicturesInterface) {
        listener = uploadPicturesInterface;
    }

    public static UploadPicturesInterface getListener() {
        return listener;
    }
}
