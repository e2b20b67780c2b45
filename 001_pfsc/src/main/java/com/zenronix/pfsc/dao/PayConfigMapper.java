/*
 * MyBatis mapper, as a Spring repository bean, for pay configuration records keyed by a Long id,
 * with single-row reads and writes, a record-based lookup, paged and unpaged lists and a
 * condition-driven update.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.po.PayConfig;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface PayConfigMapper {
    int deleteByPrimaryKey(Long id);

    int insert(PayConfig record);

    int insertSelective(PayConfig record);

    PayConfig selectByPrimaryKey(Long id);

    PayConfig selectByPrimary(PayConfig record);

    List<PayConfig> selectPage(PayConfig record, Page<PayConfig> page);

    List<PayConfig> selectNoPage(PayConfig record);

    List<PayConfig> selectPageLeftJoinPayTypeConfig(PayConfig payConfig, Page<PayConfig> page);

    int updateByPrimaryKeySelective(PayConfig record);

    int updateByPrimaryKey(PayConfig record);

    int updateByCondition(PayConfig record);
}
