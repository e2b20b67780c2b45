/*
 * Turns enums that implement BaseEnums into lists of two-entry maps keyed "code" and "descr". One
 * overload takes the enum class. The other resolves a simple class name inside the
 * com.zenronix.pfsc.enums package and calls values() by reflection. Both skip constants whose code
 * string is null, and the order of the list follows the declaration order of the constants.
 */
package com.zenronix.pfsc.utils;

import com.zenronix.pfsc.enums.BaseEnums;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 根据BaseEnums接口定义的字典值获取描述的工具类<br>
 */
public class EnumUtils {
	private static final Log logger = LogFactory.getLog(EnumUtils.class);

	private EnumUtils(){}
	
	/**
	 * 通过枚举类返回字典映射表<br>
	 * @param <T>
	 * @param enumClass
	 * @return
     */
	public static <T> List<Map<String,String>> toList(Class<T> enumClass){
		List<Map<String,String>> list = new ArrayList<Map<String,String>>();
		//取得所有枚举列表
	    for(Object constant : enumClass.getEnumConstants()){
	        // Constants that do not implement BaseEnums are skipped without an error.
	        if(constant instanceof BaseEnums){
	        	BaseEnums be = (BaseEnums)constant;
	        	if(null != be.getCodeAsString()) {
	        		Map<String,String> map = new HashMap<String,String>(2);
	        		list.add(map);
	        		map.put("code", be.getCodeAsString());
	        		map.put("descr", be.getDescr());
	        	}
	        }
	    }
		return list;
	}
	
	/**
	 * 通过class名字返回字典映射表  <br>
	 * @param <T>
	 * @param enumName 枚举名字，非全名 
	 * @return
	 */
	public static <T> List<Map<String,String>> toList(String enumName){
		List<Map<String,String>> list = new ArrayList<Map<String,String>>();
		try {
			// An unknown name makes forName throw ClassNotFoundException, which the catch below
			// turns into an empty list.
			Class<?> cls = Class.forName("com.zenronix.pfsc.enums." + enumName);
			if(cls == null) {
				return list;
			}
			Method method = cls.getMethod("values");
			// The array cast succeeds only when the enum implements BaseEnums; otherwise a
			// ClassCastException ends in the catch below and the list stays empty.
			BaseEnums[] inter = (BaseEnums[])method.invoke(null);
			//取得所有枚举列表
			for(BaseEnums be : inter) {
		    	if(null != be.getCodeAsString()) {
	        		Map<String,String> map = new HashMap<String,String>(2);
	        		list.add(map);
	        		map.put("code", be.getCodeAsString());
	        		map.put("descr", be.getDescr());
	        	}
			}
		}catch (Exception e) {
			// Only exceptions are logged. Entries added before a failure stay in the returned
			// list.
			logger.error("枚举字典值翻译出现异常", e);
		}
	    
		return list;
	}
}
