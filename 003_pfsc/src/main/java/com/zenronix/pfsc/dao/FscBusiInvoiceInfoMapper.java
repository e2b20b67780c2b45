/*
 * Gives MyBatis-mapped access to FscBusiInvoiceInfoPO rows through the shared writes, single
 * lookups and list queries.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.po.FscBusiInvoiceInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FscBusiInvoiceInfoMapper {

    /**
     * The int is the affected-row count MyBatis reports for the mapped statement.
     */
    int insert(FscBusiInvoiceInfoPO record);

    int deleteBy(FscBusiInvoiceInfoPO record);

    @Deprecated
    int updateById(FscBusiInvoiceInfoPO record);

    /**
     * Returns the affected-row count, so zero means the where values matched no row.
     */
    int updateBy(@Param("set") FscBusiInvoiceInfoPO set, @Param("where") FscBusiInvoiceInfoPO where);

    int getCheckBy(FscBusiInvoiceInfoPO record);

    FscBusiInvoiceInfoPO getModelBy(FscBusiInvoiceInfoPO record);

    List<FscBusiInvoiceInfoPO> getList(FscBusiInvoiceInfoPO record);

    List<FscBusiInvoiceInfoPO> getListPage(FscBusiInvoiceInfoPO record, Page<FscBusiInvoiceInfoPO> page);

    void insertBatch(List<FscBusiInvoiceInfoPO> list);
}
