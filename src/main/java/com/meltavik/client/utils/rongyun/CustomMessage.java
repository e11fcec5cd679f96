package com.meltavik.client.utils.rongyun;

import io.rong.imlib.model.MessageContent;

/**
 * The app's own chat message: a goods card (picture, name, goods id, count and price) sent from
 * an order to the other side of the conversation.
 */
public class CustomMessage extends MessageContent {
    private String img;
    private String name;
    private String goodId;
    private String goodNum;
    private String goodPrice;

    public CustomMessage(String img, String name, String goodId, String goodNum, String goodPrice) {
        this.img = img;
        this.name = name;
        this.goodId = goodId;
        this.goodNum = goodNum;
        this.goodPrice = goodPrice;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getGoodId() {
        return goodId;
    }

    public String getGoodNum() {
        return goodNum;
    }

    public String getGoodPrice() {
        return goodPrice;
    }
}
