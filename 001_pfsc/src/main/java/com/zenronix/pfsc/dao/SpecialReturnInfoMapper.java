/*
 * Stores special-return header rows keyed by a Long id through MyBatis, with key-based insert,
 * update, delete and lookup, plus a paged query filtered by an example record.
 */
package com.zenronix.pfsc.dao;

import org.springframework.stereotype.Repository;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.po.SpecialReturnInfo;

import java.util.List;

@Repository
public interface SpecialReturnInfoMapper {
    int deleteByPrimaryKey(Long id);

    int insert(SpecialReturnInfo record);

    int insertSelective(SpecialReturnInfo record);

    SpecialReturnInfo selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(SpecialReturnInfo record);

    int updateByPrimaryKey(SpecialReturnInfo record);

    List<SpecialReturnInfo> selectPage(SpecialReturnInfo record, Page<SpecialReturnInfo> page);
}
