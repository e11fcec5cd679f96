package com.meltavik.client.utils;

import android.os.SystemClock;

/**
 * Tells a second tap that follows the last accepted one within 500 ms, so it can be dropped.
 */
public class DoubleClick {
    /**
     * Time of the last accepted tap; 0 before the first.
     */
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        long timeD = time - lastClickTime;
        if (lastClickTime != 0 && 0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
