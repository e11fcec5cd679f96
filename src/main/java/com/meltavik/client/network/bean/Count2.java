/*
 * Wraps a single int count that can be set through the constructor or the setter; the no-argument
 * constructor leaves it 0.
 */
package com.meltavik.client.network.bean;

public class Count2 {
    private int count;


    public Count2(int count) {
        this.count = count;
    }

    public Count2() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
