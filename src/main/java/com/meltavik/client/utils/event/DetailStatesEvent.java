package com.meltavik.client.utils.event;

/**
 * Tells the auction details pages that the auction moved to another state ("3" live, "4" ended).
 */
public class DetailStatesEvent {
    private String states;

    public DetailStatesEvent(String states) {
        this.states = states;
    }

    public String getStates() {
        return states;
    }
}
