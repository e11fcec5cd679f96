/*
 * Wraps a code, a message and a plain list of strings; getData returns the stored list itself, not
 * a copy, and null until setData is called, so callers should check before iterating.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the hot search words.
 */
public class HotSearchEntity {

    private int code;
    private String msg;
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
