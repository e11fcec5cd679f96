package com.meltavik.client.network.bean;

/**
 * Event carrying the id of the coupon chosen at checkout.
 */
public class ChooseCouponEventBusEntity {

    private String couponId;

    public ChooseCouponEventBusEntity(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
