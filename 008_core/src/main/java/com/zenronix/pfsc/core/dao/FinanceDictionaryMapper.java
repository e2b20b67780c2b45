/*
 * Declares MyBatis CRUD for finance dictionary items keyed by source, bill type and code. It also
 * offers an example lookup and a list filtered by source and bill type.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.FinanceDictionary;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FinanceDictionaryMapper {

    /**
     * All three key parts are passed as named parameters, and selectByPrimaryKey uses the same
     * three names.
     */
    int deleteByPrimaryKey(@Param("source") String source, @Param("billType") String billType, @Param("code") String code);

    int insert(FinanceDictionary record);

    int insertSelective(FinanceDictionary record);

    FinanceDictionary selectByPrimaryKey(@Param("source") String source, @Param("billType") String billType, @Param("code") String code);

    int updateByPrimaryKeySelective(FinanceDictionary record);

    int updateByPrimaryKey(FinanceDictionary record);

    //  根据源系统、单据类型、P0002（待转财务字典项）查询财务字典项（目前只有入库/发票退回需求作为源数据）
    FinanceDictionary selectByFinanceDict(FinanceDictionary financeDictionary);

    //  根据源系统、单据类型 获取 配置信息列表
    List<FinanceDictionary> selectByConditions(@Param("source") String source, @Param("billType") String billType);
}
