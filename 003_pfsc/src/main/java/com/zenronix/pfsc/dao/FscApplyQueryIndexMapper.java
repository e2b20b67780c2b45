/*
 * Gives MyBatis-mapped access to FscApplyQueryIndexPO rows. It has no update by id, so changes go
 * through updateBy, and it adds one single-row lookup.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.po.FscApplyQueryIndexPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FscApplyQueryIndexMapper {

    int insert(FscApplyQueryIndexPO record);

    int deleteBy(FscApplyQueryIndexPO record);

    int updateBy(@Param("set") FscApplyQueryIndexPO set, @Param("where") FscApplyQueryIndexPO where);

    int getCheckBy(FscApplyQueryIndexPO record);

    FscApplyQueryIndexPO getModelBy(FscApplyQueryIndexPO record);

    List<FscApplyQueryIndexPO> getList(FscApplyQueryIndexPO record);

    List<FscApplyQueryIndexPO> getListPage(FscApplyQueryIndexPO record, Page<FscApplyQueryIndexPO> page);

    void insertBatch(List<FscApplyQueryIndexPO> list);

    /**
     * A single-object return means MyBatis yields null when nothing matches and throws if the
     * statement returns more than one row.
     */
    FscApplyQueryIndexPO getApplyNo(FscApplyQueryIndexPO fscApplyQueryIndexPO);

}
