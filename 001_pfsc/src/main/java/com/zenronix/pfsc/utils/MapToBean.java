/*
 * Fills the target bean's properties from the map with Commons BeanUtils.populate, and returns the
 * target unchanged when either argument is null.
 */
package com.zenronix.pfsc.utils;

import java.util.Map;

public class MapToBean {
	public static <T> T copy(Map<String, Object> map, T targetNewOb) {
		if (null == targetNewOb || null == map) {
			return targetNewOb;
		}
		try {
			org.apache.commons.beanutils.BeanUtils.populate(targetNewOb, map);
		} catch (Exception e) {
			// 拷贝失败时忽略，原样返回目标对象
		}
		return targetNewOb;
	}
}
