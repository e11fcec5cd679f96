package com.meltavik.client.utils.event;

/**
 * Carries the goods detail link of a reward to the page that shows it (posted sticky).
 */
public class SendLink {
    private String link;

    public SendLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }
}
