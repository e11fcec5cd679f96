/*
 * Holds one page of order summaries in three layers: an outer wrapper with a status code, message
 * and DataBean, a DataBean holding a list of RecordsBean, and in each RecordsBean the shop, goods,
 * status and price fields for one order. Reading an order means getData(), then getRecords(), then
 * indexing the list, and either of the first two steps yields null if its setter was never called.
 * All accessors store and return values as they are, with no copying or validation.
 */
package com.meltavik.client.network.bean.order;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response body with a page of the buyer's orders.
 */
public class BuyerOrderListEntity {

    private int code;
    private String msg;
    /**
     * Null until setData is called, so the chain getData().getRecords() must be guarded at each
     * step.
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
         * Null when never set, which differs from an empty list; loops over it need a null check
         * first.
         */
        private List<RecordsBean> records;

        /**
         * Returns the list the bean holds, not a copy, so adding or removing items through the
         * result changes this page.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * No equals or hashCode override, so two RecordsBean objects with the same orderId are
         * equal only if they are the same object; removing duplicate orders needs an explicit
         * comparison on orderId.
         */
        public static class RecordsBean {

            private String orderId;
            private String goodsId;
            private String mallLogo;
            private String mallName;
            private String goodsImages;
            private int orderStatus;
            /**
             * Integer, unlike the primitive orderStatus, so a record can carry null here to show
             * no value was set, while orderStatus reads 0 when absent.
             */
            private Integer refundStatus;
            private String failReason;
            private String goodsName;
            private int goodsType;
            private String mallAddress;
            /**
             * goodsPrice and actualPrice are BigDecimal to keep money exact; add them with
             * BigDecimal.add rather than through double, where 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private BigDecimal goodsPrice;
            private int goodsNumber;
            private BigDecimal actualPrice;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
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

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public Integer getRefundStatus() {
                return refundStatus;
            }

            public void setRefundStatus(Integer refundStatus) {
                this.refundStatus = refundStatus;
            }

            public String getFailReason() {
                return failReason;
            }

            public void setFailReason(String failReason) {
                this.failReason = failReason;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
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
