/*
 * Holds a status code, a message and a data block with a records list, one entry per goods item of
 * a category page. Each RecordsBean keeps an id, type, name, two prices, an end time, a bid count,
 * an image string and a list of labels. HomeCommodityListEntity.RecordsBean has the same fields
 * plus bidStatus, but the two classes share no type, so code that handles both must read each one
 * separately.
 */
package com.meltavik.client.network.bean.home;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response body with a page of goods of one category.
 */
public class BuyerSubGoodsListEntity {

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

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String goodsId;
            /**
             * goodsType reads 0 when unset.
             */
            private int goodsType;
            private String goodsName;
            /**
             * Prices are BigDecimal, which keeps decimals exact, so 19.90 plus 0.10 is 20.00 with
             * no binary rounding. Compare them with compareTo, because equals also checks scale
             * and finds 20.0 and 20.00 unequal.
             */
            private BigDecimal fixedPrice;
            private BigDecimal dealPrice;
            /**
             * endTime is a String that is never parsed here, so any countdown must convert it
             * first.
             */
            private String endTime;
            private int bidTimes;
            private String headImages;
            /**
             * labels is null when never set, and the getter returns the stored list itself.
             */
            private List<String> labels;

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

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public BigDecimal getFixedPrice() {
                return fixedPrice;
            }

            public void setFixedPrice(BigDecimal fixedPrice) {
                this.fixedPrice = fixedPrice;
            }

            public BigDecimal getDealPrice() {
                return dealPrice;
            }

            public void setDealPrice(BigDecimal dealPrice) {
                this.dealPrice = dealPrice;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getBidTimes() {
                return bidTimes;
            }

            public void setBidTimes(int bidTimes) {
                this.bidTimes = bidTimes;
            }

            public String getHeadImages() {
                return headImages;
            }

            public void setHeadImages(String headImages) {
                this.headImages = headImages;
            }

            public List<String> getLabels() {
                return labels;
            }

            public void setLabels(List<String> labels) {
                this.labels = labels;
            }
        }
    }
}
