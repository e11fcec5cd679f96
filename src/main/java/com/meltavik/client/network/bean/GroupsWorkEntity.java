/*
 * Holds a code, a message and a DataBean wrapping a list of RecordsBean rows, each made of eight
 * strings and five ints. Reading a row walks getData, then getRecords, then an index, and each
 * step may yield null when its setter was never called. The class only stores and returns values:
 * prices, times and counts are never checked, converted or related to one another.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with one page of the group-buy goods open to join.
 */
public class GroupsWorkEntity {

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

        /**
         * Returned as the same list object, not a copy, so a caller that edits it changes this
         * bean.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * Rows are compared by identity, since no class here overrides equals or hashCode, so
             * two rows with the same id are still unequal in a set.
             */
            private String id;
            private String goodsName;
            private String logo;
            private String avatar;
            private String earningsDesc;
            /**
             * Prices are Strings, so totals or comparisons need parsing first, and text that is
             * not numeric is still accepted here.
             */
            private String spellMakePrice;
            private String valueAdded;
            /**
             * Kept as the text given; any countdown built from it must parse it outside this
             * class.
             */
            private String endTime;
            /**
             * Like the other four int fields, this reads 0 until set, so an absent value and a
             * real 0 look alike.
             */
            private int participate;
            private int startNumber;
            /**
             * Held as a raw int; this class maps none of its values to a meaning.
             */
            private int orderStatus;
            /**
             * requiredNumber and remainingNumber are stored independently, and nothing keeps one
             * at or below the other or above zero, so a difference taken as 5 minus 7 comes out as
             * -2 unless the caller guards it.
             */
            private int requiredNumber;
            private int remainingNumber;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getEarningsDesc() {
                return earningsDesc;
            }

            public void setEarningsDesc(String earningsDesc) {
                this.earningsDesc = earningsDesc;
            }

            public String getSpellMakePrice() {
                return spellMakePrice;
            }

            public void setSpellMakePrice(String spellMakePrice) {
                this.spellMakePrice = spellMakePrice;
            }

            public String getValueAdded() {
                return valueAdded;
            }

            public void setValueAdded(String valueAdded) {
                this.valueAdded = valueAdded;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getParticipate() {
                return participate;
            }

            public void setParticipate(int participate) {
                this.participate = participate;
            }

            public int getStartNumber() {
                return startNumber;
            }

            public void setStartNumber(int startNumber) {
                this.startNumber = startNumber;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public int getRequiredNumber() {
                return requiredNumber;
            }

            public void setRequiredNumber(int requiredNumber) {
                this.requiredNumber = requiredNumber;
            }

            public int getRemainingNumber() {
                return remainingNumber;
            }

            public void setRemainingNumber(int remainingNumber) {
                this.remainingNumber = remainingNumber;
            }
        }
    }
}
