/*
 * Holds a status code, a message and one nested DataBean with an artwork name and a details image,
 * each kept exactly as passed to its setter. No constructor is declared, so a new instance starts
 * with code 0 and with msg and data null. Check data for null before calling its getters.
 */
package com.meltavik.client.network.bean;

/**
 * Response body of an appraised item that can be put up for consignment.
 */
public class PlatformAuctionEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Artwork name and details image are plain text. Nothing here checks that either is present or
     * well formed.
     */
    public static class DataBean {

        private String artworkName;
        private String detailsImage;

        public String getArtworkName() {
            return artworkName;
        }

        public void setArtworkName(String artworkName) {
            this.artworkName = artworkName;
        }

        public String getDetailsImage() {
            return detailsImage;
        }

        public void setDetailsImage(String detailsImage) {
            this.detailsImage = detailsImage;
        }
    }
}
