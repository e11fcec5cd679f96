/*
 * Holds a code, a message and a DataBean whose single content string is kept as given; nothing
 * here parses or escapes it. Until set, code reads 0 and data and content read null. Reading
 * content therefore needs a null check on getData first.
 */
package com.meltavik.client.network.bean;

/**
 * Response body with a rule page's HTML content.
 */
public class KnowWebEntity {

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

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
