/*
 * Carries the seller centre summary in one reply: code and msg, then data with the store's
 * identity and display strings, six int fields from waitPaid to send, follow and score strings,
 * and a BigDecimal balance. Every member is a plain field with a getter and setter. Nothing is
 * computed, validated or kept in step between fields, and any field left unset keeps its Java
 * default.
 */
package com.meltavik.client.network.bean.store;

import java.math.BigDecimal;

/**
 * Response body of the seller centre's store summary.
 */
public class SellerInformationEntity {

    private int code;
    private String msg;
    /**
     * Null when not set; every read of the summary goes through it, so check it first.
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
         * Held as a String, so compare it with equals rather than ==.
         */
        private String id;
        private String avatar;
        private String mallName;
        private String bannerImage;
        private String userName;
        private String shareUrl;
        /**
         * A separate string from id; the two are stored independently and nothing here links them.
         */
        private String imId;
        /**
         * Int type code with no constants defined in this class; the same name appears as an int
         * in SellerStoreSetInfoEntity and StoreDetailsInfoEntity.
         */
        private int mallType;
        /**
         * Stored as an int rather than a boolean, and this class attaches no meaning to its
         * values.
         */
        private int papersUpload;
        /**
         * First of six int fields down to send; each is independent, and none is summed or checked
         * against another here.
         */
        private int waitPaid;
        private int waitDeliver;
        private int waitReceiver;
        private int appraise;
        private int afterSale;
        private int send;
        /**
         * Follow and score are Strings here, while StoreDetailsInfoEntity holds follow as an int
         * and score as a BigDecimal, so values cannot be copied between the two types without
         * conversion.
         */
        private String follow;
        private String score;
        /**
         * BigDecimal keeps the amount exact; use compareTo rather than equals, because equals also
         * compares scale.
         */
        private BigDecimal balance;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMallName() {
            return mallName;
        }

        public void setMallName(String mallName) {
            this.mallName = mallName;
        }

        public String getBannerImage() {
            return bannerImage;
        }

        public void setBannerImage(String bannerImage) {
            this.bannerImage = bannerImage;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getImId() {
            return imId;
        }

        public void setImId(String imId) {
            this.imId = imId;
        }

        public int getMallType() {
            return mallType;
        }

        public void setMallType(int mallType) {
            this.mallType = mallType;
        }

        public int getPapersUpload() {
            return papersUpload;
        }

        public void setPapersUpload(int papersUpload) {
            this.papersUpload = papersUpload;
        }

        public int getWaitPaid() {
            return waitPaid;
        }

        public void setWaitPaid(int waitPaid) {
            this.waitPaid = waitPaid;
        }

        public int getWaitDeliver() {
            return waitDeliver;
        }

        public void setWaitDeliver(int waitDeliver) {
            this.waitDeliver = waitDeliver;
        }

        public int getWaitReceiver() {
            return waitReceiver;
        }

        public void setWaitReceiver(int waitReceiver) {
            this.waitReceiver = waitReceiver;
        }

        public int getAppraise() {
            return appraise;
        }

        public void setAppraise(int appraise) {
            this.appraise = appraise;
        }

        public int getAfterSale() {
            return afterSale;
        }

        public void setAfterSale(int afterSale) {
            this.afterSale = afterSale;
        }

        public int getSend() {
            return send;
        }

        public void setSend(int send) {
            this.send = send;
        }

        public String getFollow() {
            return follow;
        }

        public void setFollow(String follow) {
            this.follow = follow;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public BigDecimal getBalance() {
            return balance;
        }

        public void setBalance(BigDecimal balance) {
            this.balance = balance;
        }
    }
}
