/*
 * Holds a code, a message and a DataBean with a list of RecordsBean rows, each made of three
 * strings. Reading a row goes getData, then getRecords, then an index, and each step can yield
 * null when the matching setter was never called. Nothing here checks or converts the stored
 * values.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with one page of a consignment investment's earnings.
 */
public class InvestDetailsEntity {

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

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String goodsName;
            /**
             * The time is kept as text exactly as stored; nothing here parses it, so sorting rows
             * by it is string ordering.
             */
            private String createTime;
            /**
             * A String rather than a number, so any sum or comparison of earnings must parse it
             * first.
             */
            private String earnings;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getEarnings() {
                return earnings;
            }

            public void setEarnings(String earnings) {
                this.earnings = earnings;
            }
        }
    }
}
