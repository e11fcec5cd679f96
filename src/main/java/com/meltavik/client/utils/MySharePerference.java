package com.meltavik.client.utils;

import android.content.Context;

/**
 * String settings kept in one SharedPreferences file, so they survive a restart.
 */
public class MySharePerference {
    private static final String NAME = "jyk";

    public static void addSharePerference(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String getShardPerferience(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
