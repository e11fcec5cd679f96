/*
 * Declares no fields or methods, so an instance conveys only its type.
 */
package com.meltavik.client.network.bean;

public class MakeMoneyRefreshEntity {
}
