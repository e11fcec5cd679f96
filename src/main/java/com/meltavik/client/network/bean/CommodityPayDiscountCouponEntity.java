/*
 * Wraps a status code and a message around a DataBean that holds a list of RecordsBean coupons.
 * Each coupon keeps an id, an int status, start and end times and money as Strings, some text
 * fields, and a boolean selected flag that no other field sets. DiscountCouponEntity reuses this
 * DataBean, so changing it changes both responses.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with one page of the coupons usable for an order amount.
 */
public class CommodityPayDiscountCouponEntity {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String id;
            /**
             * An int status with no values defined here; an unset coupon reads 0.
             */
            private int status;
            /**
             * Start and end times are unparsed Strings, and nothing here checks that the start
             * comes before the end.
             */
            private String startTime;
            private String endTime;
            /**
             * Money is a String, so any arithmetic against an order amount needs a parse first,
             * and a null here would fail at that point.
             */
            private String money;
            private String remark;
            private String couponName;
            private String couponDesc;
            /**
             * Defaults to false, and setSelected changes only this coupon, so keeping at most one
             * coupon selected across the list is up to the calling code.
             */
            private boolean selected;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getCouponDesc() {
                return couponDesc;
            }

            public void setCouponDesc(String couponDesc) {
                this.couponDesc = couponDesc;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
