/*
 * Gives MyBatis-mapped access to FscApplyInfoPO rows. MyBatis builds the implementation at runtime
 * and binds each method to the statement whose id is the method name, so two methods with one name
 * would clash. One extra query maps a request object to PfscInvoiceApplyInfoBO results.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.invoice.bo.PfscInvoiceApplyInfoBO;
import com.zenronix.pfsc.po.FscApplyInfoPO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQryApplyInfoListBusiReqBO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FscApplyInfoMapper {

    int insert(FscApplyInfoPO record);

    int deleteBy(FscApplyInfoPO record);

    @Deprecated
    int updateById(FscApplyInfoPO record);

    /**
     * The set and where names let the XML tell new column values from filter values, since both
     * arguments share one type.
     */
    int updateBy(@Param("set") FscApplyInfoPO set, @Param("where") FscApplyInfoPO where);

    int getCheckBy(FscApplyInfoPO record);

    FscApplyInfoPO getModelBy(FscApplyInfoPO record);

    List<FscApplyInfoPO> getList(FscApplyInfoPO record);

    List<FscApplyInfoPO> getListPage(FscApplyInfoPO record, Page<FscApplyInfoPO> page);

    void insertBatch(List<FscApplyInfoPO> list);

    /**
     * The request is reachable in the XML as req, while the unnamed Page is left to positional
     * names.
     */
    List<PfscInvoiceApplyInfoBO> getApplyInfoList(@Param("req") PfscQryApplyInfoListBusiReqBO pfscQryApplyInfoListBusiReqBO, Page<PfscInvoiceApplyInfoBO> page);
}
