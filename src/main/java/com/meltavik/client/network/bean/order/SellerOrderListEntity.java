/*
 * Holds one page of seller-side rows: a wrapper with a status code, message and DataBean, a
 * DataBean with a list of Records, and in each Records entry both refundId and orderId with the
 * user, goods, order status, refund status and service, and price fields. The payload is read and
 * written through getDate() and setDate(), which access the data field, followed by getRecords()
 * and an index. Every accessor stores or returns the value as it is, with no copying or checks.
 */
package com.meltavik.client.network.bean.order;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response body with a page of the seller's orders or refunds.
 */
public class SellerOrderListEntity {

    /**
     * Primitive int, so an unset code reads 0.
     */
    private int code;
    private String msg;
    /**
     * Reached only through getDate and setDate; this class has no getData, unlike the other list
     * beans.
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

    /**
     * Returns the data field, which is null until setDate is called, so chains like
     * getDate().getRecords() need a guard.
     */
    public DataBean getDate() {
        return data;
    }

    public void setDate(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The same list reference goes in and out, so changes made through getRecords() reach this
         * bean; null means never set, not empty.
         */
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        /**
         * Without equals or hashCode, two Records with the same orderId or refundId compare by
         * identity, so grouping rows needs an explicit key comparison.
         */
        public static class Records {

            /**
             * refundId and orderId are both Strings in one record, and either can be null when not
             * set; nothing here requires one or the other.
             */
            private String refundId;
            private String orderId;
            private String userId;
            private String goodsImages;
            private String goodsName;
            private String goodsId;
            private String avatar;
            private String userName;
            private int orderStatus;
            /**
             * The only boxed field here, so null can mark a missing value; orderStatus,
             * refundStatus, refundService, goodsType and goodsNumber are ints that read 0 when
             * absent.
             */
            private Integer expeditionNumber;
            private String failReason;
            /**
             * An int here while the order detail beans box refundStatus as Integer, so copying
             * from them must map a null to some int first, or the unboxing throws a
             * NullPointerException.
             */
            private int refundStatus;
            private int refundService;
            /**
             * refundPrice, goodsPrice and actualPrice are independent BigDecimals with no relation
             * checked; compare values with compareTo, as equals treats 5.0 and 5.00 as different.
             */
            private BigDecimal refundPrice;
            private int goodsType;
            private String mallAddress;
            private BigDecimal goodsPrice;
            private int goodsNumber;
            private BigDecimal actualPrice;

            public String getRefundId() {
                return refundId;
            }

            public void setRefundId(String refundId) {
                this.refundId = refundId;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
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

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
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

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            /**
             * Can return null; check before unboxing into an int.
             */
            public Integer getExpeditionNumber() {
                return expeditionNumber;
            }

            public void setExpeditionNumber(Integer expeditionNumber) {
                this.expeditionNumber = expeditionNumber;
            }

            public String getFailReason() {
                return failReason;
            }

            public void setFailReason(String failReason) {
                this.failReason = failReason;
            }

            public int getRefundStatus() {
                return refundStatus;
            }

            public void setRefundStatus(int refundStatus) {
                this.refundStatus = refundStatus;
            }

            public int getRefundService() {
                return refundService;
            }

            public void setRefundService(int refundService) {
                this.refundService = refundService;
            }

            public BigDecimal getRefundPrice() {
                return refundPrice;
            }

            public void setRefundPrice(BigDecimal refundPrice) {
                this.refundPrice = refundPrice;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public String getMallAddress() {
                return mallAddress;
            }

            public void setMallAddress(String mallAddress) {
                this.mallAddress = mallAddress;
            }

            public BigDecimal getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(BigDecimal goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getGoodsNumber() {
                return goodsNumber;
            }

            public void setGoodsNumber(int goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public BigDecimal getActualPrice() {
                return actualPrice;
            }

            public void setActualPrice(BigDecimal actualPrice) {
                this.actualPrice = actualPrice;
            }
        }
    }
}
