/*
 * Wraps a status code and a message around a DataBean whose only field is a String user id;
 * reading it takes getData().getUserId(), and getData returns null until it is set.
 */
package com.meltavik.client.network.bean;

/**
 * Response body with the IM user id of customer service.
 */
public class CustomerServiceUserIdEntity {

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
         * Stored as given, with no null check.
         */
        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
