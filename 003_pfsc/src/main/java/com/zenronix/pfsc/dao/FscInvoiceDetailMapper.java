/*
 * Gives MyBatis-mapped access to FscInvoiceDetailPO rows through the shared writes, single lookups
 * and list queries.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.po.FscInvoiceDetailPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FscInvoiceDetailMapper {

    int insert(FscInvoiceDetailPO record);

    int deleteBy(FscInvoiceDetailPO record);

    @Deprecated
    int updateById(FscInvoiceDetailPO record);

    int updateBy(@Param("set") FscInvoiceDetailPO set, @Param("where") FscInvoiceDetailPO where);

    int getCheckBy(FscInvoiceDetailPO record);

    /**
     * MyBatis returns null when nothing matches and throws if more than one row is returned.
     */
    FscInvoiceDetailPO getModelBy(FscInvoiceDetailPO record);

    List<FscInvoiceDetailPO> getList(FscInvoiceDetailPO record);

    List<FscInvoiceDetailPO> getListPage(FscInvoiceDetailPO record, Page<FscInvoiceDetailPO> page);

    /**
     * Returns void, so a caller cannot check how many rows went in.
     */
    void insertBatch(List<FscInvoiceDetailPO> list);
}
