package com.meltavik.client.network.bean;

/**
 * Event that asks the zero-price auction list to load a page.
 */
public class ZeroAuctionRefreshEntity {

    private String page;

    public ZeroAuctionRefreshEntity(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
