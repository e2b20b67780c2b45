/*
 * Gives MyBatis-mapped access to FscOrderInvoiceInfoPO rows through the shared writes, single
 * lookups and list queries.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.po.FscOrderInvoiceInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FscOrderInvoiceInfoMapper {

    int insert(FscOrderInvoiceInfoPO record);

    int deleteBy(FscOrderInvoiceInfoPO record);

    @Deprecated
    int updateById(FscOrderInvoiceInfoPO record);

    int updateBy(@Param("set") FscOrderInvoiceInfoPO set, @Param("where") FscOrderInvoiceInfoPO where);

    int getCheckBy(FscOrderInvoiceInfoPO record);

    /**
     * MyBatis yields null when no row matches and throws if the statement returns several rows.
     */
    FscOrderInvoiceInfoPO getModelBy(FscOrderInvoiceInfoPO record);

    List<FscOrderInvoiceInfoPO> getList(FscOrderInvoiceInfoPO record);

    List<FscOrderInvoiceInfoPO> getListPage(FscOrderInvoiceInfoPO record, Page<FscOrderInvoiceInfoPO> page);

    void insertBatch(List<FscOrderInvoiceInfoPO> list);
}
