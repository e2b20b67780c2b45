/*
 * Gives MyBatis-mapped access to FscInvoiceResultMsgPO rows through the shared set plus one extra
 * single-record update.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.po.FscInvoiceResultMsgPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FscInvoiceResultMsgMapper {

    int insert(FscInvoiceResultMsgPO record);

    int deleteBy(FscInvoiceResultMsgPO record);

    @Deprecated
    int updateById(FscInvoiceResultMsgPO record);

    int updateBy(@Param("set") FscInvoiceResultMsgPO set, @Param("where") FscInvoiceResultMsgPO where);

    int getCheckBy(FscInvoiceResultMsgPO record);

    FscInvoiceResultMsgPO getModelBy(FscInvoiceResultMsgPO record);

    List<FscInvoiceResultMsgPO> getList(FscInvoiceResultMsgPO record);

    List<FscInvoiceResultMsgPO> getListPage(FscInvoiceResultMsgPO record, Page<FscInvoiceResultMsgPO> page);

    void insertBatch(List<FscInvoiceResultMsgPO> list);

    /**
     * With one unnamed argument, the XML reads the record's properties directly by name, and the
     * int is the affected-row count, zero when nothing matched.
     */
    int updateDealResult(FscInvoiceResultMsgPO fscInvoiceResultMsgPO);
}
