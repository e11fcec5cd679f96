/*
 * Pairs an int with a String, both set through the only constructor and changeable afterwards
 * through setters; neither value is validated.
 */
package com.meltavik.client.network.bean;

/**
 * One numbered line of the mango card rules.
 */
public class CardNumberEntity {

    private int number;
    private String text;

    public CardNumberEntity(int number, String text) {
        this.number = number;
        this.text = text;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
