/*
 * Gives MyBatis-mapped access to OrderItemHisPO rows through the shared writes, single lookups and
 * list queries. Renaming a method also requires renaming its statement id.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.po.OrderItemHisPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for OrderItemHisPO, bound by method name to its mapper XML.
 */
@Repository
public interface FscOrderItemHisMapper {

    int insert(OrderItemHisPO record);

    int deleteBy(OrderItemHisPO record);

    @Deprecated
    int updateById(OrderItemHisPO record);

    /**
     * The set and where names let the XML tell new values from filter values, since both arguments
     * are OrderItemHisPO.
     */
    int updateBy(@Param("set") OrderItemHisPO set, @Param("where") OrderItemHisPO where);

    int getCheckBy(OrderItemHisPO record);

    OrderItemHisPO getModelBy(OrderItemHisPO record);

    List<OrderItemHisPO> getList(OrderItemHisPO record);

    List<OrderItemHisPO> getListPage(OrderItemHisPO record, Page<OrderItemHisPO> page);

    /**
     * Returns void, so the caller gets no inserted-row count.
     */
    void insertBatch(List<OrderItemHisPO> list);
}
