/*
 * Pairs a String code and message with a list of EntityForSimple items. Because the code is text
 * rather than an int, it must be compared with equals, not ==.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the address areas.
 */
public class MessageForAddress {

    private String code;
    private String msg;
    /**
     * Null until setData is called.
     */
    private List<EntityForSimple> data;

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

    public List<EntityForSimple> getData() {
        return data;
    }

    public void setData(List<EntityForSimple> data) {
        this.data = data;
    }
}
