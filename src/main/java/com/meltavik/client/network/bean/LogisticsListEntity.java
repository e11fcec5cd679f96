/*
 * Holds a code, a message and a DataBean whose records list carries RecordsBean rows of five
 * strings each. Getters hand back the stored references themselves, so editing the returned list
 * changes this object. Nothing is checked on set: null, empty or repeated rows are kept as given.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with one page of the user's shipped orders.
 */
public class LogisticsListEntity {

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

            /**
             * Rows compare by identity, since no class here overrides equals, so two rows with the
             * same orderId are not equal.
             */
            private String orderId;
            private String goodsName;
            /**
             * A single String; nothing in this class splits it into separate values.
             */
            private String goodsImages;
            /**
             * Kept as text, so leading zeros or letters in it survive unchanged.
             */
            private String logisticsNo;
            /**
             * Stored as given, with no parsing or time-zone handling.
             */
            private String deliverTime;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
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

            public String getLogisticsNo() {
                return logisticsNo;
            }

            public void setLogisticsNo(String logisticsNo) {
                this.logisticsNo = logisticsNo;
            }

            public String getDeliverTime() {
                return deliverTime;
            }

            public void setDeliverTime(String deliverTime) {
                this.deliverTime = deliverTime;
            }
        }
    }
}
