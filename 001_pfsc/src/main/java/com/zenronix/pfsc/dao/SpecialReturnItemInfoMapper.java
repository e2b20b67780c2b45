/*
 * Stores special-return item rows keyed by a Long id through MyBatis, with key-based writes and
 * lookups, a list filtered by an example record, and a batch insert.
 */
package com.zenronix.pfsc.dao;

import org.springframework.stereotype.Repository;

import com.zenronix.pfsc.dao.po.SpecialReturnItemInfo;

import java.util.List;

@Repository
public interface SpecialReturnItemInfoMapper {
    int deleteByPrimaryKey(Long id);

    int insert(SpecialReturnItemInfo record);

    int insertSelective(SpecialReturnItemInfo record);

    SpecialReturnItemInfo selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(SpecialReturnItemInfo record);

    int updateByPrimaryKey(SpecialReturnItemInfo record);

    List<SpecialReturnItemInfo> selectList(SpecialReturnItemInfo record);

    /**
     * Returns void, so the caller gets no row count back and cannot check how many items were
     * inserted.
     */
    void insertBatch(List<SpecialReturnItemInfo> list);
}
