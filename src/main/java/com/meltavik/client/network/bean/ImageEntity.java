package com.meltavik.client.network.bean;

/**
 * One image slot: the photo url once uploaded, whether it holds one, and the placeholder drawable.
 */
public class ImageEntity {

    private String photo;
    private boolean type;
    private int occupied;

    public ImageEntity(String photo, boolean type, int occupied) {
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

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public int getOccupied() {
        return occupied;
    }

    public void setOccupied(int occupied) {
        this.occupied = occupied;
    }
}
