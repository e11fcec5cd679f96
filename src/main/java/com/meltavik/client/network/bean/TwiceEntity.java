package com.meltavik.client.network.bean;

/**
 * One image of the home page's second banner row.
 */
public class TwiceEntity {

    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
