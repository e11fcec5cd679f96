package com.meltavik.client.network.bean;

/**
 * Event that resets the paging of the list whose page key matches.
 */
public class AuctionPageRefreshEntity {

    private String page;

    public AuctionPageRefreshEntity(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
