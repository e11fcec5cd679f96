/*
 * Wraps an int code, a message and a DataBean that carries a single order string, and each
 * accessor just reads or writes one field.
 */
package com.meltavik.client.network.bean;

/**
 * Response body of a mango card Alipay payment, with the order string.
 */
public class MangoPayAlEntity {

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
         * Null until set and kept as an opaque string, since nothing here parses or checks it.
         */
        private String orderStr;

        public String getOrderStr() {
            return orderStr;
        }

        public void setOrderStr(String orderStr) {
            this.orderStr = orderStr;
        }
    }
}
