/*
 * Gives MyBatis-mapped access to FscInvoiceInfoPO rows. Besides the shared set it has a paged
 * query and two updates that each take one record, so their XML reads that record's properties by
 * name.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.invoice.bo.PfscInvoiceInfoBO;
import com.zenronix.pfsc.po.FscInvoiceInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FscInvoiceInfoMapper {

    int insert(FscInvoiceInfoPO record);

    int deleteBy(FscInvoiceInfoPO record);

    @Deprecated
    int updateById(FscInvoiceInfoPO record);

    int updateBy(@Param("set") FscInvoiceInfoPO set, @Param("where") FscInvoiceInfoPO where);

    int getCheckBy(FscInvoiceInfoPO record);

    FscInvoiceInfoPO getModelBy(FscInvoiceInfoPO record);

    List<FscInvoiceInfoPO> getList(FscInvoiceInfoPO record);

    List<FscInvoiceInfoPO> getListPage(FscInvoiceInfoPO record, Page<FscInvoiceInfoPO> page);

    void insertBatch(List<FscInvoiceInfoPO> list);

    /**
     * Neither argument is named, so the XML refers to the filter record positionally, for example
     * as param1.
     */
    List<FscInvoiceInfoPO> qryListPage(FscInvoiceInfoPO fscInvoiceInfoPO, Page<PfscInvoiceInfoBO> fscInvoiceInfoPOPage);

    /**
     * The int is the affected-row count, so zero tells the caller no row was changed.
     */
    int updateState(FscInvoiceInfoPO fscInvoiceInfoPO);

    int updateBillStatus(FscInvoiceInfoPO fscInvoiceInfoPO);
}
