/*
 * Wraps one boolean, set by its only constructor and changeable through setScroll; no no-argument
 * constructor exists.
 */
package com.meltavik.client.network.bean;

public class IsScrollEntity {

    public IsScrollEntity(boolean isScroll) {
        this.isScroll = isScroll;
    }

    private boolean isScroll;

    public boolean isScroll() {
        return isScroll;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }
}
