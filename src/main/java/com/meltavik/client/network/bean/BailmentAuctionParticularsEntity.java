/*
 * Carries the details of a single consignment auction order as an outer status code, a message and
 * one DataBean. Unlike the list responses there is no records collection: DataBean itself is the
 * single order, with one int status and the rest as Strings for names, prices, rates, times and
 * links. All types are mutable holders with implicit no-argument constructors. Values are stored
 * and returned unchanged, with no parsing, formatting or validation.
 */
package com.meltavik.client.network.bean;

/**
 * Response body with the details of one consignment auction order.
 */
public class BailmentAuctionParticularsEntity {

    /**
     * Reads 0 until set; no value is interpreted in this class.
     */
    private int code;
    private String msg;
    /**
     * Null until set; every detail read goes through it, so it must be null-checked first.
     */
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
         * This is the only primitive field in DataBean, so it reads 0 when unset, which cannot be
         * told apart from a real 0; every other field reads null instead.
         */
        private int mallStatus;
        private String buyerNickName;
        /**
         * An identifier kept as a String, so leading zeros or non-digit characters survive
         * unchanged.
         */
        private String auctionOrderId;
        private String payDate;
        private String waitNumber;
        private String mallNumber;
        private String integral;
        private String goodsName;
        /**
         * The price and amount fields from here down are Strings, so any arithmetic on them has to
         * parse them first and must cope with null or non-numeric text.
         */
        private String pledgePrice;
        private String orderPrice;
        private String transactionPrice;
        private String income;
        /**
         * Times are kept as text in whatever format was supplied; this class neither parses them
         * nor converts time zones.
         */
        private String startTime;
        private String explain;
        private String times;
        /**
         * Rates are text too, so a value such as "5" or "0.05" is passed on exactly as given; the
         * class does not fix which form is used.
         */
        private String feeRate;
        private String startPrice;
        private String incomeRate;
        private String logo;
        /**
         * Returned as given, with no URL parsing or checking.
         */
        private String contractUrl;

        public int getMallStatus() {
            return mallStatus;
        }

        public void setMallStatus(int mallStatus) {
            this.mallStatus = mallStatus;
        }

        public String getBuyerNickName() {
            return buyerNickName;
        }

        public void setBuyerNickName(String buyerNickName) {
            this.buyerNickName = buyerNickName;
        }

        public String getAuctionOrderId() {
            return auctionOrderId;
        }

        public void setAuctionOrderId(String auctionOrderId) {
            this.auctionOrderId = auctionOrderId;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public String getWaitNumber() {
            return waitNumber;
        }

        public void setWaitNumber(String waitNumber) {
            this.waitNumber = waitNumber;
        }

        public String getMallNumber() {
            return mallNumber;
        }

        public void setMallNumber(String mallNumber) {
            this.mallNumber = mallNumber;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPledgePrice() {
            return pledgePrice;
        }

        public void setPledgePrice(String pledgePrice) {
            this.pledgePrice = pledgePrice;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public String getTransactionPrice() {
            return transactionPrice;
        }

        public void setTransactionPrice(String transactionPrice) {
            this.transactionPrice = transactionPrice;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getFeeRate() {
            return feeRate;
        }

        public void setFeeRate(String feeRate) {
            this.feeRate = feeRate;
        }

        public String getStartPrice() {
            return startPrice;
        }

        public void setStartPrice(String startPrice) {
            this.startPrice = startPrice;
        }

        public String getIncomeRate() {
            return incomeRate;
        }

        public void setIncomeRate(String incomeRate) {
            this.incomeRate = incomeRate;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getContractUrl() {
            return contractUrl;
        }

        public void setContractUrl(String contractUrl) {
            this.contractUrl = contractUrl;
        }
    }
}
