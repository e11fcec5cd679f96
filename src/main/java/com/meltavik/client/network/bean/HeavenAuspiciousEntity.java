/*
 * Mutable holder for a code, a message and a DataBean payload whose list of AuspiciousDetailsBean
 * entries sits beside two int status fields. Data flows in only through setters and out through
 * getters returning the stored references, with no checks or derived values. DataBean.openStatus
 * repeats the name and int type of GameHomeEntity.DataBean.AuspiciousBean.openStatus, yet nothing
 * links the two objects.
 */
package com.meltavik.client.network.bean;

import java.util.List;

public class HeavenAuspiciousEntity {


    /**
     * Primitive, so it reads 0 until setCode runs.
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
         * Both statuses are ints defaulting to 0; no range is enforced, so any int is accepted.
         */
        private int openStatus;
        private int exchangeStatus;
        /**
         * Held and returned by reference, not copied; null until set, so check it before
         * iterating.
         */
        private List<AuspiciousDetailsBean> auspiciousDetails;

        public int getExchangeStatus() {
            return exchangeStatus;
        }

        public void setExchangeStatus(int exchangeStatus) {
            this.exchangeStatus = exchangeStatus;
        }

        public int getOpenStatus() {
            return openStatus;
        }

        public void setOpenStatus(int openStatus) {
            this.openStatus = openStatus;
        }

        public List<AuspiciousDetailsBean> getAuspiciousDetails() {
            return auspiciousDetails;
        }

        public void setAuspiciousDetails(List<AuspiciousDetailsBean> auspiciousDetails) {
            this.auspiciousDetails = auspiciousDetails;
        }

        /**
         * One entry; its counters are independent ints, so setting receivedNumber to 3 leaves
         * rewardNumber and leftNumber as they were, and nothing checks that leftNumber equals
         * rewardNumber minus receivedNumber (e.g. 10 - 3 = 7).
         */
        public static class AuspiciousDetailsBean {

            private int rewardType;
            /**
             * rewardAmount is a String while needfulMango below is a double, so comparing the two
             * means parsing rewardAmount first.
             */
            private String rewardAmount;
            private int rewardNumber;
            /**
             * endTime and startTime are plain Strings; nothing orders them or checks that
             * startTime precedes endTime.
             */
            private String endTime;
            private int auspiciousId;
            private double needfulMango;
            private String startTime;
            private int receivedNumber;
            private String rewardName;
            private String giftUrl;
            /**
             * rewardId and auspiciousId are ints, so an absent id and an id of 0 are the same
             * value.
             */
            private int rewardId;
            private int leftNumber;
            /**
             * type sits alongside rewardType; both are ints defaulting to 0 and are set
             * independently.
             */
            private int type;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getRewardType() {
                return rewardType;
            }

            public void setRewardType(int rewardType) {
                this.rewardType = rewardType;
            }

            public String getRewardAmount() {
                return rewardAmount;
            }

            public void setRewardAmount(String rewardAmount) {
                this.rewardAmount = rewardAmount;
            }

            public int getRewardNumber() {
                return rewardNumber;
            }

            public void setRewardNumber(int rewardNumber) {
                this.rewardNumber = rewardNumber;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getAuspiciousId() {
                return auspiciousId;
            }

            public void setAuspiciousId(int auspiciousId) {
                this.auspiciousId = auspiciousId;
            }

            public double getNeedfulMango() {
                return needfulMango;
            }

            public void setNeedfulMango(double needfulMango) {
                this.needfulMango = needfulMango;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public int getReceivedNumber() {
                return receivedNumber;
            }

            public void setReceivedNumber(int receivedNumber) {
                this.receivedNumber = receivedNumber;
            }

            public String getRewardName() {
                return rewardName;
            }

            public void setRewardName(String rewardName) {
                this.rewardName = rewardName;
            }

            public String getGiftUrl() {
                return giftUrl;
            }

            public void setGiftUrl(String giftUrl) {
                this.giftUrl = giftUrl;
            }

            public int getRewardId() {
                return rewardId;
            }

            public void setRewardId(int rewardId) {
                this.rewardId = rewardId;
            }

            public int getLeftNumber() {
                return leftNumber;
            }

            public void setLeftNumber(int leftNumber) {
                this.leftNumber = leftNumber;
            }
        }
    }
}
