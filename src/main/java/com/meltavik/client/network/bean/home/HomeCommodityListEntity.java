/*
 * Holds a status code, a message and a data block whose records list carries one entry per goods
 * item shown on the home page. Each RecordsBean holds an id, an image string, a name, a type,
 * labels, an end time, a bid status, a bid count and two BigDecimal prices. Every class only
 * stores and returns values, so any formatting or status checks belong to the code that reads
 * them.
 */
package com.meltavik.client.network.bean.home;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response body with a page of home page goods.
 */
public class HomeCommodityListEntity {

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
            private String headImages;
            private String goodsName;
            private int goodsType;
            /**
             * The labels list is returned as the same object that was set, so adding to it from a
             * caller changes this record too.
             */
            private List<String> labels;
            /**
             * endTime is kept as text. It is not checked for format or compared with the current
             * time here.
             */
            private String endTime;
            /**
             * dealPrice and fixedPrice are BigDecimal and stay null when absent, so calling a
             * method such as add or setScale on them then throws NullPointerException.
             */
            private BigDecimal dealPrice;
            /**
             * bidStatus and bidTimes are ints that read 0 when unset, so a missing count looks the
             * same as zero bids.
             */
            private int bidStatus;
            private int bidTimes;
            private BigDecimal fixedPrice;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getHeadImages() {
                return headImages;
            }

            public void setHeadImages(String headImages) {
                this.headImages = headImages;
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

            public List<String> getLabels() {
                return labels;
            }

            public void setLabels(List<String> labels) {
                this.labels = labels;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public BigDecimal getDealPrice() {
                return dealPrice;
            }

            public void setDealPrice(BigDecimal dealPrice) {
                this.dealPrice = dealPrice;
            }

            public int getBidStatus() {
                return bidStatus;
            }

            public void setBidStatus(int bidStatus) {
                this.bidStatus = bidStatus;
            }

            public int getBidTimes() {
                return bidTimes;
            }

            public void setBidTimes(int bidTimes) {
                this.bidTimes = bidTimes;
            }

            public BigDecimal getFixedPrice() {
                return fixedPrice;
            }

            public void setFixedPrice(BigDecimal fixedPrice) {
                this.fixedPrice = fixedPrice;
            }
        }
    }
}
