/*
 * Holds a code, a message and a nested DataBean carrying a single info string; every getter
 * returns what its setter last stored, so until set, code reads 0 and msg, data and info read
 * null.
 */
package com.meltavik.client.network.bean;

/**
 * Response body with the share text to copy.
 */
public class GetShareInfoEntity {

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
     * Static, so a DataBean can be built without an outer GetShareInfoEntity instance.
     */
    public static class DataBean {

        private String info;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
