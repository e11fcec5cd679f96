/*
 * Pairs a String code and message with a single EntityForSimple item. The code is text, so it is
 * compared with equals.
 */
package com.meltavik.client.network.bean;

/**
 * Response body with one general-purpose item.
 */
public class MessageForSimple {

    private String code;
    private String msg;
    /**
     * Null until setData is called.
     */
    private EntityForSimple data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public EntityForSimple getData() {
        return data;
    }

    public void setData(EntityForSimple data) {
        this.data = data;
    }
}
