/*
 * Holds the review reply as code and msg, and data with an int ratifyStatus and a refuseReason
 * string, stored exactly as set.
 */
package com.meltavik.client.network.bean.store;

/**
 * Response body with the review state of a store application.
 */
public class SellerExamineInfoEntity {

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
         * Int code with no constants here; an unset value reads 0, the same as a sent 0.
         */
        private int ratifyStatus;
        /**
         * Null until set, so any display of it needs a null check.
         */
        private String refuseReason;

        public int getRatifyStatus() {
            return ratifyStatus;
        }

        public void setRatifyStatus(int ratifyStatus) {
            this.ratifyStatus = ratifyStatus;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }
    }
}
