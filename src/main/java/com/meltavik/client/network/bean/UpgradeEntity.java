/*
 * Holds a two-level tree: UpgradeEntity wraps an int code, a String msg and one DataBean of
 * eighteen fields covering balance, shop level, experience, style, play and version values. Every
 * accessor stores or returns its field unchanged, with no checks, copies, derived values or
 * synchronization, so any rule linking fields, such as shopExp to shopLevel, is enforced elsewhere
 * if at all.
 */
package com.meltavik.client.network.bean;

public class UpgradeEntity {

    /**
     * Primitive, so it reads 0 when unset.
     */
    private int code;
    /**
     * Null until setData runs; check it before reading any nested field.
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
         * An int, while mango is a String, so combining them needs Integer.parseInt or a similar
         * parse on mango first.
         */
        private int balance;
        /**
         * createTime and dynamicTime are Strings here, whereas StorePlaysEntity's PlayListBean
         * types createTime as Object.
         */
        private String createTime;
        private String dynamicTime;
        private String id;
        /**
         * incomeTime, nextLevel and styleCost are Object-typed, so each must be cast to the stored
         * type before use; a wrong cast throws ClassCastException.
         */
        private Object incomeTime;
        private String mango;
        /**
         * Object while shopLevel is an int, so comparing them needs nextLevel converted to a
         * number first.
         */
        private Object nextLevel;
        /**
         * novice, perPop, shopStyle and styleStatus are ints with no range check, each reading 0
         * when unset.
         */
        private int novice;
        private int perPop;
        /**
         * An int here, while StorePlaysEntity's PlayListBean holds playId as a String, so matching
         * across them needs a conversion.
         */
        private int playId;
        private String playName;
        /**
         * A String, so arithmetic on it needs a parse, e.g. Double.parseDouble("4.0") gives 4.0.
         */
        private String playPrice;
        /**
         * shopExp and shopLevel are stored independently; nothing here raises the level when the
         * experience value changes.
         */
        private int shopExp;
        private int shopLevel;
        private int shopStyle;
        private Object styleCost;
        private int styleStatus;
        /**
         * A String, so ordering versions as text is lexical: "10".compareTo("9") is negative, and
         * numeric ordering needs parsing.
         */
        private String version;

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDynamicTime() {
            return dynamicTime;
        }

        public void setDynamicTime(String dynamicTime) {
            this.dynamicTime = dynamicTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getIncomeTime() {
            return incomeTime;
        }

        public void setIncomeTime(Object incomeTime) {
            this.incomeTime = incomeTime;
        }

        public String getMango() {
            return mango;
        }

        public void setMango(String mango) {
            this.mango = mango;
        }

        public Object getNextLevel() {
            return nextLevel;
        }

        public void setNextLevel(Object nextLevel) {
            this.nextLevel = nextLevel;
        }

        public int getNovice() {
            return novice;
        }

        public void setNovice(int novice) {
            this.novice = novice;
        }

        public int getPerPop() {
            return perPop;
        }

        public void setPerPop(int perPop) {
            this.perPop = perPop;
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

        public String getPlayPrice() {
            return playPrice;
        }

        public void setPlayPrice(String playPrice) {
            this.playPrice = playPrice;
        }

        public int getShopExp() {
            return shopExp;
        }

        public void setShopExp(int shopExp) {
            this.shopExp = shopExp;
        }

        public int getShopLevel() {
            return shopLevel;
        }

        public void setShopLevel(int shopLevel) {
            this.shopLevel = shopLevel;
        }

        public int getShopStyle() {
            return shopStyle;
        }

        public void setShopStyle(int shopStyle) {
            this.shopStyle = shopStyle;
        }

        public Object getStyleCost() {
            return styleCost;
        }

        public void setStyleCost(Object styleCost) {
            this.styleCost = styleCost;
        }

        public int getStyleStatus() {
            return styleStatus;
        }

        public void setStyleStatus(int styleStatus) {
            this.styleStatus = styleStatus;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
