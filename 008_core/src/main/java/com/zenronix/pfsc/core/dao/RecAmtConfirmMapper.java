/*
 * Declares MyBatis access for received amount confirmation rows: id-based CRUD, count and list
 * query pairs over a RecAmtConfirmPagination request, summary lookups that each return a single
 * RecAmtConfirm, and receipt status refreshes.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.bo.AdvanceReceiveExtBO;
import com.zenronix.pfsc.core.dao.po.RecAmtConfirm;
import com.zenronix.pfsc.core.dao.vo.AdvanceReceiveVO;
import com.zenronix.pfsc.core.dao.vo.RecAmtConfirmPagination;
import com.zenronix.pfsc.core.dao.vo.RecAmtConfirmVO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface RecAmtConfirmMapper {
    int deleteByPrimaryKey(Long id);

    int insert(RecAmtConfirm record);

    int insertSelective(RecAmtConfirm record);

    RecAmtConfirm selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(RecAmtConfirm record);

    int updateByPrimaryKey(RecAmtConfirm record);

    //获取收款清单汇总
    RecAmtConfirm sumUpDetails(AdvanceReceiveVO advanceReceiveVO);

    /**
     * Pairs with selectByCondition. Both take the same pagination object, so one request drives
     * both the total and the rows.
     */
    int selectCountByCondition(RecAmtConfirmPagination req);

    List<RecAmtConfirm> selectByCondition(RecAmtConfirmPagination req);

    /**
     * The Ext pair follows the same count-then-list pattern but returns RecAmtConfirmVO rows.
     */
    int selectCountByConditionExt(RecAmtConfirmPagination recAmtConfirmPagination);

    List<RecAmtConfirmVO> selectByConditionExt(RecAmtConfirmPagination req);

    //获取收款清单汇总
    RecAmtConfirm sumUpExtDetails(AdvanceReceiveExtBO advanceReceiveBO);

    //获取收款清单汇总
    RecAmtConfirm sumUpXbjDetails(AdvanceReceiveVO advanceReceiveVO);

    /**
     * Returns the affected row count. The Dlzq variant is a separate statement on the same request
     * type.
     */
    int refreshReceiptStatus(RecAmtConfirmPagination recAmtConfirmPagination);

    int refreshReceiptStatusDlzq(RecAmtConfirmPagination receiptConfirmExtPagination);
}
