package com.ohaotian.plugin.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the company framework's date helper (not served by Maven Central).
 * "Long" forms carry the time of day (yyyy-MM-dd HH:mm:ss), the others the day (yyyy-MM-dd).
 * Unparseable text gives null.
 */
public final class DateUtils {

    private static final String DAY = "yyyy-MM-dd";

    private static final String LONG = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    public static String dateToStr(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    public static String dateToStrLong(Date date) {
        return dateToStr(date, LONG);
    }

    public static Date strToDate(String text) {
        return parse(text, DAY);
    }

    public static Date strToDateLong(String text) {
        return parse(text, LONG);
    }

    private static Date parse(String text, String pattern) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
