/*
 * Holds the fee reply as top-level code and msg plus data with price, payType and balance, all
 * kept as set with no conversion.
 */
package com.meltavik.client.network.bean.store;

import java.math.BigDecimal;

/**
 * Response body with the fee to pay for a store application.
 */
public class PayInfoEntity {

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
         * BigDecimal keeps the amount exact, unlike double; compare with compareTo, since equals
         * also checks scale, so 1.0 and 1.00 are unequal.
         */
        private BigDecimal price;
        private int payType;
        /**
         * Kept as a String, unlike price, so any arithmetic with it needs parsing first.
         */
        private String balance;

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
