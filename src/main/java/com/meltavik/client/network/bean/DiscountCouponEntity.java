/*
 * Pairs a status code and a message with a CommodityPayDiscountCouponEntity.DataBean, so its
 * records use the same RecordsBean coupon type, selected flag included, as the order-amount coupon
 * response.
 */
package com.meltavik.client.network.bean;

/**
 * Response body with one page of the user's coupons.
 */
public class DiscountCouponEntity {

    private int code;
    private String msg;
    private CommodityPayDiscountCouponEntity.DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public CommodityPayDiscountCouponEntity.DataBean getData() {
        return data;
    }

    public void setData(CommodityPayDiscountCouponEntity.DataBean data) {
        this.data = data;
    }
}
