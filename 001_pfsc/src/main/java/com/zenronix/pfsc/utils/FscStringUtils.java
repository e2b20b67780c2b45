/*
 * String helpers that share only a static logger. valueOf maps null to "". simplifyAddrdesc
 * rewrites an address so it starts with its region names in a fixed order. string2List and
 * list2String split and join with "," as the fallback separator. obtainOrderBy builds an ORDER BY
 * fragment from request sort fields by looking up a stored column name through a Spring-obtained
 * mapper. cutStringByByte truncates by encoded byte length, and getCutStrByByte uses it to fit two
 * strings into one byte budget.
 */
package com.zenronix.pfsc.utils;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;
import com.zenronix.pfsc.core.dao.FieldMappingMapper;
import com.zenronix.pfsc.core.dao.po.FieldMapping;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * 字符串通用方法<br>
 */
public class FscStringUtils {

    private static final Logger logger = LoggerFactory.getLogger(FscStringUtils.class);

	/**
	 * 防止返回值为Null时被转化为"null"
	 * @param object
	 * @return
	 */
	public static String valueOf(Object object) {
		if(object == null) {
			return "";
		}else {
			return String.valueOf(object);
		}
	}
	
	/**
	 * 简化地址信息
	 * @param province 省、自治区、直辖市
	 * @param city 地市
	 * @param county 县区
	 * @param town 乡镇
	 * @param addrDesc 地址
	 * @return
	 */
	public static String simplifyAddrdesc(String province, String city, String county, String town, String addrDesc) {
		// Suffixed forms are replaced before the bare name, so a form such as "山东省" is removed
		// whole instead of leaving a stray "省". addrDesc and every region argument must be
		// non-null, because contains and replace are called on or with them.
		if(addrDesc.contains(province)) {
			addrDesc = addrDesc.replace(province + "省", "").replace(province + "市", "").replace(province, "");
		}
		if(addrDesc.contains(city)) {
			addrDesc = addrDesc.replace(city + "市", "").replace(city + "区", "").replace(city + "县", "").replace(city, "");
		}
		if(addrDesc.contains(county)) {
			addrDesc = addrDesc.replace(county + "市", "").replace(county + "区", "").replace(county + "县", "").replace(county + "镇", "").replace(county, "");
		}
		if(!"0".equals(town) && addrDesc.contains(town)) {
			addrDesc = addrDesc.replace(town + "县", "").replace(town + "镇", "").replace(town + "乡", "").replace(town, "");
		}
		
		/*
		 * 按照地址顺序补
		 */
		//地址中去除乡镇
		if(!addrDesc.contains(town)) {
			//乡镇默认值0则去除
			String defaultTown = "0";
			if(!defaultTown.equals(town)) {
				addrDesc = town + addrDesc;
			}
		}
		
		//地址中去除县区
		if(!addrDesc.contains(county)) {
			addrDesc = county + addrDesc;
		}
		
		//地址中去除地市
		if(!addrDesc.contains(city)) {
			addrDesc = city + addrDesc;
		}
		
		//地址中去除省、自治区、直辖市
		if(!addrDesc.contains(province)) {
			addrDesc = province + addrDesc;
		}
				
		return addrDesc;
	}
	
	
	/**
	 * 字符串转换成List<br>
	 * @param string
	 * @param separator
	 * @return
	 */
	public static List<String> string2List(String string, String separator) {
		List<String> result = new ArrayList<>();
		if(!StringUtils.hasText(string)) {
			return result;
		}
		if(!StringUtils.hasText(separator)) {
			separator = ",";
		}
		// The separator is passed to String.split as a regular expression, so characters such as
		// "|" or "." act as regex operators, and trailing empty pieces are dropped.
		String[] array = string.split(separator);
		result.addAll(Arrays.asList(array));
		return result;
	}
	
	/**
	 * List转换成String<br>
	 * @param list
	 * @param separator
	 * @return
	 */
	public static <E> String list2String(List<E> list, String separator) {
		StringBuilder result = new StringBuilder();
		if(CollectionUtils.isEmpty(list)) {
			return result.toString();
		}
		if(!StringUtils.hasText(separator)) {
			separator = ",";
		}
		// Every element is followed by the separator, and the final separator is then cut off.
		// Example: [1, 2, 3] with "," gives "1,2,3,", trimmed to "1,2,3". A null element is
		// written as "null".
		for(E e : list) {
			result.append(e).append(separator);
		}
		result.setLength(result.length() - separator.length());
		return result.toString();
	}

