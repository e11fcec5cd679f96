/*
 * Holds a code, a msg and a flat DataBean with countdown, newPrice, price01 and price02, each
 * behind a plain getter and setter. Nothing here ticks the countdown or compares the prices;
 * callers read and use them as received.
 */
package com.meltavik.client.network.bean.store;

/**
 * Response body with the bidding state of an auction goods item: time left and the prices to offer.
 */
public class GoodsBidingInfoEntity {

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
         * A long, so large values fit without overflow, and it reads 0 when unset; the unit is not
         * fixed by this class.
         */
        private long countdown;
        private String newPrice;
        /**
         * The three prices are Strings and must be parsed before comparison: as text, "9.5" sorts
         * after "10".
         */
        private String price01;
        private String price02;

        public long getCountdown() {
            return countdown;
        }

        public void setCountdown(long countdown) {
            this.countdown = countdown;
        }

        public String getNewPrice() {
            return newPrice;
        }

        public void setNewPrice(String newPrice) {
            this.newPrice = newPrice;
        }

        public String getPrice01() {
            return price01;
        }

        public void setPrice01(String price01) {
            this.price01 = price01;
        }

        public String getPrice02() {
            return price02;
        }

        public void setPrice02(String price02) {
            this.price02 = price02;
        }
    }
}
