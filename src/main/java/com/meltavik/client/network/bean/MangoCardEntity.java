/*
 * Holds a response envelope made of an int code, a text message and one nested DataBean with the
 * card details. Every getter and setter here reads or writes exactly one field, with no checks or
 * conversion. Nothing is filled at construction, so until a setter runs the int fields read 0 and
 * the reference fields read null.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the member's mango card.
 */
public class MangoCardEntity {

    /**
     * A primitive int, so it reads 0 when never set; what each value means is decided outside this
     * class.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so a caller reading card fields through getData() must check
     * it first.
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
         * May be null; the getter hands back the same list reference it was given, so changes made
         * through it show in this object.
         */
        private List<String> explain;
        private int status;
        private String expireDate;
        private String cardNo;
        private String number;
        /**
         * The price is stored as text, so any arithmetic needs parsing outside this class.
         */
        private String price;
        /**
         * Declared as Integer, unlike the int status and payType, so it can hold null; unboxing a
         * null into an int throws NullPointerException.
         */
        private Integer flag;
        private String activityPrice;
        private int payType;

        public List<String> getExplain() {
            return explain;
        }

        public void setExplain(List<String> explain) {
            this.explain = explain;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Integer getFlag() {
            return flag;
        }

        public void setFlag(Integer flag) {
            this.flag = flag;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }
    }
}
