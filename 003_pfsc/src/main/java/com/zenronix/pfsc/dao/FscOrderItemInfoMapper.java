package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.po.FscOrderItemInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for FscOrderItemInfoPO; beyond the shared set it has two single-record updates.
 */
@Repository
public interface FscOrderItemInfoMapper {

    int insert(FscOrderItemInfoPO record);

    int deleteBy(FscOrderItemInfoPO record);

    @Deprecated
    int updateById(FscOrderItemInfoPO record);

    /**
     * "set" holds new values, "where" the match fields; the XML refers to both names.
     */
    int updateBy(@Param("set") FscOrderItemInfoPO set, @Param("where") FscOrderItemInfoPO where);

    int getCheckBy(FscOrderItemInfoPO record);

    FscOrderItemInfoPO getModelBy(FscOrderItemInfoPO record);

    List<FscOrderItemInfoPO> getList(FscOrderItemInfoPO record);

    /**
     * The Page argument carries paging; the record supplies the filter.
     */
    List<FscOrderItemInfoPO> getListPage(FscOrderItemInfoPO record, Page<FscOrderItemInfoPO> page);

    void insertBatch(List<FscOrderItemInfoPO> list);

    /**
     * 修改明细上的销售单开票数量
     */
    int updateReturnQuantity(FscOrderItemInfoPO record);
    //根据销售单id和状态修改
    int updateByIdCondition(FscOrderItemInfoPO record);
}
