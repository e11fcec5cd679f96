package com.meltavik.client.network.bean;

/**
 * Event that carries the height of the new-member area.
 */
public class ShowNewEntity {

    private int height;

    public ShowNewEntity(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
