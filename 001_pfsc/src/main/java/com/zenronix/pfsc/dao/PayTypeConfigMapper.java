/*
 * MyBatis mapper, as a Spring repository bean, for pay type configuration records keyed by a Long
 * id, which can also be deleted by pay config id or by config detail id.
 */
package com.zenronix.pfsc.dao;

import org.springframework.stereotype.Repository;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.po.PayTypeConfig;

import java.util.List;

@Repository
public interface PayTypeConfigMapper {
    int deleteByPrimaryKey(Long id);

    int deleteByPayConfigId(Long payConfigId);

    int deleteByPayConfigDetailId(Long configDetailId);

    int insert(PayTypeConfig record);

    int insertSelective(PayTypeConfig record);

    PayTypeConfig selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(PayTypeConfig record);

    int updateByPrimaryKey(PayTypeConfig record);

    /**
     * selectPage is overloaded; both overloads run the one mapped statement named after the
     * method, with or without the Page argument.
     */
    List<PayTypeConfig> selectPage(PayTypeConfig record, Page<PayTypeConfig> page);

    List<PayTypeConfig> selectPage(PayTypeConfig record);
}
