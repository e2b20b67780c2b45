/*
 * Gives MyBatis-mapped access to FscApplyItemInfoPO rows through the shared writes, single lookups
 * and list queries, with nothing added.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.po.FscApplyItemInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FscApplyItemInfoMapper {

    int insert(FscApplyItemInfoPO record);

    int deleteBy(FscApplyItemInfoPO record);

    @Deprecated
    int updateById(FscApplyItemInfoPO record);

    /**
     * Both arguments are FscApplyItemInfoPO, so the set and where names are what let the XML
     * separate new values from the filter.
     */
    int updateBy(@Param("set") FscApplyItemInfoPO set, @Param("where") FscApplyItemInfoPO where);

    int getCheckBy(FscApplyItemInfoPO record);

    FscApplyItemInfoPO getModelBy(FscApplyItemInfoPO record);

    List<FscApplyItemInfoPO> getList(FscApplyItemInfoPO record);

    List<FscApplyItemInfoPO> getListPage(FscApplyItemInfoPO record, Page<FscApplyItemInfoPO> page);

    void insertBatch(List<FscApplyItemInfoPO> list);
}
