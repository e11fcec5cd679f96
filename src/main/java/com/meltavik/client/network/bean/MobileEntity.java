/*
 * Wraps a status code, a message and one DataBean; the DataBean holds summary fields and a list of
 * WpInfoBean entries, each with a window number and its own play values. Every method only reads
 * or writes a single field, so no totals are computed: sumRevenueSecond in DataBean is stored
 * text, not a sum of the entries' revenueSecond values. References start as null, so callers
 * walking getData().getWpInfo() need a null check at each step.
 */
package com.meltavik.client.network.bean;

import java.util.List;

public class MobileEntity {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private int nextSealPlayId;
        /**
         * Declared Object while each WpInfoBean.playId is int, so matching the two needs an
         * instanceof Number check and intValue() first.
         */
        private Object playId;
        private String playName;
        /**
         * Prices are text here and in WpInfoBean, so any arithmetic needs parsing that handles
         * null and malformed strings.
         */
        private String playPrice;
        /**
         * Text, whereas each entry's revenueSecond is a double; keeping them consistent is up to
         * whoever sets them.
         */
        private String sumRevenueSecond;
        /**
         * Null until set; the getter hands back this same list, so edits through it change the
         * bean.
         */
        private List<WpInfoBean> wpInfo;

        public int getNextSealPlayId() {
            return nextSealPlayId;
        }

        public void setNextSealPlayId(int nextSealPlayId) {
            this.nextSealPlayId = nextSealPlayId;
        }

        public Object getPlayId() {
            return playId;
        }

        public void setPlayId(Object playId) {
            this.playId = playId;
        }

        public String getPlayName() {
            return playName;
        }

        public void setPlayName(String playName) {
            this.playName = playName;
        }

        public String getPlayPrice() {
            return playPrice;
        }

        public void setPlayPrice(String playPrice) {
            this.playPrice = playPrice;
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

        /**
         * One entry in wpInfo; fields default to 0, 0.0 or null when absent, so an unset window
         * number reads 0.
         */
        public static class WpInfoBean {

            /**
             * An int, so values above 2147483647 cannot be stored; a larger number would have to
             * be narrowed before setBeginTimeStamp accepts it.
             */
            private int beginTimeStamp;
            private String id;
            private int playId;
            private String playImage;
            private int playLevel;
            private String playName;
            private String playPrice;
            private int playType;
            private String recoveryValue;
            /**
             * Double, so per-second values such as 0.1 are held as the nearest binary fraction;
             * summing many of them drifts slightly.
             */
            private double revenueSecond;
            /**
             * windowNumber, windowStatus and windowType are independent raw ints; no setter checks
             * or links them.
             */
            private int windowNumber;
            private int windowStatus;
            private int windowType;

            public int getBeginTimeStamp() {
                return beginTimeStamp;
            }

            public void setBeginTimeStamp(int beginTimeStamp) {
                this.beginTimeStamp = beginTimeStamp;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getPlayName() {
                return playName;
            }

            public void setPlayName(String playName) {
                this.playName = playName;
            }

            public String getPlayPrice() {
                return playPrice;
            }

            public void setPlayPrice(String playPrice) {
                this.playPrice = playPrice;
            }

            public int getPlayType() {
                return playType;
            }

            public void setPlayType(int playType) {
                this.playType = playType;
            }

            public String getRecoveryValue() {
                return recoveryValue;
            }

            public void setRecoveryValue(String recoveryValue) {
                this.recoveryValue = recoveryValue;
            }

            /**
             * Returns 0.0 when never set, indistinguishable from a real zero.
             */
            public double getRevenueSecond() {
                return revenueSecond;
            }

            public void setRevenueSecond(double revenueSecond) {
                this.revenueSecond = revenueSecond;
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

            public int getWindowType() {
                return windowType;
            }

            public void setWindowType(int windowType) {
                this.windowType = windowType;
            }
        }
    }
}
