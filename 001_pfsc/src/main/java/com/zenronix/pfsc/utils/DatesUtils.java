/*
 * Date arithmetic built on Calendar in the default time zone. It adds days, seconds or months
 * through one shared add helper, moves a date to the end of its day, and counts calendar days
 * between two dates. Null dates give null or an empty string instead of an exception.
 */
package com.zenronix.pfsc.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * 日期计算工具类<br>
 */
public class DatesUtils {

    /**
     * 当前时间加（负数为减）给定天数，如 dateBefore(-5) 为5天前，dateBefore(365) 为一年后
     */
    public static Date dateBefore(int days) {
        return dateBefore(new Date(), days);
    }

    /**
     * 给定日期加（负数为减）给定天数
     */
    public static Date dateBefore(Date date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    /**
     * 给定日期加（负数为减）给定秒数
     */
    public static Date dateAddSeconds(Date date, int seconds) {
        return add(date, Calendar.SECOND, seconds);
    }

    /**
     * 给定日期加（负数为减）给定月数
     */
    public static Date dateAddMonths(Date date, int months) {
        return add(date, Calendar.MONTH, months);
    }

    /**
     * 给定日期当天的 23:59:59
     */
    public static Date obtainEndOfDay(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Yields 23:59:59.000 of the same day, with milliseconds zeroed.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 两个日期之间相隔的天数（按日历日计算，结束日期早于开始日期时为负数）；任一日期为空时为空串
     *
     * @param begin 开始日期
     * @param end   结束日期
     * @return 天数
     */
    public static String obtainDaysBetween(Date begin, Date end) {
        if (begin == null || end == null) {
            return "";
        }
        // Both ends are cut to midnight first, so 23:00 on one day to 01:00 the next counts as 1,
        // and an end before begin gives a negative count.
        long days = TimeUnit.MILLISECONDS.toDays(startOfDay(end).getTime() - startOfDay(begin).getTime());
        return String.valueOf(days);
    }

    private static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static Date add(Date date, int field, int amount) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries into larger fields and clamps the day, e.g. Jan 31 plus one month
        // lands on the last day of February.
        calendar.add(field, amount);
        return calendar.getTime();
    }
}
