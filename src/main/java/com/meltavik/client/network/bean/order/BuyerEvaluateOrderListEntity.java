/*
 * Holds a status code, a message and a data block whose records list holds one entry per order,
 * with shop details, goods details, prices, a quantity and evaluation fields. Each Records entry
 * keeps the shop logo, name and address beside the goods image, name, type and price texts,
 * followed by a score, content, type, count and image string. Every level only stores and returns
 * what it was given, so empty or partial records reach the screen as they came.
 */
package com.meltavik.client.network.bean.order;

import java.util.List;

/**
 * Response body with a page of the buyer's orders to evaluate or evaluated.
 */
public class BuyerEvaluateOrderListEntity {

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

        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        /**
         * The nested type is named Records, not RecordsBean as in the other paged responses here,
         * so code written for those classes cannot refer to it by the same name.
         */
        public static class Records {

            private String orderId;
            private String mallLogo;
            private String mallName;
            private String goodsImages;
            private String goodsName;
            /**
             * goodsPrice and actualPrice are Strings, so working out a difference, such as 100.00
             * minus 80.00 giving 20.00, needs both parsed first, for example with new BigDecimal.
             */
            private String goodsPrice;
            private String actualPrice;
            /**
             * goodsNumber and goodsType are ints that read 0 when unset, the same as a 0 that was
             * sent.
             */
            private int goodsNumber;
            private String mallAddress;
            private int goodsType;
            /**
             * score is a Double, so it is null for an order that has no score, and unboxing it
             * with double s = getScore() then throws NullPointerException.
             */
            private Double score;
            private String content;
            /**
             * type and count are ints returned as given, and this class attaches no meaning to
             * their values.
             */
            private int type;
            private int count;
            /**
             * images is a single String rather than a list like the labels fields elsewhere, so
             * any splitting into separate images is left to the caller.
             */
            private String images;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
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

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getActualPrice() {
                return actualPrice;
            }

            public void setActualPrice(String actualPrice) {
                this.actualPrice = actualPrice;
            }

            public int getGoodsNumber() {
                return goodsNumber;
            }

            public void setGoodsNumber(int goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public String getMallAddress() {
                return mallAddress;
            }

            public void setMallAddress(String mallAddress) {
                this.mallAddress = mallAddress;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public Double getScore() {
                return score;
            }

            public void setScore(Double score) {
                this.score = score;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }
        }
    }
}
