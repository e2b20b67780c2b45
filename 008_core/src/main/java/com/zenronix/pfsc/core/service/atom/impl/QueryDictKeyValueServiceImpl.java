/*
 * Turns finance dictionary rows for a source and bill type into a code-to-value map. Rows with
 * operating unit 0 act as defaults, and rows for the requested unit override them for the same
 * code. A failed query is reported as BusinessException 18000, and an empty result as 18001.
 */
package com.zenronix.pfsc.core.service.atom.impl;

import com.zenronix.pfsc.core.dao.FinanceDictionaryMapper;
import com.zenronix.pfsc.core.dao.po.FinanceDictionary;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.core.service.atom.QueryDictKeyValueService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("queryDictKeyValueService")
public class QueryDictKeyValueServiceImpl implements QueryDictKeyValueService {

    private static final Logger logger = LoggerFactory.getLogger(EntryTotalWorkFlowFinshEventImpl.class);

    @Autowired
    private FinanceDictionaryMapper financeDictionaryMapper;

    @Override
    public Map<String, String> queryDictKeyValue(String source, String billType) {
        // Passing a null unit means only default rows, those with operating unit 0, are put into
        // the map.
        return queryDictKeyValue(source, billType, null);
    }

    @Override
    public Map<String, String> queryDictKeyValue(String source, String billType, Long operUnitNo) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询财务字典表键值原子服务实现类入参，" + "source=" + source + ";billType="
                    + billType + ";operUnitNo=" + operUnitNo);
        }
        //根据来源+单据类型查询dict表
        List<FinanceDictionary> financeDictList = null;
        // Any exception from the mapper is replaced by error 18000, and the original cause is
        // neither logged nor chained.
        try {
            financeDictList = financeDictionaryMapper.selectByConditions(source, billType);
        }catch (Exception e){
            logger.error("根据来源+单据类型查询财务字典表失败，来源为" + source + ",单据类型为：" + billType);
            throw new BusinessException("18000", "根据来源+单据类型查询财务字典表失败");
        }
        // Both a null and an empty result raise 18001, so callers never receive an empty map.
        if(CollectionUtils.isEmpty(financeDictList)){
            logger.error("根据来源+单据类型查询财务字典表返回为空，来源为" + source + ",单据类型为：" + billType);
            throw new BusinessException("18001", "根据来源+单据类型查询财务字典表返回为空");
        }
        //替换key
        Map<String, String> keyvalue = new HashMap<String, String>(financeDictList.size()+1);
        for (FinanceDictionary financeDict : financeDictList) {
            String key = financeDict.getCode();
            String value = financeDict.getValue();

            // Only the first default row for a code is kept, and later unit-0 duplicates are
            // ignored. Example: rows (A,"x",0) and (A,"y",7), queried with unit 7, give A="y"
            // whatever the row order; queried with null, they give A="x".
            if (!keyvalue.containsKey(key) && financeDict.getOperUnitNo()==0L) {
                keyvalue.put(key, value);
            }
            // This put overwrites unconditionally, so among matching rows the last one per code
            // wins. When operUnitNo is 0, each default row matches here too, so the last unit-0
            // row overrides the first.
            if (null != operUnitNo && operUnitNo.equals(financeDict.getOperUnitNo())) {
                keyvalue.put(key, value);
            }
        }
        return keyvalue;
    }
}
