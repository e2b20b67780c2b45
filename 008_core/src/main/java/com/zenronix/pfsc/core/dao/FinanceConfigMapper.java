/*
 * Declares MyBatis CRUD for finance config records keyed by source, operating unit number and bill
 * type, plus a lookup by example.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.FinanceConfig;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FinanceConfigMapper {
    int deleteByPrimaryKey(@Param("source") String source, @Param("operUnitNo") Long operUnitNo, @Param("billType") String billType);

    int insert(FinanceConfig record);

    int insertSelective(FinanceConfig record);

    FinanceConfig selectByPrimaryKey(@Param("source") String source, @Param("operUnitNo") Long operUnitNo, @Param("billType") String billType);

    int updateByPrimaryKeySelective(FinanceConfig record);

    int updateByPrimaryKey(FinanceConfig record);


    //  根据操作机构、源系统、账目类型 获取 配置信息

    FinanceConfig selectByFinanceConfig(FinanceConfig financeConfig);

}
