/*
 * Declares no members, so an instance carries only its type.
 */
package com.meltavik.client.network.bean;

public class EarningsParticularsRefreshEntity {
}
