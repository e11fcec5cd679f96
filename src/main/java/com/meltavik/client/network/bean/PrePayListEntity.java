/*
 * Carries a status code, a message and a list of DataBean orders, each with an image URL and an
 * end time. getData returns the stored list itself, so a caller's edits to that list show up in
 * this object. Every field is 0 or null until set.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the orders waiting for payment.
 */
public class PrePayListEntity {

    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String imageUrl;
        /**
         * Kept as text; nothing here parses or checks its format, so any comparison with the clock
         * needs parsing by the caller.
         */
        private String endTime;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
