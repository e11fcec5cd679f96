package com.meltavik.client.utils;

import android.content.Context;

/**
 * Small conversions used by the layouts and the game.
 */
public class Util {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Writes a whole number below 10000 in Chinese numerals, e.g. "3" gives "三", "12" gives
     * "十二" and "105" gives "一百零五". Other text is returned as it is.
     */
    public static String getNumber(String number) {
        if (number == null || !number.matches("\\d{1,4}")) {
            return number;
        }
        int value = Integer.parseInt(number);
        if (value == 0) {
            return DIGITS[0];
        }
        StringBuilder result = new StringBuilder();
        boolean zero = false;
        for (int unit = 3; unit >= 0; unit--) {
            int digit = value / (int) Math.pow(10, unit) % 10;
            if (digit == 0) {
                zero = result.length() > 0;
            } else {
                if (zero) {
                    result.append(DIGITS[0]);
                    zero = false;
                }
                if (!(digit == 1 && unit == 1 && result.length() == 0)) {
                    result.append(DIGITS[digit]);
                }
                result.append(UNITS[unit]);
            }
        }
        return result.toString();
    }
}
