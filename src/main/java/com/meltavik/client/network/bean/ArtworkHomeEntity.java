/*
 * Gson fills it from the JSON by field name. data is a bare list rather than a paged object, and
 * each DataBean is one row made only of strings.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the list of appraised artworks shown on the appraisal home page.
 */
public class ArtworkHomeEntity {

    /**
     * Left at 0 when the JSON has no code key.
     */
    private int code;
    private String msg;
    /**
     * null when the JSON omits data or sends null, and empty when it sends an empty array.
     */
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

    /**
     * Every field is a String kept as the server sent it. Nothing here parses time or checks that
     * avatar and detailsImage are usable.
     */
    public static class DataBean {

        private String orderNo;
        private String userId;
        private String nickName;
        private String avatar;
        private String artworkName;
        private String appraiserResult;
        /**
         * A plain string; no date parsing happens here.
         */
        private String time;
        private String detailsImage;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getArtworkName() {
            return artworkName;
        }

        public void setArtworkName(String artworkName) {
            this.artworkName = artworkName;
        }

        public String getAppraiserResult() {
            return appraiserResult;
        }

        public void setAppraiserResult(String appraiserResult) {
            this.appraiserResult = appraiserResult;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDetailsImage() {
            return detailsImage;
        }

        public void setDetailsImage(String detailsImage) {
            this.detailsImage = detailsImage;
        }
    }
}
