/*
 * Holds a status code, a message and a data block with an id, a per-second revenue figure and a
 * list of window entries. Each WpInfoBean pairs a window number and status with the item placed
 * there, given by id, image, level and type, plus an optional recovery value. This nested
 * WpInfoBean is a separate class from the empty top-level WpInfoBean in the same package, so an
 * import or qualified name must pick the intended one.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the game's windows and their items.
 */
public class WindowPlayInfoEntity {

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
         * nextSealPlayId reads 0 when unset, which cannot be told apart from an id of 0 that was
         * actually sent.
         */
        private int nextSealPlayId;
        /**
         * sumRevenueSecond is kept as a String, so any sum or comparison needs it parsed first,
         * for example with new BigDecimal("1.50"), and that parse throws on a null or non-numeric
         * value.
         */
        private String sumRevenueSecond;
        private List<WpInfoBean> wpInfo;

        public int getNextSealPlayId() {
            return nextSealPlayId;
        }

        public void setNextSealPlayId(int nextSealPlayId) {
            this.nextSealPlayId = nextSealPlayId;
        }

        public String getSumRevenueSecond() {
            return sumRevenueSecond;
        }

        public void setSumRevenueSecond(String sumRevenueSecond) {
            this.sumRevenueSecond = sumRevenueSecond;
        }

        public List<WpInfoBean> getWpInfo() {
            return wpInfo;
        }

        public void setWpInfo(List<WpInfoBean> wpInfo) {
            this.wpInfo = wpInfo;
        }

        public static class WpInfoBean {

            private int playId;
            private String playImage;
            private int playLevel;
            private int playType;
            /**
             * recoveryValue is an Integer, unlike the int fields beside it, so it can be null when
             * absent, and unboxing it into an int then throws NullPointerException.
             */
            private Integer recoveryValue;
            private int windowNumber;
            private int windowStatus;

            public int getPlayId() {
                return playId;
            }

            public void setPlayId(int playId) {
                this.playId = playId;
            }

            public String getPlayImage() {
                return playImage;
            }

            public void setPlayImage(String playImage) {
                this.playImage = playImage;
            }

            public int getPlayLevel() {
                return playLevel;
            }

            public void setPlayLevel(int playLevel) {
                this.playLevel = playLevel;
            }

            public int getPlayType() {
                return playType;
            }

            public void setPlayType(int playType) {
                this.playType = playType;
            }

            public Integer getRecoveryValue() {
                return recoveryValue;
            }

            public void setRecoveryValue(Integer recoveryValue) {
                this.recoveryValue = recoveryValue;
            }

            public int getWindowNumber() {
                return windowNumber;
            }

            public void setWindowNumber(int windowNumber) {
                this.windowNumber = windowNumber;
            }

            public int getWindowStatus() {
                return windowStatus;
            }

            public void setWindowStatus(int windowStatus) {
                this.windowStatus = windowStatus;
            }
        }
    }
}
