/*
 * Gives MyBatis-mapped access to OrderItemInfoPO rows. Its extra updates each take one unnamed
 * record, so their XML reads that record's properties directly by name. Since statements are found
 * by method name, a new method needs a matching statement id.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.po.OrderItemInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for OrderItemInfoPO; beyond the shared set it has two single-record updates.
 */
@Repository
public interface FscOrderItemInfoMapper {

    int insert(OrderItemInfoPO record);

    int deleteBy(OrderItemInfoPO record);

    @Deprecated
    int updateById(OrderItemInfoPO record);

    /**
     * Both arguments share one type, so the set and where names keep new values apart from filter
     * values, and the result is the affected-row count.
     */
    int updateBy(@Param("set") OrderItemInfoPO set, @Param("where") OrderItemInfoPO where);

    int getCheckBy(OrderItemInfoPO record);

    /**
     * MyBatis returns null when nothing matches and throws when more than one row comes back.
     */
    OrderItemInfoPO getModelBy(OrderItemInfoPO record);

    List<OrderItemInfoPO> getList(OrderItemInfoPO record);

    List<OrderItemInfoPO> getListPage(OrderItemInfoPO record, Page<OrderItemInfoPO> page);

    void insertBatch(List<OrderItemInfoPO> list);

    /**
     * 修改明细上的销售单开票数量
     */
    int updateReturnQuantity(OrderItemInfoPO record);
    //根据销售单id和状态修改
    int updateByIdCondition(OrderItemInfoPO record);
}
