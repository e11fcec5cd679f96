package com.meltavik.client.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps open screens by key so that a flow (e.g. appraisal) can close one screen or all of them
 * at once, and keeps the stack of goods detail screens short.
 */
public class ActivityUtils {

    /** Detail screens kept open at most; opening one more finishes the oldest. */
    private static final int MAX_PURCHASE_ACTIVITY = 3;

    private static Map<String, Activity> destroyMap = new LinkedHashMap<>();
    private static List<Activity> purchaseList = new ArrayList<>();

    /**
     * Registers an activity under a key. With finishOld, an activity already registered under the
     * same key is finished first.
     */
    public static void addDestroyActivity(Activity activity, String key, boolean finishOld) {
        Activity old = destroyMap.put(key, activity);
        if (finishOld && old != null && old != activity) {
            old.finish();
        }
    }

    /** Finishes the activity registered under the key. */
    public static void destroyActivity(String key) {
        Activity activity = destroyMap.remove(key);
        if (activity != null) {
            activity.finish();
        }
    }

    /** Forgets the key once its activity is destroyed. */
    public static void setDestroyMapActivity(String key) {
        Activity activity = destroyMap.get(key);
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            destroyMap.remove(key);
        }
    }

    /** Finishes every registered activity. */
    public static void destroyAllActivity() {
        for (Activity activity : destroyMap.values()) {
            activity.finish();
        }
        destroyMap.clear();
    }

    /**
     * Adds a goods detail screen; when more than MAX_PURCHASE_ACTIVITY are open, the oldest one
     * is finished.
     */
    public static void addDestroyPurchaseActivity(Activity activity) {
        for (int i = purchaseList.size() - 1; i >= 0; i--) {
            if (purchaseList.get(i).isFinishing() || purchaseList.get(i).isDestroyed()) {
                purchaseList.remove(i);
            }
        }
        purchaseList.add(activity);
        if (purchaseList.size() > MAX_PURCHASE_ACTIVITY) {
            purchaseList.remove(0).finish();
        }
    }
}