    /**
     * 根据SQL注入处理规则获取<br>
     *
     * @param reqBO
     * @return
     */
    public static String obtainOrderBy(PfscExtReqPageBaseBO reqBO, String tableName, String defaultOrderBy) {
        // The output is built only when the direction is ASC or DESC, ignoring case, and
        // sqlValidate returns false for both sort values. The sortName is then looked up as a key
        // together with tableName, and only the stored column name is appended, never sortName
        // itself. Example: a request with sortName "createTime" and sortOrder "desc" gives "
        // create_time desc" when the mapping row holds create_time. If the mapping row or column
        // is missing, the default order is returned, or null when no default is given.
        StringBuilder orderBy = new StringBuilder();
        String sortName = reqBO.getSortName();
        String sortOrder = reqBO.getSortOrder();
        if (org.apache.commons.lang.StringUtils.isNotBlank(sortName) && org.apache.commons.lang.StringUtils.isNotBlank(sortOrder)) {
            //判断是否存在SQL注入攻击
            String direction = sortOrder.trim();
            boolean validDirection = "ASC".equalsIgnoreCase(direction) || "DESC".equalsIgnoreCase(direction);
            if (validDirection && !AntiSqlInjectionManage.sqlValidate(sortName) && !AntiSqlInjectionManage.sqlValidate(sortOrder)) {
                //根据表名和字段名称,从数据库获取字段真实列名以防止SQL注入
                FieldMappingMapper fieldMappingMapper = SpringApplicationContext.getBean(FieldMappingMapper.class);
                FieldMapping fieldMapping = fieldMappingMapper.selectByPrimaryKey(tableName, sortName);
                if (fieldMapping != null && org.apache.commons.lang.StringUtils.isNotBlank(fieldMapping.getColumnName())) {
                    orderBy.append(" ").append(fieldMapping.getColumnName()).append(" ").append(direction);
                }
            }
        }
        if (orderBy.length() == 0) {
            if (org.apache.commons.lang.StringUtils.isNotBlank(defaultOrderBy)) {
                return defaultOrderBy;
            } else {
                return null;
            }
        }
        return orderBy.toString();
    }

    /**
     * 按字节截取字符串
     *
     * @param source     字符串
     * @param charsetName    编码格式
     * @param byteLength 字节长度
     * @return
     */
    public static String cutStringByByte(String source, String charsetName, int byteLength) {
        // A blank source becomes "" and a blank charset becomes GBK.
        if (org.apache.commons.lang.StringUtils.isBlank(source)) {
            source = "";
        }

        if (org.apache.commons.lang.StringUtils.isBlank(charsetName)) {
            charsetName = "GBK";
        }
        try {
            byte[] bytes = source.getBytes(charsetName);

            // After the cut, the last decoded character is always removed. This also happens when
            // the cut falls on a character boundary. Example in GBK: "中文字" is 6 bytes. A limit of
            // 3 decodes to "中" plus a partial character and returns "中"; a limit of 4 decodes to
            // "中文" and also returns "中".
            if (bytes.length > byteLength) {
                //截取源字符串字节
                bytes = Arrays.copyOf(bytes, byteLength);
                source = new String(bytes, charsetName);
                //最后一个字符可能为乱码截取掉
                source = source.substring(0, source.length() - 1);
            }
        } catch (UnsupportedEncodingException e) {
            source = "";
            logger.error("字符串操作出错", e);
        }
        return source;
    }

    /**
     * 按字节截取两个字符串，合计长度超出时优先截取字符串2
     *
     * @param str1     字符串1
     * @param str2     字符串2
     * @param charsetName  编码格式
     * @param byteLength 字节长度
     * @return
     */
    public static String[] getCutStrByByte(String str1, String str2, String charsetName, int byteLength) {
        if (org.apache.commons.lang.StringUtils.isBlank(str1)) {
            str1 = "";
        }

        if (org.apache.commons.lang.StringUtils.isBlank(str2)) {
            str2 = "";
        }

        try {
            // The charset is not defaulted here, so a blank or null charset makes getBytes throw,
            // and the catch returns two empty strings.
            byte[] totalBytes = (str1 + str2).getBytes(charsetName);

            if (totalBytes.length > byteLength) {
                byte[] str1Bytes = str1.getBytes(charsetName);
                // If the first string alone fills the budget, it is cut and the second is emptied;
                // otherwise the second gets the remaining bytes. Example: "ab", "cdef" with limit
                // 4 (6 bytes in total) cut "cdef" to 2 bytes, which gives "c" after the
                // last-character drop.
                if (str1Bytes.length >= byteLength) {
                    //截取源字符串字节
                    str1 = cutStringByByte(str1, charsetName, byteLength);
                    str2 = "";
                } else {
                    str2 = cutStringByByte(str2, charsetName, byteLength - str1Bytes.length);
                }
            }
        } catch (Exception e) {
            str1 = "";
            str2 = "";
            logger.error("字符串操作出错", e);
        }

        return new String[]{str1, str2};
    }

}
