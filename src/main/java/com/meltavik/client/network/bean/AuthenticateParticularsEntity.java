/*
 * Models an appraisal-detail reply: a numeric code and a msg beside one DataBean that describes an
 * artwork, its appraiser and the appraising party. Every member is a plain getter or setter that
 * stores or returns a field unchanged. The defaults of the primitive fields decide what a caller
 * sees when a reply leaves a value out.
 */
package com.meltavik.client.network.bean;

public class AuthenticateParticularsEntity {

    /**
     * Primitive int, so a reply without a code reads as 0; msg and data stay null until set.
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

    /**
     * Artwork, appraiser and appraising-party details. Text fields are null when not set, while
     * the two int fields fall back to 0.
     */
    public static class DataBean {

        private String artworkName; //作品名称
        /**
         * An unset status reads as 0, the first listed value, so a missing value behaves like that
         * state for any caller that branches on it.
         */
        private int artworkStatus; // 作品状态，0-在售（显示竞拍按钮 - 去竞拍）；1-已下架（隐藏竞拍按钮）；2-即将开拍；
        private String classifyName; //认证人身份，外商独资--机构；自然人--个人；
        private String orderNo;  //单号
        private String realDegree; //风险级别
        private String nickName; //机构名称
        private String appraiserName; //估价师名称
        private String appraiserDescribe; //估价师介绍
        private String introduction; //鉴定方简介
        /**
         * Kept as text rather than a number, so it is returned exactly as received and any price
         * maths needs parsing first.
         */
        private String forecastPrice;   //预计成交价
        private String detailsImage;
        private String personalImage; //估价师照片
        /**
         * Primitive int, so an unset value reads 0.
         */
        private int isMall; //是否十佳
        private String avatar;
        private String userId;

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

        public int getIsMall() {
            return isMall;
        }

        public void setIsMall(int isMall) {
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
    }
}
