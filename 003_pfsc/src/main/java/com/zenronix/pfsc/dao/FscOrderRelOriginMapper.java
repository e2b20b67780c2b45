/*
 * Gives MyBatis-mapped access to FscOrderRelOriginPO rows through the shared writes, single
 * lookups and list queries.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.po.FscOrderRelOriginPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FscOrderRelOriginMapper {

    int insert(FscOrderRelOriginPO record);

    int deleteBy(FscOrderRelOriginPO record);

    @Deprecated
    int updateById(FscOrderRelOriginPO record);

    /**
     * Returns the affected-row count, so zero means the where values matched nothing.
     */
    int updateBy(@Param("set") FscOrderRelOriginPO set, @Param("where") FscOrderRelOriginPO where);

    int getCheckBy(FscOrderRelOriginPO record);

    FscOrderRelOriginPO getModelBy(FscOrderRelOriginPO record);

    /**
     * MyBatis returns an empty list, not null, when no row matches.
     */
    List<FscOrderRelOriginPO> getList(FscOrderRelOriginPO record);

    List<FscOrderRelOriginPO> getListPage(FscOrderRelOriginPO record, Page<FscOrderRelOriginPO> page);

    void insertBatch(List<FscOrderRelOriginPO> list);
}
