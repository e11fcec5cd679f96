/*
 * Holds a single refund as a mutable bean. The outer wrapper carries a status code, message and
 * DataBean. The DataBean keeps refund fields (service, status, reason, times, content, images,
 * return shipping, refund amount) beside the order's goods, shop, address and price fields. Each
 * getter hands back its stored field and each setter replaces it, with no checks, derived values
 * or rules linking one field to another. Readers start at getData(), which is null until setData
 * has run.
 */
package com.meltavik.client.network.bean.order;

import java.math.BigDecimal;

/**
 * Response body of one of the buyer's refunds.
 */
public class BuyerRefundOrderDetailsEntity {

    /**
     * Primitive, so 0 is what an unset code returns.
     */
    private int code;
    private String msg;
    /**
     * Null until assigned; guard it before reading any refund field.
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
         * refundService, refundStatus and refundReason are primitives here, so when absent they
         * read 0, and a real 0 cannot be told apart from a missing value.
         */
        private int refundService;
        private int refundStatus;
        private int refundReason;
        private int goodsType;
        private int goodsNumber;
        /**
         * The three refund times are Strings with no parsing here; sorting them as text gives time
         * order only for fixed-width formats, since "9:00" sorts after "10:00" as text.
         */
        private String refundHandleTime;
        private String refundCompleteTime;
        private String refundTime;
        private String refundContent;
        /**
         * refundImages is one String; nothing here splits it into separate images.
         */
        private String refundImages;
        private String mallLogo;
        private String mallName;
        private String goodsImages;
        private String goodsName;
        private String mallAddress;
        private String receiveAddress;
        private String orderId;
        private String tradeNo;
        /**
         * Kept apart from receiveAddress; the two address fields are independent and nothing here
         * copies one into the other.
         */
        private String refundReceiveAddress;
        private String refundCarrier;
        private String refundLogisticsNo;
        private String imId;
        private String goodsId;
        /**
         * refundPrice, goodsPrice and actualPrice are independent BigDecimals that nothing here
         * relates to one another; compare them with compareTo, since equals also weighs scale and
         * treats 2.5 and 2.50 as different.
         */
        private BigDecimal refundPrice;
        private BigDecimal goodsPrice;
        private BigDecimal actualPrice;
        /**
         * The only boxed field in this DataBean, so null can stand for a missing type, and
         * unboxing it while null throws a NullPointerException.
         */
        private Integer type;

        public int getRefundService() {
            return refundService;
        }

        public void setRefundService(int refundService) {
            this.refundService = refundService;
        }

        /**
         * Never null because the field is a primitive, unlike refundStatus in
         * BuyerOrderDetailsEntity, which is boxed.
         */
        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public int getRefundReason() {
            return refundReason;
        }

        public void setRefundReason(int refundReason) {
            this.refundReason = refundReason;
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

        public String getRefundHandleTime() {
            return refundHandleTime;
        }

        public void setRefundHandleTime(String refundHandleTime) {
            this.refundHandleTime = refundHandleTime;
        }

        public String getRefundCompleteTime() {
            return refundCompleteTime;
        }

        public void setRefundCompleteTime(String refundCompleteTime) {
            this.refundCompleteTime = refundCompleteTime;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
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

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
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

        public String getRefundReceiveAddress() {
            return refundReceiveAddress;
        }

        public void setRefundReceiveAddress(String refundReceiveAddress) {
            this.refundReceiveAddress = refundReceiveAddress;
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

        public BigDecimal getRefundPrice() {
            return refundPrice;
        }

        public void setRefundPrice(BigDecimal refundPrice) {
            this.refundPrice = refundPrice;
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

        /**
         * Can return null; compare it with equals rather than ==, since == on two Integer objects
         * compares references and matches by value reliably only for cached values from -128 to
         * 127.
         */
        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
