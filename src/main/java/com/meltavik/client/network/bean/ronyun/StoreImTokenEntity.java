/*
 * Same shape as the member token response, but the DataBean field is storeToken. There are plain
 * getters and setters only; data and storeToken stay null until set and code stays 0, so callers
 * check both levels before use.
 */
package com.meltavik.client.network.bean.ronyun;

/**
 * Response body with the store's chat token.
 */
public class StoreImTokenEntity {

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

        private String storeToken;

        public String getStoreToken() {
            return storeToken;
        }

        public void setStoreToken(String storeToken) {
            this.storeToken = storeToken;
        }
    }
}
