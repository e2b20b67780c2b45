/*
 * Stores settlement-mode exception rows keyed by a Long exceptId through MyBatis, with key-based
 * insert, update and delete plus lookups by an example object.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.po.SettlementModeExcept;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface SettlementModeExceptMapper {
    int deleteByPrimaryKey(Long exceptId);

    int insert(SettlementModeExcept pojo);

    int insertSelective(SettlementModeExcept pojo);

    SettlementModeExcept selectByPrimaryKey(Long exceptId);

    /**
     * Takes a whole SettlementModeExcept object, whose fields the statement reads by bare name.
     * More than one matching row makes MyBatis throw TooManyResultsException.
     */
    SettlementModeExcept selectBySettle(SettlementModeExcept settleId);

    List<SettlementModeExcept> selectPage(SettlementModeExcept settlementModeExcept,
                                          Page<SettlementModeExcept> page);

    List<SettlementModeExcept> selectNoPage(SettlementModeExcept pojo);

    int updateByPrimaryKeySelective(SettlementModeExcept pojo);

    int updateByPrimaryKey(SettlementModeExcept pojo);

    int updateByCondition(SettlementModeExcept pojo);
}
