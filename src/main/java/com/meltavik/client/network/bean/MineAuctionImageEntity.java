/*
 * Holds one image URL with an int kind, both set through the only constructor and still changeable
 * later through the setters.
 */
package com.meltavik.client.network.bean;

/**
 * One image of an auction item and its kind.
 */
public class MineAuctionImageEntity {

    private String imageUrl;
    /**
     * What each value means is set by the callers; this class stores it without checks.
     */
    private int type;

    public MineAuctionImageEntity(String imageUrl, int type) {
        this.imageUrl = imageUrl;
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
