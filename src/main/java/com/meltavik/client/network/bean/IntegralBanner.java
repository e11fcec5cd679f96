/*
 * Declares no fields or methods beyond the implicit constructor; it only implements Serializable.
 */
package com.meltavik.client.network.bean;

import java.io.Serializable;

public class IntegralBanner implements Serializable {



}
