package com.zenronix.pfsc.external.common.utils.common;

import org.springframework.util.StringUtils;

/**
 * 通用转换工具类
 */
public class CommonUtils {

    private CommonUtils() {
    }

    /**
     * 字符串转Long，空串返回null
     */
    public static Long strToLong(String str) {
        if (!StringUtils.hasText(str)) {
            return null;
        }
        return Long.valueOf(str.trim());
    }

    /**
     * 字符串转Integer，空串返回null
     */
    public static Integer strToInt(String str) {
        if (!StringUtils.hasText(str)) {
            return null;
        }
        return Integer.valueOf(str.trim());
    }
}
