/*
 * MyBatis mapper for staging reconciliation history rows: primary-key CRUD, a version query, and a
 * lookup of the rows under one version.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.core.dao.po.ReconcilitionHisTemp;
import com.zenronix.pfsc.core.dao.po.ReconcilitionListTempPo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface ReconcilitionHisTempMapper {
    int deleteByPrimaryKey(Long id);

    int insert(ReconcilitionHisTemp record);

    /**
     * The selective insert takes a list-temp object rather than the history-temp record used by
     * insert.
     */
    int insertSelective(ReconcilitionListTempPo record);

    ReconcilitionHisTemp selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ReconcilitionHisTemp record);

    int updateByPrimaryKey(ReconcilitionHisTemp record);

    /**
     * Returns a boxed Integer, so callers must handle null when the statement yields no row.
     */
    Integer selectVersion();

    List<ReconcilitionHisTemp> selectByVersionNo(Integer version);
}
