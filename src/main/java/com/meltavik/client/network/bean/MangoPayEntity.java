package com.meltavik.client.network.bean;

/**
 * Mango card purchase sent by the web page: number of cards and amount.
 */
public class MangoPayEntity {

    private String number;
    private String money;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
