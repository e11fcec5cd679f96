/*
 * Carries the store assets reply as code and msg plus data with two BigDecimal values, amount and
 * deposit, stored as set.
 */
package com.meltavik.client.network.bean.store;

import java.math.BigDecimal;

/**
 * Response body with the store's balance and deposit.
 */
public class StoreAssetsInfoEntity {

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
         * The two values are independent; nothing here adds them or checks one against the other.
         * Both read null until set, so formatting them needs a null check.
         */
        private BigDecimal amount;
        private BigDecimal deposit;

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public BigDecimal getDeposit() {
            return deposit;
        }

        public void setDeposit(BigDecimal deposit) {
            this.deposit = deposit;
        }
    }
}
