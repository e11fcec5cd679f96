package com.meltavik.client.network.bean;

import android.net.Uri;

/**
 * Event that carries the URI of a picked photo.
 */
public class PhotoEntity {

    private Uri uri;

    public PhotoEntity(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
