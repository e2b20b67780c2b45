package com.zenronix.pfsc.external.common.utils.common;

import org.springframework.util.StringUtils;

/**
 * 通用转换工具
 */
public class CommonUtils {

    private CommonUtils() {
    }

    /**
     * 字符串转 Long；空串或 null 返回 null
     */
    public static Long strToLong(String str) {
        // Blanks are trimmed first, so " 42 " gives 42. Text that is not a number throws
        // NumberFormatException.
        return StringUtils.hasText(str) ? Long.valueOf(str.trim()) : null;
    }

    /**
     * 字符串转 Integer；空串或 null 返回 null
     */
    public static Integer strToInt(String str) {
        return StringUtils.hasText(str) ? Integer.valueOf(str.trim()) : null;
    }
}
