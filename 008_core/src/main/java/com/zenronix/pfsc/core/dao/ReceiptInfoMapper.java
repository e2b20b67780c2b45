/*
 * Declares MyBatis access for receipt rows: insert, id- and condition-based delete, update and
 * lookup, existence counts, paging into ReceiptInfoBO, and batch insert. Most of these methods
 * declare throws Exception, so callers must catch or propagate it.
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.ReceiptInfoBO;
import com.zenronix.pfsc.core.dao.po.ReceiptInfoPO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ReceiptInfoMapper {
    int insert(ReceiptInfoPO record);

    int deleteById(long id) throws Exception;

    int deleteByIds(int[] ids) throws Exception;

    int deleteBy(ReceiptInfoPO receiptInfoPO) throws Exception;

    int updateById(ReceiptInfoPO record) throws Exception;

    ReceiptInfoPO getModelById(long id) throws Exception;

    ReceiptInfoPO getModelBy(ReceiptInfoPO record) throws Exception;

    List<ReceiptInfoPO> getList(ReceiptInfoPO record);

    List<ReceiptInfoBO> getListPage(@Param("receiptInfoPO") ReceiptInfoPO receiptInfoPO, @Param("page") Page<Map<String, Object>> page,@Param("orderBy") String orderBy) throws Exception;

    /**
     * Returns the statement's int count for the id, which can serve as an existence check when
     * compared with zero.
     */
    int getCheckById(long id) throws Exception;

    int getCheckBy(ReceiptInfoPO record) throws Exception;

    /**
     * Declared void, so callers get no count of the rows written.
     */
    void insertBatch(List<ReceiptInfoPO> receiptInfoPOList) throws Exception;
}
