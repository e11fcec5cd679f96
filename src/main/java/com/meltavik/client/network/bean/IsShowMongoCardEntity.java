/*
 * Holds a code, a message and a DataBean pairing an int cardShow flag with a skipUrl string.
 */
package com.meltavik.client.network.bean;

/**
 * Response body telling whether to show the mango card popup and where it leads.
 */
public class IsShowMongoCardEntity {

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

        /**
         * Stored as a plain int with no range check; it reads 0 until set, which callers cannot
         * tell apart from an explicit 0.
         */
        private int cardShow;
        /**
         * null until set; nothing here validates it as a URL.
         */
        private String skipUrl;

        public int getCardShow() {
            return cardShow;
        }

        public void setCardShow(int cardShow) {
            this.cardShow = cardShow;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }
    }
}
