package com.meltavik.client.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date parsing and formatting, and the count-down texts of the order, auction and make screens.
 */
public class DateUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Remaining time as "HH:mm:ss", hours not wrapped at a day, e.g. 3725000 ms gives "01:02:05". */
    public static String getDistanceTime(long millis) {
        long second = millis / 1000;
        return String.format("%02d:%02d:%02d", second / 3600, second / 60 % 60, second % 60);
    }

    /**
     * Remaining time as "HH:mm:ss" for the deadlines the make lists get as 10-digit second
     * stamps (turned into milliseconds by the caller).
     */
    public static String getDistanceTime10(long millis) {
        return getDistanceTime(millis);
    }

    /** Remaining time with days split off, e.g. "2天03:04:05"; under a day as "HH:mm:ss". */
    public static String getDistanceTimeDay(long millis) {
        long day = millis / (24 * 3600 * 1000L);
        String time = getDistanceTime(millis % (24 * 3600 * 1000L));
        return day > 0 ? day + "天" + time : time;
    }

    /** Re-formats a date text from one pattern to another. */
    public static String dateToDate(String value, String fromPattern, String toPattern) throws ParseException {
        Date date = new SimpleDateFormat(fromPattern).parse(value);
        return new SimpleDateFormat(toPattern).format(date);
    }

    /** Parses a server time "yyyy-MM-dd HH:mm:ss"; null when the text is not such a time. */
    public static Date StringToDate(String value) {
        try {
            return new SimpleDateFormat(PATTERN).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Milliseconds from start to end (negative when end is earlier). */
    public static long getbetweenDate(Date start, Date end) {
        return end.getTime() - start.getTime();
    }

    public static String getTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /** Whether the date falls in the current period of the pattern, e.g. this month for "yyyy年MM月". */
    public static boolean isThisTime(Date date, String pattern) {
        return getTime(date, pattern).equals(getTime(new Date(), pattern));
    }
}
