/*
 * Holds one currencyInfo string given at construction; with no no-argument constructor, every
 * instance starts from a caller's value.
 */
package com.meltavik.client.network.bean;

public class CurrencyInfoEntity {
    String currencyInfo;

    public CurrencyInfoEntity(String currencyInfo) {
        this.currencyInfo = currencyInfo;
    }

    public String getCurrencyInfo() {
        return currencyInfo;
    }

    public void setCurrencyInfo(String currencyInfo) {
        this.currencyInfo = currencyInfo;
    }
}
