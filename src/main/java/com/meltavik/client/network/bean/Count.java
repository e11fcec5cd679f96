/*
 * Holds one int, set by the only constructor and replaceable through setCount; because a
 * constructor is declared, Java provides no no-arg constructor.
 */
package com.meltavik.client.network.bean;

/**
 * Holds the total unread count.
 */
public class Count {

    private int count;

    public Count(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
