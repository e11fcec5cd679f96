/*
 * Holds a status code, a message and one DataBean with a reward count and a harvest text. data
 * stays null until it is set, so check it before reading the reward.
 */
package com.meltavik.client.network.bean;

/**
 * Response body of a daily sign-in with its reward.
 */
public class SignClockEntity {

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
         * An int, so an absent reward reads as 0; harvest beside it is free text.
         */
        private int rewardNumber;
        private String harvest;

        public int getRewardNumber() {
            return rewardNumber;
        }

        public void setRewardNumber(int rewardNumber) {
            this.rewardNumber = rewardNumber;
        }

        public String getHarvest() {
            return harvest;
        }

        public void setHarvest(String harvest) {
            this.harvest = harvest;
        }
    }
}
