/*
 * Holds a status code, a message and one DataBean with the pay type, the order details id, the
 * price and the pay time, all strings. data is null until it is set, so a caller checks it before
 * reading these values.
 */
package com.meltavik.client.network.bean;

/**
 * Response body of joining a spell-make group, with the payment to make.
 */
public class TakeEntity {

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
         * A String, so compare pay types with equals.
         */
        private String payType;
        private String spellMakeOrderDetailsId;
        /**
         * Price and payTime are text, and nothing here parses them. A format like 9.90 is passed
         * on as given.
         */
        private String price;
        private String payTime;

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getSpellMakeOrderDetailsId() {
            return spellMakeOrderDetailsId;
        }

        public void setSpellMakeOrderDetailsId(String spellMakeOrderDetailsId) {
            this.spellMakeOrderDetailsId = spellMakeOrderDetailsId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
    }
}
