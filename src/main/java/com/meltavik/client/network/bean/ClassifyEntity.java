/*
 * Wraps a status code and a message around a list of DataBean entries, each holding an id and a
 * name. Every getter returns the stored value unchanged, so an instance whose setters were never
 * called reports code 0, a null message and a null list.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the goods categories.
 */
public class ClassifyEntity {

    private int code;
    private String msg;
    /**
     * getData returns the same list reference that was set, so edits made through it change this
     * object.
     */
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

        private String id;
        private String classifyName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }
    }
}
