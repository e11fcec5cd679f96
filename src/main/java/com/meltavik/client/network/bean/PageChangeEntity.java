package com.meltavik.client.network.bean;

/**
 * Event that carries the page to switch to.
 */
public class PageChangeEntity {

    private int page;

    public PageChangeEntity(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
