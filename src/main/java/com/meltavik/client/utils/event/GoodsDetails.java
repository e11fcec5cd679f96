package com.meltavik.client.utils.event;

/**
 * Carries the goods detail HTML of an auction and a flag ("1" running, "0" ended) to the pages
 * that show it.
 */
public class GoodsDetails {
    private String details;
    private String flag;

    public GoodsDetails(String details, String flag) {
        this.details = details;
        this.flag = flag;
    }

    public String getDetails() {
        return details;
    }

    public String getFlag() {
        return flag;
    }
}
