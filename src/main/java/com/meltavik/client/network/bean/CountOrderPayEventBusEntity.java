/*
 * Pairs a coupon id with a region id, both given to the only constructor and changeable later
 * through setters. The fields are package-private, so code in the same package can also read them
 * directly.
 */
package com.meltavik.client.network.bean;

public class CountOrderPayEventBusEntity {
    String couponId;
    String regionId;

    public CountOrderPayEventBusEntity(String couponId, String regionId) {
        this.couponId = couponId;
        this.regionId = regionId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
