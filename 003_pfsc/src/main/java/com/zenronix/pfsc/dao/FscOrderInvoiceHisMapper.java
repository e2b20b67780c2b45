/*
 * Gives MyBatis-mapped access to FscOrderInvoiceHisPO rows through the shared writes, single
 * lookups and list queries.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.po.FscOrderInvoiceHisPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FscOrderInvoiceHisMapper {

    int insert(FscOrderInvoiceHisPO record);

    int deleteBy(FscOrderInvoiceHisPO record);

    @Deprecated
    int updateById(FscOrderInvoiceHisPO record);

    /**
     * Both arguments are FscOrderInvoiceHisPO, so the XML addresses them as set and where, and the
     * int is the affected-row count.
     */
    int updateBy(@Param("set") FscOrderInvoiceHisPO set, @Param("where") FscOrderInvoiceHisPO where);

    int getCheckBy(FscOrderInvoiceHisPO record);

    FscOrderInvoiceHisPO getModelBy(FscOrderInvoiceHisPO record);

    /**
     * An empty list, not null, comes back when no row matches.
     */
    List<FscOrderInvoiceHisPO> getList(FscOrderInvoiceHisPO record);

    List<FscOrderInvoiceHisPO> getListPage(FscOrderInvoiceHisPO record, Page<FscOrderInvoiceHisPO> page);

    void insertBatch(List<FscOrderInvoiceHisPO> list);
}
