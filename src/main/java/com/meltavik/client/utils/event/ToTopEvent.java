package com.meltavik.client.utils.event;

/**
 * Asks the home lists to scroll back to the top; position is the tab that asked.
 */
public class ToTopEvent {
    private int position;

    public ToTopEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
