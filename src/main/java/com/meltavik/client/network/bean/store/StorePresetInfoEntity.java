/*
 * Holds the presets reply for a new goods item as code and msg plus data with four int fields and
 * a playRule string, all stored exactly as set.
 */
package com.meltavik.client.network.bean.store;

/**
 * Response body with the store's presets for a new goods item.
 */
public class StorePresetInfoEntity {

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
         * isReal and isMark are ints rather than booleans, and the class gives their values no
         * meaning; unset they read 0.
         */
        private int isReal;
        private int depositType;
        /**
         * Plain int stored as set, with no range check.
         */
        private int goodsNumber;
        private int isMark;
        /**
         * Null until set; a screen that shows the rule text must handle null.
         */
        private String playRule;

        public int getIsReal() {
            return isReal;
        }

        public void setIsReal(int isReal) {
            this.isReal = isReal;
        }

        public int getDepositType() {
            return depositType;
        }

        public void setDepositType(int depositType) {
            this.depositType = depositType;
        }

        public int getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsNumber(int goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public int getIsMark() {
            return isMark;
        }

        public void setIsMark(int isMark) {
            this.isMark = isMark;
        }

        public String getPlayRule() {
            return playRule;
        }

        public void setPlayRule(String playRule) {
            this.playRule = playRule;
        }
    }
}
