/*
 * Declares MyBatis CRUD for main account records keyed by org id and source, plus a list by
 * example and a lookup by account number.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.MainAcctInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface MainAcctInfoMapper {
    int deleteByPrimaryKey(@Param("orgId") Long orgId, @Param("source") String source);

    int insert(MainAcctInfo record);

    int insertSelective(MainAcctInfo record);

    MainAcctInfo selectByPrimaryKey(@Param("orgId") Long orgId, @Param("source") String source);

    int updateByPrimaryKeySelective(MainAcctInfo record);

    int updateByPrimaryKey(MainAcctInfo record);

    List<MainAcctInfo> selectByConditions(MainAcctInfo record);

    /**
     * Returns a single record, so the number must match at most one row; if several rows match,
     * MyBatis throws.
     */
    MainAcctInfo selectByMainAcc(String mainAcctNo);
}
