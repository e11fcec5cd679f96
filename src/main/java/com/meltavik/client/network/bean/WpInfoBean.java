package com.meltavik.client.network.bean;

/**
 * One window of the game.
 */
public class WpInfoBean {
}
