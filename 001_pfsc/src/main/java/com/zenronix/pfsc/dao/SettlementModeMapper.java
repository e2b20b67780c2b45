/*
 * Stores settlement-mode rows keyed by a Long settleId through MyBatis, with key-based writes,
 * lookup by id or by example object, and paged or unpaged lists.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.po.SettlementMode;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface SettlementModeMapper {
    int deleteByPrimaryKey(Long settleId);

    int insert(SettlementMode pojo);

    int insertSelective(SettlementMode pojo);

    SettlementMode selectByPrimaryKey(Long settleId);

    /**
     * Unlike selectByPrimaryKey, takes a SettlementMode object, so the filter values come from its
     * properties.
     */
    SettlementMode selectByPrimary(SettlementMode pojo);

    List<SettlementMode> selectPage(SettlementMode settlementMode,
                                    Page<SettlementMode> page);

    List<SettlementMode> selectNoPage(SettlementMode pojo);

    int updateByPrimaryKeySelective(SettlementMode pojo);

    int updateByPrimaryKey(SettlementMode pojo);

    int updateByCondition(SettlementMode pojo);
}
