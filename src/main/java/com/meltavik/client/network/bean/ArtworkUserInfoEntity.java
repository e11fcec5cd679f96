/*
 * Carries one result as an integer code, a text message and one nested DataBean, each read and
 * replaced through a matching getter and setter. DataBean holds fourteen String fields and one int
 * field, and every setter stores its argument exactly as given, null included, while every getter
 * returns the stored value unchanged. No method computes anything or depends on another, so calls
 * may come in any order; a reader only gets non-null nested data after setData has been called
 * with a non-null DataBean.
 */
package com.meltavik.client.network.bean;

public class ArtworkUserInfoEntity {

    /**
     * Being a primitive int, code starts at 0 on a new instance, so a value of 0 looks the same
     * whether it was set to 0 or never set at all.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called; any chain such as getData().getNickName() throws
     * NullPointerException on a fresh instance, so callers must test getData() first.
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

    /**
     * Static nested class, so an instance can be built without an outer entity and keeps no
     * reference back to one; the same DataBean may be shared by two entities, and a change through
     * either is seen by both.
     */
    public static class DataBean {
        private String appraiserDescribe;
        private String appraiserName;
        private String artworkName;

        public String getAppraiserDescribe() {
            return appraiserDescribe;
        }

        public void setAppraiserDescribe(String appraiserDescribe) {
            this.appraiserDescribe = appraiserDescribe;
        }

        public String getAppraiserName() {
            return appraiserName;
        }

        public void setAppraiserName(String appraiserName) {
            this.appraiserName = appraiserName;
        }

        public String getArtworkName() {
            return artworkName;
        }

        public void setArtworkName(String artworkName) {
            this.artworkName = artworkName;
        }

        /**
         * The field this returns is declared further down the class; Java lets methods use fields
         * declared after them, so moving declarations around changes nothing here.
         */
        public int getArtworkStatus() {
            return artworkStatus;
        }

        public void setArtworkStatus(int artworkStatus) {
            this.artworkStatus = artworkStatus;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public String getDetailsImage() {
            return detailsImage;
        }

        public void setDetailsImage(String detailsImage) {
            this.detailsImage = detailsImage;
        }

        /**
         * Kept as a String with no parsing, so any arithmetic or comparison needs the caller to
         * convert it first; compared as text, "10" sorts before "9".
         */
        public String getForecastPrice() {
            return forecastPrice;
        }

        public void setForecastPrice(String forecastPrice) {
            this.forecastPrice = forecastPrice;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        /**
         * A String, not a boolean, so the getter uses the get prefix and callers compare text
         * rather than test a flag.
         */
        public String getIsMall() {
            return isMall;
        }

        public void setIsMall(String isMall) {
            this.isMall = isMall;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPersonalImage() {
            return personalImage;
        }

        public void setPersonalImage(String personalImage) {
            this.personalImage = personalImage;
        }

        public String getRealDegree() {
            return realDegree;
        }

        public void setRealDegree(String realDegree) {
            this.realDegree = realDegree;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        private int artworkStatus;
        private String avatar;
        private String classifyName;
        private String detailsImage;
        private String forecastPrice;
        private String introduction;
        private String isMall;
        private String nickName;
        private String orderNo;
        private String personalImage;
        private String realDegree;
        private String userId;
    }
}
