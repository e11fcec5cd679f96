/*
 * Holds a code, a message and a DataBean with an orderStr string and a nested ToastVoBean of four
 * fields. The ToastVoBean here is its own type, distinct from the identically shaped ToastVoBean
 * in MakeParticularsEntity and the DataBean in MakePayEntity. Values therefore move between them
 * only by copying fields one by one.
 */
package com.meltavik.client.network.bean;

/**
 * Response body of a spell-make Alipay payment, with the order string and an optional toast.
 */
public class MakeAlEntity {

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
         * Passed through as an opaque string; this class never reads or alters it.
         */
        private String orderStr;
        /**
         * null until setToastVo is called, so check it before reading its fields.
         */
        private ToastVoBean toastVo;

        public String getOrderStr() {
            return orderStr;
        }

        public void setOrderStr(String orderStr) {
            this.orderStr = orderStr;
        }

        public ToastVoBean getToastVo() {
            return toastVo;
        }

        public void setToastVo(ToastVoBean toastVo) {
            this.toastVo = toastVo;
        }

        public static class ToastVoBean {

            /**
             * An int flag with no range check; it reads 0 until set.
             */
            private int isShow;
            private String type;
            private String particulars;
            /**
             * Kept as a String id, not a number.
             */
            private String auctionId;

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getParticulars() {
                return particulars;
            }

            public void setParticulars(String particulars) {
                this.particulars = particulars;
            }

            public String getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(String auctionId) {
                this.auctionId = auctionId;
            }
        }
    }
}
