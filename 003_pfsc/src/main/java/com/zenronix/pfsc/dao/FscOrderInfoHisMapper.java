/*
 * Gives MyBatis-mapped access to FscOrderInfoHisPO rows through the shared writes, single lookups
 * and list queries.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.po.FscOrderInfoHisPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FscOrderInfoHisMapper {

    /**
     * The int is the affected-row count MyBatis reports.
     */
    int insert(FscOrderInfoHisPO record);

    int deleteBy(FscOrderInfoHisPO record);

    @Deprecated
    int updateById(FscOrderInfoHisPO record);

    int updateBy(@Param("set") FscOrderInfoHisPO set, @Param("where") FscOrderInfoHisPO where);

    int getCheckBy(FscOrderInfoHisPO record);

    FscOrderInfoHisPO getModelBy(FscOrderInfoHisPO record);

    List<FscOrderInfoHisPO> getList(FscOrderInfoHisPO record);

    List<FscOrderInfoHisPO> getListPage(FscOrderInfoHisPO record, Page<FscOrderInfoHisPO> page);

    /**
     * Returns void, so no count of inserted rows reaches the caller.
     */
    void insertBatch(List<FscOrderInfoHisPO> list);
}
