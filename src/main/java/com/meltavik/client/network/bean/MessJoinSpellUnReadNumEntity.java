/*
 * Wraps an int code, a message and a DataBean holding a single int count, and each accessor reads
 * or writes one field.
 */
package com.meltavik.client.network.bean;

/**
 * Response body with the number of unread spell-make messages.
 */
public class MessJoinSpellUnReadNumEntity {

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
         * A primitive int, so a DataBean that was never filled reports 0 rather than null.
         */
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
