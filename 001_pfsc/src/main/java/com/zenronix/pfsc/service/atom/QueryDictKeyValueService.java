/*
 * Looks up dictionary values by type and key code, optionally scoped by a parent dictionary id.
 */
package com.zenronix.pfsc.service.atom;

import java.util.Map;

/**
 * 根据字典类型和字典项取值
 */
public interface QueryDictKeyValueService {

	Map<String, String> queryDictKeyValue(String dictType, String keyCode);

    Map<String, String> queryDictKeyValue(String dictType, String keyCode, Long parentDictId);

}
