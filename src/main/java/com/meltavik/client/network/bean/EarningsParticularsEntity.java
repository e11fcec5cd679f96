/*
 * Pairs a status code and a message with a single EntityForSimple as data, whose records and data
 * lists can each hold further EntityForSimple items; which fields are filled is not decided here.
 */
package com.meltavik.client.network.bean;

/**
 * Response body with one page of earnings records.
 */
public class EarningsParticularsEntity {

    private int code;
    private String msg;
    private EntityForSimple data;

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

    public EntityForSimple getData() {
        return data;
    }

    public void setData(EntityForSimple data) {
        this.data = data;
    }
}
