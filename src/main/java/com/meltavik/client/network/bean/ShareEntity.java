/*
 * Holds a status code, a message and one DataBean with a share URL, a share image URL, an avatar
 * and a transaction price, all strings. The nested object is null until setData is called, so
 * readers check it first. Each string is kept exactly as given.
 */
package com.meltavik.client.network.bean;

/**
 * Response body with the share poster of a consignment.
 */
public class ShareEntity {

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

    public static class DataBean {

        private String shareUrl;
        /**
         * Kept apart from shareUrl, so the link and the picture can be set and read on their own.
         */
        private String shareImageUrl;
        private String avatar;
        /**
         * A String, not a number, so formatting or arithmetic needs a parse first.
         */
        private String transactionPrice;

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getShareImageUrl() {
            return shareImageUrl;
        }

        public void setShareImageUrl(String shareImageUrl) {
            this.shareImageUrl = shareImageUrl;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getTransactionPrice() {
            return transactionPrice;
        }

        public void setTransactionPrice(String transactionPrice) {
            this.transactionPrice = transactionPrice;
        }
    }
}
