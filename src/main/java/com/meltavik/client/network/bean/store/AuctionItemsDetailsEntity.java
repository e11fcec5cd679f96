/*
 * Carries one goods item as a code, a msg and a flat DataBean with no nested lists. Every DataBean
 * field is a getter and setter pair with no logic, so values round-trip unchanged. Prices, rates,
 * hours and image fields are all Strings here, so any arithmetic or splitting must parse them
 * first and handle null or malformed text.
 */
package com.meltavik.client.network.bean.store;

/**
 * Response body of one of the seller's goods, for editing.
 */
public class AuctionItemsDetailsEntity {

    /**
     * Reads 0 when never set, being a primitive.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so getData() must be checked before reading any goods field.
     */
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

        private String mallId;
        private String goodsName;
        private String goodsDesc;
        private String goodsSize;
        private String goodsMate;
        private String goodsFlaw;
        private String goodsYears;
        private String goodsSpecs;
        /**
         * headImages and detailImages each hold one String; if several image references are stored
         * in one, the joining format is not defined by this class.
         */
        private String headImages;
        private String detailImages;
        /**
         * endHours is a String, so a value such as "24" must be parsed before use and may be null
         * or non-numeric.
         */
        private String endHours;
        /**
         * startPrice, increaseRate, goodsDeposit and fixedPrice are kept as text, unlike the
         * BigDecimal prices in the goods list response, so precision depends on how callers parse
         * them: new BigDecimal("10.50") keeps scale 2, while Double.parseDouble("10.50") gives
         * 10.5.
         */
        private String startPrice;
        private String increaseRate;
        private String goodsDeposit;
        private String fixedPrice;
        /**
         * noReason and goodsType are primitives that read 0 when unset, so an absent value looks
         * the same as a sent 0.
         */
        private int noReason;
        private int goodsType;

        public String getMallId() {
            return mallId;
        }

        public void setMallId(String mallId) {
            this.mallId = mallId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public void setGoodsDesc(String goodsDesc) {
            this.goodsDesc = goodsDesc;
        }

        public String getGoodsSize() {
            return goodsSize;
        }

        public void setGoodsSize(String goodsSize) {
            this.goodsSize = goodsSize;
        }

        public String getGoodsMate() {
            return goodsMate;
        }

        public void setGoodsMate(String goodsMate) {
            this.goodsMate = goodsMate;
        }

        public String getGoodsFlaw() {
            return goodsFlaw;
        }

        public void setGoodsFlaw(String goodsFlaw) {
            this.goodsFlaw = goodsFlaw;
        }

        public String getGoodsYears() {
            return goodsYears;
        }

        public void setGoodsYears(String goodsYears) {
            this.goodsYears = goodsYears;
        }

        public String getGoodsSpecs() {
            return goodsSpecs;
        }

        public void setGoodsSpecs(String goodsSpecs) {
            this.goodsSpecs = goodsSpecs;
        }

        public String getHeadImages() {
            return headImages;
        }

        public void setHeadImages(String headImages) {
            this.headImages = headImages;
        }

        public String getDetailImages() {
            return detailImages;
        }

        public void setDetailImages(String detailImages) {
            this.detailImages = detailImages;
        }

        public String getEndHours() {
            return endHours;
        }

        public void setEndHours(String endHours) {
            this.endHours = endHours;
        }

        public String getStartPrice() {
            return startPrice;
        }

        public void setStartPrice(String startPrice) {
            this.startPrice = startPrice;
        }

        public String getIncreaseRate() {
            return increaseRate;
        }

        public void setIncreaseRate(String increaseRate) {
            this.increaseRate = increaseRate;
        }

        public String getGoodsDeposit() {
            return goodsDeposit;
        }

        public void setGoodsDeposit(String goodsDeposit) {
            this.goodsDeposit = goodsDeposit;
        }

        public String getFixedPrice() {
            return fixedPrice;
        }

        public void setFixedPrice(String fixedPrice) {
            this.fixedPrice = fixedPrice;
        }

        public int getNoReason() {
            return noReason;
        }

        public void setNoReason(int noReason) {
            this.noReason = noReason;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }
    }
}
