/*
 * Stores one image slot whose three values are all set by the constructor; each can later be
 * replaced through its setter. No no-argument constructor exists, so every instance is built with
 * all three values.
 */
package com.meltavik.client.network.bean;

/**
 * One image slot of a consignment: the photo, its kind and a placeholder drawable.
 */
public class PlatformAuctionImageEntity {

    private String photo;
    private String type;
    /**
     * An int stored as given, with no range check here.
     */
    private int occupied;

    public PlatformAuctionImageEntity(String photo, String type, int occupied) {
        this.photo = photo;
        this.type = type;
        this.occupied = occupied;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getOccupied() {
        return occupied;
    }

    public void setOccupied(int occupied) {
        this.occupied = occupied;
    }
}
