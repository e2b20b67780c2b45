/*
 * Builds a code-to-value map from the finance dictionary rows selected by source and bill type.
 * Rows with operating unit 0 act as global defaults, and rows for a requested operating unit
 * override them. The two-argument form passes a null unit, so only global rows contribute.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.core.dao.FinanceDictionaryMapper;
import com.zenronix.pfsc.core.dao.po.FinanceDictionary;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.QueryDictKeyValueService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 查询财务字典表键值的实现
 */
@Service("queryDictKeyValueService")
public class QueryDictKeyValueServiceImpl implements QueryDictKeyValueService {

	private static final Logger logger = LoggerFactory.getLogger(EntryTotalWorkFlowFinshEventImpl.class);
	
	@Autowired
	private FinanceDictionaryMapper financeDictionaryMapper;

	@Override
	public Map<String, String> queryDictKeyValue(String source, String billType) {
		return queryDictKeyValue(source,billType,null);
	}

	@Override
	public Map<String, String> queryDictKeyValue(String source, String billType, Long operUnitNo) {
		if(logger.isDebugEnabled()){
			logger.debug("查询财务字典表键值原子服务实现类入参，source=" + source + ";billType=" + billType + ";operUnitNo=" + operUnitNo);
		}
		List<FinanceDictionary> financeDictList = null;
		try {
			// Any exception from the mapper is replaced by business code 18000.
			financeDictList = financeDictionaryMapper.selectByConditions(source, billType);
		} catch (Exception  e) {
			logger.error("根据来源+单据类型查询财务字典表失败，来源为"+source+",单据类型为："+billType);
			throw new PfscExtBusinessException("18000" , "根据来源+单据类型查询财务字典表失败");
		}
		// A null or empty row list is an error with code 18001, rather than an empty map.
		if(CollectionUtils.isEmpty(financeDictList)){
			logger.error("根据来源+单据类型查询财务字典表返回为空，来源为"+source+",单据类型为："+billType);
			throw new PfscExtBusinessException("18001" , "根据来源+单据类型查询财务字典表返回为空");
		}
		Map<String, String> keyvalue = new HashMap<String,String> (financeDictList.size()+1);
		for(FinanceDictionary financeDict:financeDictList){
			String key = financeDict.getCode(); String value = financeDict.getValue();
			//不存在且为全局则增加默认
			if(!keyvalue.containsKey(key) && financeDict.getOperUnitNo() == 0){
				keyvalue.put(key,value);
			}
			//非全局替换掉默认值
			if(operUnitNo != null) {
				if (operUnitNo.equals(financeDict.getOperUnitNo())) {
					keyvalue.put(key, value);
				}
			}
		}
		return keyvalue;
	}

}
