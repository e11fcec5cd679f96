/*
 * Holds a code, a message and a DataBean wrapping a list of RecordsBean rows, each with fourteen
 * strings and five ints. Access goes through getData, getRecords and then an index, with null
 * possible at each step until the matching setter runs. Every accessor just stores or returns its
 * field, so relations between fields, such as between the two end-time strings, are left to
 * callers.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with a page of the member's spell-make records.
 */
public class MakeRecordsEntity {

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
         * The stored list is handed out as is, so appending to it from outside grows this bean's
         * records too.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Static nested, so rows can be built as new MakeRecordsEntity.DataBean.RecordsBean()
         * without any outer instance.
         */
        public static class RecordsBean {

            private String id;
            private String spellMakeGoodsId;
            /**
             * A String, so numeric work on the price needs parsing, and non-numeric text is kept
             * as given.
             */
            private String spellMakePrice;
            private String valueAdded;
            private String earningsDesc;
            /**
             * Unlike the int startNumber in GroupsWorkEntity, this one is a String, so a caller
             * using it as a count must parse it, and code copying between the two types must
             * convert.
             */
            private String startNumber;
            private int orderStatus;
            /**
             * No check ties remainingNumber to requiredNumber; either may hold any int, including
             * a negative one.
             */
            private int remainingNumber;
            private int requiredNumber;
            private String logo;
            private String avatar;
            /**
             * roleType and makeStatus are raw ints with 0 as the unset value; this class gives no
             * meaning to any value.
             */
            private int roleType;
            private int makeStatus;
            /**
             * endTime and endTimeStr are two independent strings; setting one never updates the
             * other, so both must be set to keep them matching.
             */
            private String endTime;
            private String endTimeStr;
            /**
             * actionTime and paymentTime are plain strings with no parsing and no ordering check
             * between them.
             */
            private String actionTime;
            private String paymentTime;
            private String goodsName;
            /**
             * Any string is accepted, null included; nothing checks it as a URL.
             */
            private String shareUrl;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSpellMakeGoodsId() {
                return spellMakeGoodsId;
            }

            public void setSpellMakeGoodsId(String spellMakeGoodsId) {
                this.spellMakeGoodsId = spellMakeGoodsId;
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

            public String getEarningsDesc() {
                return earningsDesc;
            }

            public void setEarningsDesc(String earningsDesc) {
                this.earningsDesc = earningsDesc;
            }

            public String getStartNumber() {
                return startNumber;
            }

            public void setStartNumber(String startNumber) {
                this.startNumber = startNumber;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public int getRemainingNumber() {
                return remainingNumber;
            }

            public void setRemainingNumber(int remainingNumber) {
                this.remainingNumber = remainingNumber;
            }

            public int getRequiredNumber() {
                return requiredNumber;
            }

            public void setRequiredNumber(int requiredNumber) {
                this.requiredNumber = requiredNumber;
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

            public int getRoleType() {
                return roleType;
            }

            public void setRoleType(int roleType) {
                this.roleType = roleType;
            }

            public int getMakeStatus() {
                return makeStatus;
            }

            public void setMakeStatus(int makeStatus) {
                this.makeStatus = makeStatus;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getEndTimeStr() {
                return endTimeStr;
            }

            public void setEndTimeStr(String endTimeStr) {
                this.endTimeStr = endTimeStr;
            }

            public String getActionTime() {
                return actionTime;
            }

            public void setActionTime(String actionTime) {
                this.actionTime = actionTime;
            }

            public String getPaymentTime() {
                return paymentTime;
            }

            public void setPaymentTime(String paymentTime) {
                this.paymentTime = paymentTime;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }
        }
    }
}
