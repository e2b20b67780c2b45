/*
 * Reflection helpers over Spring's property descriptors. One replaces null String, BigDecimal,
 * Integer, Long and Double properties with empty or zero values. The other copies non-null
 * readable properties into an ordered map. Both work through getters and setters, not fields.
 */
package com.zenronix.pfsc.utils;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bean工具类：空属性填默认值、Bean转Map<br>
 */
public class BeanUtils {

    /**
     * 把对象中值为空的可写属性填为默认值：字符串为空串，数值为零（导出时避免出现"null"）
     *
     * @param bean 对象，为空时不处理
     */
    public static void null2DefaultValue(Object bean) {
        if (bean == null) {
            return;
        }
        // Spring's BeanUtils is named in full because this class has the same simple name.
        for (PropertyDescriptor pd : org.springframework.beans.BeanUtils.getPropertyDescriptors(bean.getClass())) {
            Method reader = pd.getReadMethod();
            Method writer = pd.getWriteMethod();
            // Only properties with both a getter and a setter can be filled.
            if (reader == null || writer == null) {
                continue;
            }
            Object defaultValue = defaultValue(pd.getPropertyType());
            // Types without a default, such as primitives or Date, are left as they are.
            if (defaultValue == null) {
                continue;
            }
            try {
                // Non-null values are kept; only nulls are replaced.
                if (reader.invoke(bean) == null) {
                    writer.invoke(bean, defaultValue);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("属性" + pd.getName() + "填默认值失败", e);
            }
        }
    }

    /**
     * 对象转为 属性名 → 属性值 的Map（不含 class，不含值为空的属性）
     *
     * @param bean 对象
     * @return Map，对象为空时为空Map
     * @throws ReflectiveOperationException 读取属性失败
     */
    public static Map<String, Object> bean2Map(Object bean) throws ReflectiveOperationException {
        // LinkedHashMap keeps the entries in descriptor order.
        Map<String, Object> map = new LinkedHashMap<>();
        if (bean == null) {
            return map;
        }
        for (PropertyDescriptor pd : org.springframework.beans.BeanUtils.getPropertyDescriptors(bean.getClass())) {
            Method reader = pd.getReadMethod();
            // Skips the class property that getClass() exposes.
            if (reader == null || "class".equals(pd.getName())) {
                continue;
            }
            Object value = reader.invoke(bean);
            if (value != null) {
                map.put(pd.getName(), value);
            }
        }
        return map;
    }

    private static Object defaultValue(Class<?> type) {
        // Matches the exact class, so subclasses and primitive types get no default.
        if (type == String.class) {
            return "";
        }
        if (type == BigDecimal.class) {
            return BigDecimal.ZERO;
        }
        if (type == Integer.class) {
            return 0;
        }
        if (type == Long.class) {
            return 0L;
        }
        if (type == Double.class) {
            return 0D;
        }
        return null;
    }
}
