package com.meltavik.client.utils.event;

/**
 * Asks the open web page to receive the current login token.
 */
public class SendTokenToH5 {
}
