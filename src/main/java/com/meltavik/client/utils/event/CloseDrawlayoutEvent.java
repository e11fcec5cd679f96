package com.meltavik.client.utils.event;

/**
 * Asks the goods details screen to close its bid drawer.
 */
public class CloseDrawlayoutEvent {
}
