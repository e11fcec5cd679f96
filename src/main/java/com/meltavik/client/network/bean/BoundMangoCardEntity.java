package com.meltavik.client.network.bean;

/**
 * Response body of binding or activating a mango card: code and message.
 */
public class BoundMangoCardEntity {

    private int code;
    private String msg;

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
}
