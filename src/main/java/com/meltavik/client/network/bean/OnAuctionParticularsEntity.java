/*
 * Holds a response envelope around one DataBean of flat fields for an order: status values,
 * consignee details, appraisal text, prices, images and shipping details. Every accessor reads or
 * writes a single field with no checks, so a new DataBean starts with status at 0 and every String
 * at null until set. Callers must null-check getData() before reading any of these fields, because
 * the envelope itself starts with data set to null.
 */
package com.meltavik.client.network.bean;

/**
 * Response body of a consignment order's details.
 */
public class OnAuctionParticularsEntity {

    private int code;
    private String msg;
    /**
     * Null when never set; every order field is reached through this one reference.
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
         * status is a primitive int while orderStatus below is a String, so the two are read and
         * compared in different ways.
         */
        private int status;
        private String address;
        private String consigneeName;
        /**
         * Kept as text rather than a number, so leading zeros and symbols stay exactly as set.
         */
        private String consigneePhone;
        /**
         * Text as received; this class does no mapping from results to labels.
         */
        private String appraiserResult;
        /**
         * Kept as a String, so compare it with equals rather than ==, and expect null when never
         * set.
         */
        private String orderStatus;
        private String artworkName;
        /**
         * Prices are strings, so sorting or summing them needs parsing first, and a null price
         * stays null.
         */
        private String transactionPrice;
        private String appraiserDescribe;
        private String appraiserName;
        private String introduction;
        /**
         * A separate text field from transactionPrice; nothing here ties the two together or
         * checks that either is numeric.
         */
        private String marketPrice;
        /**
         * Stored as plain text and passed through unchanged, like personalImage below.
         */
        private String detailsImage;
        private String personalImage;
        /**
         * The order number is held as text, which keeps any leading zeros that a numeric type
         * would drop.
         */
        private String orderNo;
        /**
         * The three shipping fields from here on are all null until set, and none is checked
         * against another.
         */
        private String logisticsName;
        private String logisticsNo;
        private String logisticsOrder;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public String getAppraiserResult() {
            return appraiserResult;
        }

        public void setAppraiserResult(String appraiserResult) {
            this.appraiserResult = appraiserResult;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getArtworkName() {
            return artworkName;
        }

        public void setArtworkName(String artworkName) {
            this.artworkName = artworkName;
        }

        public String getTransactionPrice() {
            return transactionPrice;
        }

        public void setTransactionPrice(String transactionPrice) {
            this.transactionPrice = transactionPrice;
        }

        public String getAppraiserDescribe() {
            return appraiserDescribe;
        }

        public void setAppraiserDescribe(String appraiserDescribe) {
            this.appraiserDescribe = appraiserDescribe;
        }

        public String getAppraiserName() {
            return appraiserName;
        }

        public void setAppraiserName(String appraiserName) {
            this.appraiserName = appraiserName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getDetailsImage() {
            return detailsImage;
        }

        public void setDetailsImage(String detailsImage) {
            this.detailsImage = detailsImage;
        }

        public String getPersonalImage() {
            return personalImage;
        }

        public void setPersonalImage(String personalImage) {
            this.personalImage = personalImage;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        public String getLogisticsOrder() {
            return logisticsOrder;
        }

        public void setLogisticsOrder(String logisticsOrder) {
            this.logisticsOrder = logisticsOrder;
        }
    }
}
