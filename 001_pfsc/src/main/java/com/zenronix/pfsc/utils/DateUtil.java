/*
 * Formats dates as text with a chosen pattern and returns an empty string for null; the two
 * shortcuts pass the day-only and to-the-second patterns.
 */
package com.zenronix.pfsc.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化工具类<br>
 */
public class DateUtil {

    /**
     * 短日期格式
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * 长日期格式（到秒）
     */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 日期转为 yyyy-MM-dd 字符串，空日期为空串
     */
    public static String dateToStr(Date date) {
        return dateToStr(date, DATE_FORMAT);
    }

    /**
     * 日期转为 yyyy-MM-dd HH:mm:ss 字符串，空日期为空串
     */
    public static String dateToStrLong(Date date) {
        return dateToStr(date, DATE_TIME_FORMAT);
    }

    /**
     * 日期按给定格式转为字符串，空日期为空串
     */
    public static String dateToStr(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A new formatter is built on each call, so no formatter state is shared between calls or
        // threads.
        return new SimpleDateFormat(pattern).format(date);
    }
}
