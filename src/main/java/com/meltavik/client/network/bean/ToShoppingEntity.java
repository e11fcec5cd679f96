/*
 * Holds one int, isGoTo, that must be passed to the constructor.
 */
package com.meltavik.client.network.bean;

public class ToShoppingEntity {
    private int isGoTo;

    /**
     * The only constructor, so no no-argument construction exists for this type.
     */
    public ToShoppingEntity(int isGoTo) {
        this.isGoTo = isGoTo;
    }

    public int getIsGoTo() {
        return isGoTo;
    }

    public void setIsGoTo(int isGoTo) {
        this.isGoTo = isGoTo;
    }
}
