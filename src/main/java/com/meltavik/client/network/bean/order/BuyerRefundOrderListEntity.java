/*
 * Holds one page of refund summaries: a wrapper with a status code, message and DataBean, a
 * DataBean with a list of Records, and in each Records entry the refundId, shop, goods, refund
 * status and service, quantity and amounts for one refund. Access runs getData(), getRecords(),
 * then an index, and null is possible at the first two steps. No accessor copies or checks
 * anything.
 */
package com.meltavik.client.network.bean.order;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response body with a page of the buyer's refunds.
 */
public class BuyerRefundOrderListEntity {

    private int code;
    private String msg;
    /**
     * Null until setData is called, so read it with a null guard.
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
         * The same list object is stored and returned, so edits through getRecords() alter this
         * bean; null here means the list was never set, not that it is empty.
         */
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        /**
         * Static nested and without equals or hashCode, so records compare by identity; matching
         * the same refund in two pages requires comparing refundId.
         */
        public static class Records {

            private String refundId;
            private String mallLogo;
            private String mallName;
            /**
             * refundStatus and refundService are ints, so an absent value reads 0 in every record.
             */
            private int refundStatus;
            private int refundService;
            private String goodsImages;
            private String goodsName;
            private int goodsType;
            private String mallAddress;
            private int goodsNumber;
            /**
             * refundPrice and actualPrice are separate BigDecimals with no link checked here, and
             * each stays null until set.
             */
            private BigDecimal refundPrice;
            private BigDecimal actualPrice;

            public String getRefundId() {
                return refundId;
            }

            public void setRefundId(String refundId) {
                this.refundId = refundId;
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

            public int getGoodsNumber() {
                return goodsNumber;
            }

            public void setGoodsNumber(int goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public BigDecimal getRefundPrice() {
                return refundPrice;
            }

            public void setRefundPrice(BigDecimal refundPrice) {
                this.refundPrice = refundPrice;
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
