package com.meltavik.client.utils;

import android.content.Context;

/**
 * Converts dp to px and gives the screen size.
 */
public class ScreenAdaptive {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Width of the whole screen in px.
     */
    public static int getWidthSizeByAllSize(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
