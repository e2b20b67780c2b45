/*
 * MyBatis mapper for supplier reconciliation records: primary-key insert, read, update and delete,
 * plus a lookup of one record by version number.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.po.ReconciliationSup;

import org.springframework.stereotype.Repository;

@Repository
public interface ReconciliationSupMapper {
    int deleteByPrimaryKey(Long id);

    int insert(ReconciliationSup record);

    int insertSelective(ReconciliationSup record);

    ReconciliationSup selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ReconciliationSup record);

    int updateByPrimaryKey(ReconciliationSup record);

    ReconciliationSup selectByVersionNo(Integer versionNo);


}
