/*
 * Holds a status code, a message and a nested DataBean through plain getters and setters, with no
 * logic beyond storage except in getGold. Fields start at their Java defaults: code is 0 and the
 * references are null until set, so a caller reading getData() must check for null before reaching
 * into DataBean. DataBean keeps most numbers and amounts as String or Integer, so absent values
 * stay null rather than becoming 0.
 */
package com.meltavik.client.network.bean;

public class MakeHeadEntity {
    /**
     * Primitive int, so an unset code reads as 0 and cannot be told apart from an explicit 0.
     */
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

    /**
     * Flat holder of one item's values; nothing here parses, checks or links fields, so values
     * such as remainingNumber are taken as stored, not computed from requiredNumber and
     * startNumber.
     */
    public static class DataBean {

        /**
         * Amounts and earnings below are kept as text; any arithmetic needs the caller to parse
         * them and handle null or malformed strings.
         */
        private String annualizedEarnings;
        private String earningsProcessUrl;
        private String endTime;
        private String failureReturn;
        /**
         * Boxed so it can be null; read through getGold, which maps null to 0.
         */
        private Integer gold;
        private String goodsName;
        /**
         * Like the other Integer fields apart from gold, returned as is, so unboxing an unset
         * value into an int throws NullPointerException.
         */
        private Integer isNew;
        private String logo;
        private String newImageUrl;
        private Integer remainingNumber;
        private Integer requiredNumber;
        private String spellMakePrice;
        private Integer startNumber;
        private String strategyUrl;
        private String totalEarnings;
        private String valueAdded;
        private String waitCapital;
        private String waitEarnings;

        /**
         * Accepts a boxed value, so passing null stores null; getGold later reports that as 0.
         */
        public void setGold(Integer gold) {
            this.gold = gold;
        }

        public Integer getIsNew() {
            return isNew;
        }

        public void setIsNew(Integer isNew) {
            this.isNew = isNew;
        }

        public String getNewImageUrl() {
            return newImageUrl;
        }

        public void setNewImageUrl(String newImageUrl) {
            this.newImageUrl = newImageUrl;
        }


        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getSpellMakePrice() {
            return spellMakePrice;
        }

        public void setSpellMakePrice(String spellMakePrice) {
            this.spellMakePrice = spellMakePrice;
        }

        public String getValueAdded() {
            return valueAdded;
        }

        public void setValueAdded(String valueAdded) {
            this.valueAdded = valueAdded;
        }

        public Integer getStartNumber() {
            return startNumber;
        }

        public void setStartNumber(Integer startNumber) {
            this.startNumber = startNumber;
        }

        public Integer getRequiredNumber() {
            return requiredNumber;
        }

        public void setRequiredNumber(Integer requiredNumber) {
            this.requiredNumber = requiredNumber;
        }

        public Integer getRemainingNumber() {
            return remainingNumber;
        }

        public void setRemainingNumber(Integer remainingNumber) {
            this.remainingNumber = remainingNumber;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getAnnualizedEarnings() {
            return annualizedEarnings;
        }

        public void setAnnualizedEarnings(String annualizedEarnings) {
            this.annualizedEarnings = annualizedEarnings;
        }

        public String getEarningsProcessUrl() {
            return earningsProcessUrl;
        }

        public void setEarningsProcessUrl(String earningsProcessUrl) {
            this.earningsProcessUrl = earningsProcessUrl;
        }

        public String getFailureReturn() {
            return failureReturn;
        }

        public void setFailureReturn(String failureReturn) {
            this.failureReturn = failureReturn;
        }

        /**
         * Unboxes with a null check: gold null gives 0, gold 7 gives 7. Unlike the other Integer
         * getters, it never returns null.
         */
        public int getGold() {
            return gold == null ? 0 : gold;
        }

        /**
         * Primitive overload: the int is autoboxed into the Integer field, so this path cannot
         * store null.
         */
        public void setGold(int gold) {
            this.gold = gold;
        }

        public String getStrategyUrl() {
            return strategyUrl;
        }

        public void setStrategyUrl(String strategyUrl) {
            this.strategyUrl = strategyUrl;
        }

        public String getTotalEarnings() {
            return totalEarnings;
        }

        public void setTotalEarnings(String totalEarnings) {
            this.totalEarnings = totalEarnings;
        }

        public String getWaitCapital() {
            return waitCapital;
        }

        public void setWaitCapital(String waitCapital) {
            this.waitCapital = waitCapital;
        }

        public String getWaitEarnings() {
            return waitEarnings;
        }

        public void setWaitEarnings(String waitEarnings) {
            this.waitEarnings = waitEarnings;
        }
    }
}
