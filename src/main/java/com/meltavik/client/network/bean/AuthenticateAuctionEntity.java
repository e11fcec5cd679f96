/*
 * Holds one page of artwork order records as a three-level tree: the outer object carries the
 * status code and message, DataBean wraps the record list, and each RecordsBean is one artwork
 * row. Every level is a plain mutable holder with an implicit no-argument constructor and
 * getter/setter pairs, so it can be filled field by field and read back without checks or
 * conversions. Nothing here validates or copies values; the list and strings are returned as the
 * same references that were stored.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with one page of the user's appraised and consigned artworks.
 */
public class AuthenticateAuctionEntity {

    /**
     * Reads 0 until set; this class gives no meaning to particular values, so callers decide which
     * code counts as success.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so readers must check it before walking down to the
     * records.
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
         * Null until set; an empty page and an unset list are different states, the first giving
         * size 0 and the second throwing on iteration.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * Every field of a row is a String, including the prices and status values, so
             * comparing or summing them needs parsing by the caller; a price such as "12.50" stays
             * exactly as written, with no rounding.
             */
            private String orderNo;
            private String coverImage;
            private String artworkName;
            private String classifyName;
            private String orderStatus;
            private String description;
            private String consignmentPrice;
            private String transactionPrice;
            private String artworkStatus;
            /**
             * Kept as a String rather than a boolean, so its getter is getIsMall and any flag test
             * is a string comparison.
             */
            private String isMall;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public String getArtworkName() {
                return artworkName;
            }

            public void setArtworkName(String artworkName) {
                this.artworkName = artworkName;
            }

            public String getClassifyName() {
                return classifyName;
            }

            public void setClassifyName(String classifyName) {
                this.classifyName = classifyName;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getConsignmentPrice() {
                return consignmentPrice;
            }

            public void setConsignmentPrice(String consignmentPrice) {
                this.consignmentPrice = consignmentPrice;
            }

            public String getTransactionPrice() {
                return transactionPrice;
            }

            public void setTransactionPrice(String transactionPrice) {
                this.transactionPrice = transactionPrice;
            }

            public String getArtworkStatus() {
                return artworkStatus;
            }

            public void setArtworkStatus(String artworkStatus) {
                this.artworkStatus = artworkStatus;
            }

            public String getIsMall() {
                return isMall;
            }

            public void setIsMall(String isMall) {
                this.isMall = isMall;
            }
        }
    }
}
