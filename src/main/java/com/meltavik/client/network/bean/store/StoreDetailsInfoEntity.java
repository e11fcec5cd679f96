/*
 * Carries a store page reply: code and msg, then data with display strings, imId and shareUrl
 * strings, follow and fans ints, a mallType code, BigDecimal deposit and score, and a praiseRate
 * string. Each value is stored as set; nothing is computed from another field.
 */
package com.meltavik.client.network.bean.store;

import java.math.BigDecimal;

/**
 * Response body of a store's page.
 */
public class StoreDetailsInfoEntity {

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

        private String avatar;
        private String backgroundImage;
        private String mallName;
        private String mallAddress;
        private String imId;
        private String shareUrl;
        /**
         * An int here, while SellerInformationEntity keeps follow as a String; code that moves
         * values between the two types needs a conversion.
         */
        private int follow;
        /**
         * Int code with no constants here; unset it reads 0.
         */
        private int mallType;
        /**
         * deposit and score are BigDecimal for exact decimals; compare with compareTo, because
         * equals also checks scale, so 4.5 and 4.50 are unequal.
         */
        private BigDecimal deposit;
        private BigDecimal score;
        /**
         * Kept as a String, unlike score, so it is shown as received and any arithmetic needs
         * parsing first.
         */
        private String praiseRate;
        /**
         * Plain int; unset it reads 0.
         */
        private int fans;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public String getMallName() {
            return mallName;
        }

        public void setMallName(String mallName) {
            this.mallName = mallName;
        }

        public String getMallAddress() {
            return mallAddress;
        }

        public void setMallAddress(String mallAddress) {
            this.mallAddress = mallAddress;
        }

        public String getImId() {
            return imId;
        }

        public void setImId(String imId) {
            this.imId = imId;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public int getMallType() {
            return mallType;
        }

        public void setMallType(int mallType) {
            this.mallType = mallType;
        }

        public BigDecimal getDeposit() {
            return deposit;
        }

        public void setDeposit(BigDecimal deposit) {
            this.deposit = deposit;
        }

        public BigDecimal getScore() {
            return score;
        }

        public void setScore(BigDecimal score) {
            this.score = score;
        }

        public String getPraiseRate() {
            return praiseRate;
        }

        public void setPraiseRate(String praiseRate) {
            this.praiseRate = praiseRate;
        }

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }
    }
}
