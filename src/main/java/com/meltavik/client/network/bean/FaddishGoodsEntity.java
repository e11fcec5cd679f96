/*
 * Holds a goods list response: an int code and a message wrapping a data object whose records list
 * has one entry per item with its id, name, logo, sales count and points value. The classes only
 * store and return values; nothing sorts, filters or validates the records.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the best-selling points mall goods.
 */
public class FaddishGoodsEntity {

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

        /**
         * Null until set; the getter hands back this same list rather than a copy, so changes a
         * caller makes to it show up here too.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String goodsId;
            private String goodsName;
            private String logo;
            /**
             * Primitive int, so an unset count reads as 0.
             */
            private int salesCount;
            /**
             * The points value is a String while salesCount is an int, so any arithmetic on it
             * needs parsing first, and that parsing can fail on text that is not a number.
             */
            private String integral;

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

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getSalesCount() {
                return salesCount;
            }

            public void setSalesCount(int salesCount) {
                this.salesCount = salesCount;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }
        }
    }
}
