/*
 * Holds a status code, a message and a data block whose records list has one entry per bid, each
 * with a status, a user name, an avatar, a creation time and a price. The records come back in the
 * order they were set, because nothing here sorts them by time or price, and the list itself is
 * null when never set.
 */
package com.meltavik.client.network.bean.home;

import java.util.List;

/**
 * Response body with a page of bids on a goods item.
 */
public class BidRecordListEntity {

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

            /**
             * bidStatus is an int that reads 0 when unset, which cannot be told apart from a
             * status of 0 that was sent.
             */
            private int bidStatus;
            private String userName;
            private String createTime;
            /**
             * The price and the time are Strings, so ordering by either needs parsing first:
             * compared as text, "9.00" sorts after "10.00".
             */
            private String price;
            private String avatar;

            public int getBidStatus() {
                return bidStatus;
            }

            public void setBidStatus(int bidStatus) {
                this.bidStatus = bidStatus;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
