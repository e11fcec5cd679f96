/*
 * Holds a code, a message and a list of DataBean entries. Each entry pairs a name string with a no
 * string. The list is returned as stored, null if never set, and entries may repeat or be empty
 * since nothing checks them.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the logistics companies.
 */
public class LogisticsCompanyEntity {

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

        private String name;
        /**
         * Kept as a String, so any leading zeros in the stored value survive unchanged.
         */
        private String no;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }
    }
}
