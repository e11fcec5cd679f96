/*
 * Mutable holder for a code, a message and a DataBean whose fields match the names of
 * GameHomeEntity.DataBean.WindowPlayBean, though here that payload sits directly under data. Its
 * WpInfoBean also shares every field name with that class's entries but types several differently:
 * beginTimeStamp is int rather than String, and playType, playLevel and revenueSecond are Object
 * rather than int or double. Values move only through setters and reference-returning getters,
 * with no validation, so converting between the two shapes has to be done field by field by the
 * caller.
 */
package com.meltavik.client.network.bean;

import java.util.List;

public class InStorageEntity {


    /**
     * Reads 0 until set, like the other primitives in this file.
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
         * A String total, whereas each entry's revenueSecond is an Object here, so summing the
         * entries requires both a type check and a conversion.
         */
        private String sumRevenueSecond;
        private int nextSealPlayId;
        /**
         * Object-typed: holds whatever was assigned; test with instanceof before casting to avoid
         * ClassCastException.
         */
        private Object playId;
        private String playName;
        private String playPrice;
        /**
         * Returned as the same list instance; null until set, and it may be empty, so guard before
         * indexing.
         */
        private List<WpInfoBean> wpInfo;

        public String getSumRevenueSecond() {
            return sumRevenueSecond;
        }

        public void setSumRevenueSecond(String sumRevenueSecond) {
            this.sumRevenueSecond = sumRevenueSecond;
        }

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

        public List<WpInfoBean> getWpInfo() {
            return wpInfo;
        }

        public void setWpInfo(List<WpInfoBean> wpInfo) {
            this.wpInfo = wpInfo;
        }

        public static class WpInfoBean {

            /**
             * An int, so values above 2147483647 cannot be stored; GameHomeEntity's matching entry
             * keeps this as a String with no such limit.
             */
            private int beginTimeStamp;
            private String id;
            /**
             * An int, while DataBean.playId is Object, so comparing the two needs the Object's
             * type checked first.
             */
            private int playId;
            private String playName;
            /**
             * playType, playLevel and revenueSecond are Object: an unset value is null rather than
             * 0, and a numeric value must be unwrapped, e.g. ((Number)
             * revenueSecond).doubleValue(), after an instanceof Number check.
             */
            private Object playType;
            private Object playLevel;
            private String playPrice;
            private Object revenueSecond;
            private String playImage;
            private String recoveryValue;
            private int windowNumber;
            /**
             * windowStatus and windowType are ints that read 0 until set.
             */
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

            public String getPlayName() {
                return playName;
            }

            public void setPlayName(String playName) {
                this.playName = playName;
            }

            public Object getPlayType() {
                return playType;
            }

            public void setPlayType(Object playType) {
                this.playType = playType;
            }

            public Object getPlayLevel() {
                return playLevel;
            }

            public void setPlayLevel(Object playLevel) {
                this.playLevel = playLevel;
            }

            public String getPlayPrice() {
                return playPrice;
            }

            public void setPlayPrice(String playPrice) {
                this.playPrice = playPrice;
            }

            public Object getRevenueSecond() {
                return revenueSecond;
            }

            public void setRevenueSecond(Object revenueSecond) {
                this.revenueSecond = revenueSecond;
            }

            public String getPlayImage() {
                return playImage;
            }

            public void setPlayImage(String playImage) {
                this.playImage = playImage;
            }

            public String getRecoveryValue() {
                return recoveryValue;
            }

            public void setRecoveryValue(String recoveryValue) {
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

            public int getWindowType() {
                return windowType;
            }

            public void setWindowType(int windowType) {
                this.windowType = windowType;
            }
        }
    }
}
