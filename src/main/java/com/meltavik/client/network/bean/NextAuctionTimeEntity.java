/*
 * Wraps an int code, a message and a DataBean holding an int flag and a start-time string, and
 * each accessor reads or writes one field directly.
 */
package com.meltavik.client.network.bean;

/**
 * Response body with the start time of the next auction.
 */
public class NextAuctionTimeEntity {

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
         * A primitive int, so it reads 0 when never set.
         */
        private int flag;
        /**
         * Held as text exactly as received; nothing here parses it into a time.
         */
        private String startTimes;

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getStartTimes() {
            return startTimes;
        }

        public void setStartTimes(String startTimes) {
            this.startTimes = startTimes;
        }
    }
}
