/*
 * Holds a view type, a name and a PramsBean of four string parameters. Every field is a String,
 * including the auction status, so branching on any of them needs equals rather than ==.
 */
package com.meltavik.client.network.bean;

/**
 * Jump request sent by the web page: the screen to open and its parameters.
 */
public class SkipEntity {

    private String viewType;
    private String name;
    /**
     * Null until setPrams is called, so check it before reading any parameter.
     */
    private PramsBean prams;

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PramsBean getPrams() {
        return prams;
    }

    public void setPrams(PramsBean prams) {
        this.prams = prams;
    }

    public static class PramsBean {

        private String linkId;
        /**
         * A String even when it holds a number, so compare it as text.
         */
        private String auctionStatus;
        private String auctionId;
        private String goodsId;

        public String getLinkId() {
            return linkId;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public String getAuctionStatus() {
            return auctionStatus;
        }

        public void setAuctionStatus(String auctionStatus) {
            this.auctionStatus = auctionStatus;
        }

        public String getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(String auctionId) {
            this.auctionId = auctionId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }
    }
}
