package com.meltavik.client.network.bean;

/**
 * Event naming the page key of the list to refresh.
 */
public class AuctionRefreshEntity {

    private String page;

    public AuctionRefreshEntity(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
