/*
 * Declares MyBatis access for temporary reconciliation history rows, with id-based CRUD, a version
 * lookup and a select by version.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.ReconcilitionHisTemp;
import com.zenronix.pfsc.core.dao.po.ReconcilitionListTempPo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface ReconcilitionHisTempMapper {
    int deleteByPrimaryKey(Long id);

    int insert(ReconcilitionHisTemp record);

    /**
     * Takes ReconcilitionListTempPo, unlike insert, which takes ReconcilitionHisTemp.
     */
    int insertSelective(ReconcilitionListTempPo reconcilitionListTempPo);

    ReconcilitionHisTemp selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ReconcilitionHisTemp record);

    int updateByPrimaryKey(ReconcilitionHisTemp record);

    /**
     * Returns Integer, so the result is null when the statement yields no row.
     */
    Integer selectVersion();

    List<ReconcilitionHisTemp> selectByVersionNo(Integer version);

}
