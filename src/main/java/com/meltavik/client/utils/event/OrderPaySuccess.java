package com.meltavik.client.utils.event;

/**
 * Posted after an order changed (paid, received, refunded, evaluated); type "1" makes the order
 * lists reload.
 */
public class OrderPaySuccess {
    private String type;

    public OrderPaySuccess(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
