/*
 * Carries a status code, a message and a nested block of three running totals. The outer object
 * and DataBean only store and return values, with no checks and no derived fields, so any reader
 * must handle a null data block itself.
 */
package com.meltavik.client.network.bean;

/**
 * Response body with the totals of a consign-and-invest order.
 */
public class TearningsInfoEntity {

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
         * The totals are doubles, so decimal amounts are held only approximately: 0.1 plus 0.2
         * gives 0.30000000000000004, and display code should round before showing them.
         */
        private double totalIntegral;
        private double totalIncome;
        private double totalWithdrawal;

        public double getTotalIntegral() {
            return totalIntegral;
        }

        public void setTotalIntegral(double totalIntegral) {
            this.totalIntegral = totalIntegral;
        }

        public double getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(double totalIncome) {
            this.totalIncome = totalIncome;
        }

        public double getTotalWithdrawal() {
            return totalWithdrawal;
        }

        public void setTotalWithdrawal(double totalWithdrawal) {
            this.totalWithdrawal = totalWithdrawal;
        }
    }
}
