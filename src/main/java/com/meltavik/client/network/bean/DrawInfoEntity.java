/*
 * Wraps a status code and a message around a DataBean that holds two int counters and a list of
 * DrawRewardBean entries, each a name and an image string. The counters are independent of each
 * other and of the list length; nothing here decrements them or checks them against the list.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the lucky draw prizes and the user's draw tickets.
 */
public class DrawInfoEntity {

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
         * drawTimes and lotteryTimes are separate ints; both default to 0, and the class keeps no
         * rule linking them.
         */
        private int drawTimes;
        private int lotteryTimes;
        /**
         * The list keeps exactly the order in which it was set, so any use of an entry's position
         * follows that order.
         */
        private List<DrawRewardBean> drawReward;

        public int getDrawTimes() {
            return drawTimes;
        }

        public void setDrawTimes(int drawTimes) {
            this.drawTimes = drawTimes;
        }

        public int getLotteryTimes() {
            return lotteryTimes;
        }

        public void setLotteryTimes(int lotteryTimes) {
            this.lotteryTimes = lotteryTimes;
        }

        public List<DrawRewardBean> getDrawReward() {
            return drawReward;
        }

        public void setDrawReward(List<DrawRewardBean> drawReward) {
            this.drawReward = drawReward;
        }

        /**
         * Holds only a name and an image with no id, so entries can be told apart only by position
         * or by those strings.
         */
        public static class DrawRewardBean {

            private String drawName;
            private String drawImage;

            public String getDrawName() {
                return drawName;
            }

            public void setDrawName(String drawName) {
                this.drawName = drawName;
            }

            public String getDrawImage() {
                return drawImage;
            }

            public void setDrawImage(String drawImage) {
                this.drawImage = drawImage;
            }
        }
    }
}
