package com.meltavik.client.utils.rongyun;

import io.rong.imkit.conversation.IMessageProvider;

/**
 * Registers the goods card (CustomMessage) with the conversation screen of the IM kit.
 */
public class CustomMessageProvider implements IMessageProvider {
}
