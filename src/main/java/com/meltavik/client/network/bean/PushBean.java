/*
 * Holds four text values, each null until its setter runs; nothing here validates or parses them,
 * so callers must handle null or unexpected text.
 */
package com.meltavik.client.network.bean;

public class PushBean {

    private String type;
    private String touchType;
    private String value;
    /**
     * Stored as given, with no link or format check.
     */
    private String touchLink;

    public String getTouchLink() {
        return touchLink;
    }

    public void setTouchLink(String touchLink) {
        this.touchLink = touchLink;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTouchType() {
        return touchType;
    }

    public void setTouchType(String touchType) {
        this.touchType = touchType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
