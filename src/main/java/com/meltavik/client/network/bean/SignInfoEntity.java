/*
 * Carries a status code, a message and a list of DataBean days. Each day has a day number, two int
 * status fields, a date string and a reward image URL. The list keeps the order it was set in, and
 * nothing here sorts it by dayNo.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the days of the sign-in week.
 */
public class SignInfoEntity {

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

        private int dayNo;
        /**
         * Like signType below, an int whose values are not named in this class; both read 0 when
         * absent.
         */
        private int signStatus;
        private int signType;
        /**
         * Text, not a date type, so comparing days needs parsing by the reader.
         */
        private String signDate;
        private String rewardUrl;

        public int getDayNo() {
            return dayNo;
        }

        public void setDayNo(int dayNo) {
            this.dayNo = dayNo;
        }

        public int getSignStatus() {
            return signStatus;
        }

        public void setSignStatus(int signStatus) {
            this.signStatus = signStatus;
        }

        public int getSignType() {
            return signType;
        }

        public void setSignType(int signType) {
            this.signType = signType;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public String getRewardUrl() {
            return rewardUrl;
        }

        public void setRewardUrl(String rewardUrl) {
            this.rewardUrl = rewardUrl;
        }
    }
}
