/*
 * Models a paged response as nested beans: the outer object holds code, msg and a DataBean, the
 * DataBean holds a list of Record rows, and each Record carries the goods, the reviewer and the
 * review text for one order. All members are plain fields with getters and setters, and no field
 * is parsed, checked or derived here. Image fields are single Strings, and this class does not
 * split them into separate images.
 */
package com.meltavik.client.network.bean.store;

import java.util.List;

/**
 * Response body with a page of evaluations of the seller's orders.
 */
public class AppraiseByAnswerEntity {

    /**
     * An int, so it reads 0 when never set.
     */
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
         * Stored and returned by reference, so a caller that edits the returned list edits this
         * bean; null if never set.
         */
        private List<Record> records;

        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }

        public static class Record {

            private String orderId;
            private String goodsImages;
            private String goodsName;
            private String goodsNumber;
            /**
             * goodsPrice and goodsNumber are text, not numbers; they are stored as received and
             * never parsed here.
             */
            private String goodsPrice;
            private String goodsType;
            private String mallAddress;
            private String avatar;
            private String userName;
            private String createTime;
            /**
             * images and goodsImages are separate fields, so the review's pictures and the goods
             * pictures are read independently.
             */
            private String images;
            private String content;
            /**
             * answerContent sits beside content with no link enforced between them; either may be
             * null on its own.
             */
            private String answerContent;
            /**
             * The only boxed number in Record: unlike the int fields below, which fall back to 0,
             * score stays null when unset, so unboxing it to double without a check throws
             * NullPointerException.
             */
            private Double score;
            /**
             * type and count default to 0 if never set; this class gives no meaning to their
             * values.
             */
            private int type;
            private int count;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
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

            public String getGoodsNumber() {
                return goodsNumber;
            }

            public void setGoodsNumber(String goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public String getMallAddress() {
                return mallAddress;
            }

            public void setMallAddress(String mallAddress) {
                this.mallAddress = mallAddress;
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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAnswerContent() {
                return answerContent;
            }

            public void setAnswerContent(String answerContent) {
                this.answerContent = answerContent;
            }

            public Double getScore() {
                return score;
            }

            public void setScore(Double score) {
                this.score = score;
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
        }
    }
}
