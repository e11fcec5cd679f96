/*
 * Carries a status code, a message and a list of matching goods. Each DataBean holds a type flag,
 * a name, an end time as text, a markup count, a price, a logo and a list of label strings. Every
 * getter returns its field as stored and every setter overwrites it with no checks, so null lists
 * and empty strings pass through unchanged.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the goods found by name.
 */
public class SearchGoodsNameEntity {

    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int whose values are not named in this class; a missing value reads as 0.
         */
        private int type;
        private String goodsName;
        private String endTimeStr;
        private int markupCount;
        /**
         * The price is text, not a number. Sorting or summing needs parsing, and a value like
         * 12.50 keeps its format as given.
         */
        private String price;
        private String logo;
        /**
         * Null when never set, so check it before iterating.
         */
        private List<String> labelList;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getEndTimeStr() {
            return endTimeStr;
        }

        public void setEndTimeStr(String endTimeStr) {
            this.endTimeStr = endTimeStr;
        }

        public int getMarkupCount() {
            return markupCount;
        }

        public void setMarkupCount(int markupCount) {
            this.markupCount = markupCount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public List<String> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<String> labelList) {
            this.labelList = labelList;
        }
    }
}
