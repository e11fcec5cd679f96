package com.meltavik.client.network.bean.pingan;

/**
 * Event that asks the order lists to reload.
 */
public class OrderListEntity {
}
