package com.meltavik.client.network.bean;

/**
 * Carries no fields. Its type alone signals that the bid drawer was closed.
 */
public class DrawerEntity {
}
