package com.meltavik.client.network.bean;

/**
 * One selectable reason or category row: its text, its id and whether it is ticked.
 */
public class AfterSaleCaseResponse {

    private String content;
    private String id;
    private boolean chick;

    public AfterSaleCaseResponse(String content, String id, boolean chick) {
        this.content = content;
        this.id = id;
        this.chick = chick;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isChick() {
        return chick;
    }

    public void setChick(boolean chick) {
        this.chick = chick;
    }
}
