/*
 * Holds a three-level response: the outer object carries code, msg and a DataBean, the DataBean
 * carries a list of RecordsBean rows, and each row carries one order's fields. Every member is a
 * plain field with a getter and setter and no logic. Nothing is validated or converted, so callers
 * must null-check data and records before reading rows.
 */
package com.meltavik.client.network.bean.pingan;

import java.util.List;

/**
 * Response body with a page of a points mall consignment's orders.
 */
public class AuctionParticularsAdapterEntity {

    /**
     * Primitive, so it reads 0 when no value was ever set, and a caller cannot tell a sent 0 from
     * an absent one.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so getData().getRecords() throws if no data object was ever
     * set.
     */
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

        /**
         * The getter hands back this same list reference, not a copy, so adding or removing
         * through it changes the bean; it stays null if never set.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String orderId;
            private String logo;
            private String goodsName;
            private String mallNumber;
            private String times;
            /**
             * mallStatus and orderType are ints that default to 0 when unset, while number-like
             * fields beside them such as mallNumber, waitNumber and integral are kept as Strings
             * and never parsed here.
             */
            private int mallStatus;
            private String waitNumber;
            private String integral;
            private int orderType;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getMallNumber() {
                return mallNumber;
            }

            public void setMallNumber(String mallNumber) {
                this.mallNumber = mallNumber;
            }

            public String getTimes() {
                return times;
            }

            public void setTimes(String times) {
                this.times = times;
            }

            public int getMallStatus() {
                return mallStatus;
            }

            public void setMallStatus(int mallStatus) {
                this.mallStatus = mallStatus;
            }

            public String getWaitNumber() {
                return waitNumber;
            }

            public void setWaitNumber(String waitNumber) {
                this.waitNumber = waitNumber;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }
        }
    }
}
