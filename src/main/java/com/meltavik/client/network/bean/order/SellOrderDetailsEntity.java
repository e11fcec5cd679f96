/*
 * Holds one order as the seller sees it, with refund fields in the same DataBean. The refund
 * fields cover status, service, reason, times, deadline, amount, evidence and return shipping. The
 * order fields cover status, ids, times, deadlines, shipping, amount, goods, prices and addresses,
 * plus a user's avatar, name and id. The outer object adds a status code and message, and
 * getData() returns null until setData runs. Accessors only store and return fields, and no method
 * ties the refund fields to the order fields or checks one against another.
 */
package com.meltavik.client.network.bean.order;

import java.math.BigDecimal;

/**
 * Response body of one of the seller's orders, with its refund if any.
 */
public class SellOrderDetailsEntity {

    /**
     * An int, so a response without a code reads as 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData; each access to order or refund fields goes through it and needs a
     * null guard.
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
         * Boxed while refundService and refundReason are int, so of the three only refundStatus
         * can show that no value was set; the other two read 0 when absent.
         */
        private Integer refundStatus;
        private int refundService;
        private int refundReason;
        /**
         * refundTime, refundHandleTime and the other time and deadline fields are raw Strings with
         * no parsing here; as text "9" sorts after "10", so parse them before sorting by time.
         */
        private String refundTime;
        private String refundHandleTime;
        /**
         * surplusRefundDate, like surplusPayDate and surplusDeliverDate, is stored without
         * interpretation, so any arithmetic on it needs the reader to parse it first.
         */
        private String surplusRefundDate;
        /**
         * refundPrice, amount, goodsPrice and actualPrice are four independent BigDecimals; none
         * is derived from another here, and each is null until set.
         */
        private BigDecimal refundPrice;
        private String refundContent;
        /**
         * refundImages and goodsImages are single Strings; no code here splits them.
         */
        private String refundImages;
        private String refundCarrier;
        private String refundLogisticsNo;
        /**
         * returnAddress, mallAddress and receiveAddress are three separate fields, and setting one
         * never changes another.
         */
        private String returnAddress;
        private int orderStatus;
        private String orderId;
        private String tradeNo;
        /**
         * Boxed like refundStatus, so null is possible; compare with equals, because == on Integer
         * compares references and two Integer objects holding 200 can be unequal under ==.
         */
        private Integer type;
        private String createTime;
        private String remark;
        private String failReason;
        private String surplusPayDate;
        private String surplusDeliverDate;
        /**
         * Integer, so null is allowed and differs from 0; auto-unboxing it into an int while null
         * throws a NullPointerException.
         */
        private Integer expeditionNumber;
        private String carrier;
        private String logisticsNo;
        /**
         * amount is kept apart from goodsPrice and actualPrice; summing any of them should use
         * BigDecimal.add, since double arithmetic gives 0.1 + 0.2 = 0.30000000000000004.
         */
        private BigDecimal amount;
        private String goodsId;
        private String goodsName;
        private String goodsImages;
        private int goodsType;
        /**
         * An int, so multiplying a price by it needs BigDecimal.valueOf(goodsNumber); for example
         * 2.50 multiplied by 3 gives 7.50, keeping scale 2.
         */
        private int goodsNumber;
        private BigDecimal goodsPrice;
        private BigDecimal actualPrice;
        private String mallAddress;
        private String receiveAddress;
        /**
         * avatar, userName and userId are set independently; nothing here keeps them consistent
         * with one another.
         */
        private String avatar;
        private String userName;
        private String userId;

        /**
         * May return null; test for null before unboxing or switching on it, since both throw a
         * NullPointerException on null.
         */
        public Integer getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(Integer refundStatus) {
            this.refundStatus = refundStatus;
        }

        /**
         * Always returns an int, 0 when never set, even while refundStatus is null.
         */
        public int getRefundService() {
            return refundService;
        }

        public void setRefundService(int refundService) {
            this.refundService = refundService;
        }

        public int getRefundReason() {
            return refundReason;
        }

        public void setRefundReason(int refundReason) {
            this.refundReason = refundReason;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public String getRefundHandleTime() {
            return refundHandleTime;
        }

        public void setRefundHandleTime(String refundHandleTime) {
            this.refundHandleTime = refundHandleTime;
        }

        public String getSurplusRefundDate() {
            return surplusRefundDate;
        }

        public void setSurplusRefundDate(String surplusRefundDate) {
            this.surplusRefundDate = surplusRefundDate;
        }

        public BigDecimal getRefundPrice() {
            return refundPrice;
        }

        public void setRefundPrice(BigDecimal refundPrice) {
            this.refundPrice = refundPrice;
        }

        public String getRefundContent() {
            return refundContent;
        }

        public void setRefundContent(String refundContent) {
            this.refundContent = refundContent;
        }

        public String getRefundImages() {
            return refundImages;
        }

        public void setRefundImages(String refundImages) {
            this.refundImages = refundImages;
        }

        public String getRefundCarrier() {
            return refundCarrier;
        }

        public void setRefundCarrier(String refundCarrier) {
            this.refundCarrier = refundCarrier;
        }

        public String getRefundLogisticsNo() {
            return refundLogisticsNo;
        }

        public void setRefundLogisticsNo(String refundLogisticsNo) {
            this.refundLogisticsNo = refundLogisticsNo;
        }

        public String getReturnAddress() {
            return returnAddress;
        }

        public void setReturnAddress(String returnAddress) {
            this.returnAddress = returnAddress;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getSurplusDeliverDate() {
            return surplusDeliverDate;
        }

        public void setSurplusDeliverDate(String surplusDeliverDate) {
            this.surplusDeliverDate = surplusDeliverDate;
        }

        public Integer getExpeditionNumber() {
            return expeditionNumber;
        }

        public void setExpeditionNumber(Integer expeditionNumber) {
            this.expeditionNumber = expeditionNumber;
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

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsImages() {
            return goodsImages;
        }

        public void setGoodsImages(String goodsImages) {
            this.goodsImages = goodsImages;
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

        public String getMallAddress() {
            return mallAddress;
        }

        public void setMallAddress(String mallAddress) {
            this.mallAddress = mallAddress;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
