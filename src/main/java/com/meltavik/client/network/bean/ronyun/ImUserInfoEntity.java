/*
 * Wraps a code, a msg and a DataBean holding name and avatar as Strings, each reachable only
 * through a getter and setter pair with no logic. Nothing defaults or falls back: an unset name or
 * avatar reads as null, and an unset code reads as 0.
 */
package com.meltavik.client.network.bean.ronyun;

/**
 * Response body with a chat partner's name and avatar.
 */
public class ImUserInfoEntity {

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

        private String name;
        private String avatar;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
