/*
 * An empty type with no fields; only its class identity carries meaning.
 */
package com.meltavik.client.network.bean;

public class RefreshEntity {
}
