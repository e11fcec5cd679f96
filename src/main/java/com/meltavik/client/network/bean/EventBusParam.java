package com.meltavik.client.network.bean;

/**
 * Event whose type tells the receiver what to do.
 */
public class EventBusParam {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
