/*
 * Gives MyBatis-mapped access to FscBusiInvoiceInfoLogPO rows through the shared writes, single
 * lookups and list queries, with nothing added.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.po.FscBusiInvoiceInfoLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FscBusiInvoiceInfoLogMapper {

    int insert(FscBusiInvoiceInfoLogPO record);

    int deleteBy(FscBusiInvoiceInfoLogPO record);

    @Deprecated
    int updateById(FscBusiInvoiceInfoLogPO record);

    int updateBy(@Param("set") FscBusiInvoiceInfoLogPO set, @Param("where") FscBusiInvoiceInfoLogPO where);

    int getCheckBy(FscBusiInvoiceInfoLogPO record);

    FscBusiInvoiceInfoLogPO getModelBy(FscBusiInvoiceInfoLogPO record);

    /**
     * MyBatis returns an empty list, not null, when no row matches.
     */
    List<FscBusiInvoiceInfoLogPO> getList(FscBusiInvoiceInfoLogPO record);

    List<FscBusiInvoiceInfoLogPO> getListPage(FscBusiInvoiceInfoLogPO record, Page<FscBusiInvoiceInfoLogPO> page);

    void insertBatch(List<FscBusiInvoiceInfoLogPO> list);
}
