package com.meltavik.client.utils.event;

/**
 * Posted (sticky) when the bid drawer opens, so that the bid page shows the current prices.
 */
public class SendPrice {
}
