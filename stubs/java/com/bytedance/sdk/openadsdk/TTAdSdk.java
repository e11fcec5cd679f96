// Stand-in for Pangle's TTAdSdk (com.bytedance.sdk.openadsdk), a plain ad-SDK stand-in with no
// network: it hands out the ad manager.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
