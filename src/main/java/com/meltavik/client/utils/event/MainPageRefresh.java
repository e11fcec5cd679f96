package com.meltavik.client.utils.event;

/**
 * Asks the home lists to reload; the page is the home tab that asked, when one is given.
 */
public class MainPageRefresh {
    private int page;

    public MainPageRefresh() {
    }

    public MainPageRefresh(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
