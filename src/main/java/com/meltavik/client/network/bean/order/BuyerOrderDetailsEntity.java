/*
 * Holds a single order as a mutable bean: an outer wrapper with an int status code, a message and
 * a DataBean payload, and the payload with flat fields for the shop, goods, prices, shipping,
 * payment and remarks. No method computes anything. Each getter returns its stored field and each
 * setter overwrites it without checks, so validation and null handling fall to whoever fills or
 * reads the object. Callers reach the order through getData(), which stays null until setData is
 * called.
 */
package com.meltavik.client.network.bean.order;

import java.math.BigDecimal;

/**
 * Response body of one of the buyer's orders.
 */
public class BuyerOrderDetailsEntity {

    /**
     * A primitive int, so an unset code reads as 0 and cannot be told apart from a code of 0 that
     * was actually set.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs; readers must check it before calling any DataBean getter, or the
     * call throws a NullPointerException.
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

    /**
     * Static, so a DataBean can be built with new BuyerOrderDetailsEntity.DataBean() and needs no
     * enclosing instance.
     */
    public static class DataBean {

        private String receiveAddress;
        private String mallLogo;
        private String mallName;
        /**
         * Kept as a single String; no code here splits or parses it into separate images.
         */
        private String goodsImages;
        private String goodsName;
        private String mallAddress;
        /**
         * createTime, surplusPayDate and the other time values are plain Strings with no parsing
         * or format check here, so comparing them as times needs parsing first.
         */
        private String createTime;
        private String orderId;
        private String failReason;
        private String surplusPayDate;
        private String remark;
        private String carrier;
        private String logisticsNo;
        private String tradeNo;
        private String imId;
        private String goodsId;
        /**
         * goodsType, goodsNumber and orderStatus are primitives, so a missing value reads as 0 and
         * looks the same as a real 0.
         */
        private int goodsType;
        private int goodsNumber;
        private int orderStatus;
        /**
         * Prices are BigDecimal for exact decimal amounts; compare them with compareTo, since
         * equals also compares scale, so 1.0 and 1.00 are unequal under equals while compareTo
         * returns 0.
         */
        private BigDecimal goodsPrice;
        private BigDecimal actualPrice;
        /**
         * refundStatus and type are Integer rather than int, so null can mark that no value was
         * set; unboxing either into an int while null throws a NullPointerException.
         */
        private Integer refundStatus;
        private Integer type;

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public String getMallLogo() {
            return mallLogo;
        }

        public void setMallLogo(String mallLogo) {
            this.mallLogo = mallLogo;
        }

        public String getMallName() {
            return mallName;
        }

        public void setMallName(String mallName) {
            this.mallName = mallName;
        }

        public String getGoodsImages() {
            return goodsImages;
        }

        public void setGoodsImages(String goodsImages) {
            this.goodsImages = goodsImages;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getMallAddress() {
            return mallAddress;
        }

        public void setMallAddress(String mallAddress) {
            this.mallAddress = mallAddress;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getFailReason() {
            return failReason;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }

        public String getSurplusPayDate() {
            return surplusPayDate;
        }

        public void setSurplusPayDate(String surplusPayDate) {
            this.surplusPayDate = surplusPayDate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCarrier() {
            return carrier;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public String getImId() {
            return imId;
        }

        public void setImId(String imId) {
            this.imId = imId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public int getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsNumber(int goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * Returns the same BigDecimal reference that was set; BigDecimal is immutable, so sharing
         * it cannot change this bean's value.
         */
        public BigDecimal getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(BigDecimal goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public BigDecimal getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(BigDecimal actualPrice) {
            this.actualPrice = actualPrice;
        }

        /**
         * Returns the boxed value as stored; a switch on it throws a NullPointerException when it
         * is null, so check for null before switching.
         */
        public Integer getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(Integer refundStatus) {
            this.refundStatus = refundStatus;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
