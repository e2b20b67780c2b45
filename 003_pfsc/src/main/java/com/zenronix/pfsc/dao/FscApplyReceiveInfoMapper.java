/*
 * Gives MyBatis-mapped access to FscApplyReceiveInfoPO rows through the shared writes, single
 * lookups and list queries.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.po.FscApplyReceiveInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FscApplyReceiveInfoMapper {

    int insert(FscApplyReceiveInfoPO record);

    int deleteBy(FscApplyReceiveInfoPO record);

    @Deprecated
    int updateById(FscApplyReceiveInfoPO record);

    int updateBy(@Param("set") FscApplyReceiveInfoPO set, @Param("where") FscApplyReceiveInfoPO where);

    int getCheckBy(FscApplyReceiveInfoPO record);

    /**
     * With a single-object return, MyBatis gives null on no match and throws when several rows
     * come back.
     */
    FscApplyReceiveInfoPO getModelBy(FscApplyReceiveInfoPO record);

    List<FscApplyReceiveInfoPO> getList(FscApplyReceiveInfoPO record);

    List<FscApplyReceiveInfoPO> getListPage(FscApplyReceiveInfoPO record, Page<FscApplyReceiveInfoPO> page);

    /**
     * Returns void, so callers get no inserted-row count back.
     */
    void insertBatch(List<FscApplyReceiveInfoPO> list);
}
