/*
 * Carries a status code, a message and a list of ranking rows. Each row is a DataBean with a
 * position number, a nickname, a markup count, an income and an avatar. Getters return the stored
 * references unchanged, so a list the caller edits is the one held here. No constructor is
 * declared, so number starts at 0 and the text fields start at null.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the bid ranking of an auction.
 */
public class RankingListEntity {

    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int field, so a missing value reads as 0 rather than null.
         */
        private int number;
        private String nickName;
        /**
         * Held as a String although it names a count, so any numeric use needs parsing first.
         */
        private String markupNum;
        private String income;
        private String avatar;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getMarkupNum() {
            return markupNum;
        }

        public void setMarkupNum(String markupNum) {
            this.markupNum = markupNum;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
