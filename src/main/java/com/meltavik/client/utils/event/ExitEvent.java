package com.meltavik.client.utils.event;

/**
 * Posted when the main screen is left by a double back press, so that open screens can finish.
 */
public class ExitEvent {
}
