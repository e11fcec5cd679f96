/*
 * Carries one mutable boolean set by the constructor; with no no-argument constructor, every
 * instance needs that flag up front.
 */
package com.meltavik.client.network.bean;

public class MakeMoneyIsScrollEntity {
    private boolean isScroll;

    public MakeMoneyIsScrollEntity(boolean isScroll) {
        this.isScroll = isScroll;
    }

    public boolean isScroll() {
        return isScroll;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }
}
