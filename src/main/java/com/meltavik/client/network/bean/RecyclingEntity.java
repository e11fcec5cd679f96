/*
 * Holds a three-level tree of mutable values: RecyclingEntity carries an int code, a String msg
 * and one DataBean, and the DataBean carries play fields plus a list of WpInfoBean entries, each
 * with its own play fields and window number, status and type. Every member is a plain field whose
 * getter returns the stored reference and whose setter replaces it, with no checks, copies or
 * synchronization, so threads sharing an instance need outside locking. Nothing here fills the
 * tree, so each level must be set before a caller reads the level below it.
 */
package com.meltavik.client.network.bean;

import java.util.List;

public class RecyclingEntity {

    /**
     * Primitive, so an instance whose setter was never called reads 0, not null; a caller cannot
     * tell an unset code from a real 0.
     */
    private int code;
    /**
     * Null until setData runs, and getData hands it back unchecked, so test for null before
     * reading any nested field.
     */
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

        /**
         * Primitive int, so it reads 0 when unset; no range is enforced.
         */
        private int nextSealPlayId;
        /**
         * Typed Object, so it accepts any value and callers need an instanceof check or cast
         * before use; WpInfoBean.playId is an int, so comparing the two needs a conversion first.
         */
        private Object playId;
        private String playName;
        /**
         * playPrice and sumRevenueSecond are Strings, so arithmetic needs a parse first, e.g.
         * Double.parseDouble("2.5") gives 2.5, and text that is not a number fails at that parse,
         * not when it is stored here.
         */
        private String playPrice;
        private String sumRevenueSecond;
        /**
         * Null until setWpInfo runs; an empty list and a null list are different states that
         * callers must each handle.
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
            // Returns the stored list itself, so adding or removing entries through it changes
            // this DataBean directly.
            return wpInfo;
        }

        public void setWpInfo(List<WpInfoBean> wpInfo) {
            this.wpInfo = wpInfo;
        }

        public static class WpInfoBean {

            /**
             * Primitive int like playId, windowNumber, windowStatus and windowType, so each reads
             * 0 when unset.
             */
            private int beginTimeStamp;
            private String id;
            private int playId;
            private String playImage;
            /**
             * playLevel, playType and revenueSecond are Object-typed while their neighbours are
             * primitives or Strings, so read them with a cast matching whatever was stored.
             */
            private Object playLevel;
            private String playName;
            private String playPrice;
            private Object playType;
            private String recoveryValue;
            private Object revenueSecond;
            /**
             * windowNumber, windowStatus and windowType take any int their setters receive; no
             * range or allowed set of values is checked here.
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

            public Object getPlayLevel() {
                return playLevel;
            }

            public void setPlayLevel(Object playLevel) {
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

            public Object getPlayType() {
                return playType;
            }

            public void setPlayType(Object playType) {
                this.playType = playType;
            }

            public String getRecoveryValue() {
                return recoveryValue;
            }

            public void setRecoveryValue(String recoveryValue) {
                this.recoveryValue = recoveryValue;
            }

            public Object getRevenueSecond() {
                return revenueSecond;
            }

            public void setRevenueSecond(Object revenueSecond) {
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
