/*
 * Serializes any bean to JSON with fastjson, writing null-valued fields explicitly instead of
 * dropping them, and formatting dates as text instead of epoch numbers.
 */
package com.zenronix.pfsc.external.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

/**
 * JSON 工具
 */
public class JsonUtils {

    private JsonUtils() {
    }

    /**
     * 对象转 JSON 报文；空值字段也输出（值为 null），日期按 yyyy-MM-dd HH:mm:ss
     */
    public static String objectBeanToJsonString(Object bean) {
        return JSON.toJSONString(bean, SerializerFeature.WriteMapNullValue, SerializerFeature.WriteDateUseDateFormat);
    }
}
