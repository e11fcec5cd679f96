/*
 * Holds a two-level tree: StorePlaysEntity wraps a String msg, an int code and one DataBean, which
 * holds a mango String and a list of PlayListBean entries. Each class only stores what its setters
 * receive and hands back the same references, with no checks or copies.
 */
package com.meltavik.client.network.bean;

import java.util.List;

public class StorePlaysEntity {

    private String msg;
    /**
     * Primitive, so it reads 0 when unset.
     */
    private int code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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

    public static class DataBean {
        private String mango;
        /**
         * Null until setPlayList runs; getPlayList returns this same list, so changes through it
         * alter the DataBean.
         */
        private List<PlayListBean> playList;

        public String getMango() {
            return mango;
        }

        public void setMango(String mango) {
            this.mango = mango;
        }

        public List<PlayListBean> getPlayList() {
            return playList;
        }

        public void setPlayList(List<PlayListBean> playList) {
            this.playList = playList;
        }

        public static class PlayListBean {

            /**
             * buyStatus, playLevel, playType and shopUnlockLevel are ints with no range check,
             * reading 0 when unset; in RecyclingEntity's WpInfoBean playLevel and playType are
             * Object instead.
             */
            private int buyStatus;
            /**
             * Object-typed, so callers must cast to whatever type was stored.
             */
            private Object createTime;
            /**
             * A String here, while WpInfoBean and UpgradeEntity's DataBean hold playId as int;
             * matching across them needs Integer.parseInt or String.valueOf, e.g. "7" and 7.
             */
            private String playId;
            private String playImage;
            private int playLevel;
            private String playName;
            private String playPrice;
            private int playType;
            /**
             * A String here but Object in WpInfoBean, so code handling both must branch on type.
             */
            private String revenueSecond;
            private int shopUnlockLevel;

            public int getBuyStatus() {
                return buyStatus;
            }

            public void setBuyStatus(int buyStatus) {
                this.buyStatus = buyStatus;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public String getPlayId() {
                return playId;
            }

            public void setPlayId(String playId) {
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

            public String getRevenueSecond() {
                return revenueSecond;
            }

            public void setRevenueSecond(String revenueSecond) {
                this.revenueSecond = revenueSecond;
            }

            public int getShopUnlockLevel() {
                return shopUnlockLevel;
            }

            public void setShopUnlockLevel(int shopUnlockLevel) {
                this.shopUnlockLevel = shopUnlockLevel;
            }
        }
    }
}
