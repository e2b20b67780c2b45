/*
 * Gives MyBatis-mapped access to FscOrderInfoPO rows. Beyond the shared set it adds one update
 * taking a single record.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.po.FscOrderInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FscOrderInfoMapper {

    int insert(FscOrderInfoPO record);

    int deleteBy(FscOrderInfoPO record);

    @Deprecated
    int updateById(FscOrderInfoPO record);

    /**
     * The two same-typed arguments need the set and where names so the XML can tell new values
     * from the filter.
     */
    int updateBy(@Param("set") FscOrderInfoPO set, @Param("where") FscOrderInfoPO where);

    int getCheckBy(FscOrderInfoPO record);

    FscOrderInfoPO getModelBy(FscOrderInfoPO record);

    /**
     * MyBatis gives an empty list, not null, when no row matches.
     */
    List<FscOrderInfoPO> getList(FscOrderInfoPO record);

    List<FscOrderInfoPO> getListPage(FscOrderInfoPO record, Page<FscOrderInfoPO> page);

    void insertBatch(List<FscOrderInfoPO> list);
    /**
     * 修改申请单号和订单状态
     */
    int updateStatusAndApplyNo(FscOrderInfoPO record);


}
