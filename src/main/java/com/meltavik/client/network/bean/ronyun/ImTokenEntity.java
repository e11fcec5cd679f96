/*
 * Wraps a code, a msg and a DataBean whose only field is imToken, all plain getters and setters
 * with no checks. data and imToken stay null until set, so a reader must null-check both levels
 * before using the token.
 */
package com.meltavik.client.network.bean.ronyun;

/**
 * Response body with the member's chat token.
 */
public class ImTokenEntity {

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

        private String imToken;

        public String getImToken() {
            return imToken;
        }

        public void setImToken(String imToken) {
            this.imToken = imToken;
        }
    }
}
