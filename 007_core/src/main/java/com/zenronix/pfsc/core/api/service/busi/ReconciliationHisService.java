/*
 * Declares the tax platform's reconciliation statement queries: lookups of receipt information and
 * Excel retrieval, each in a general form and a by-tab-id form.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.ReconciliationReqBo;
import com.zenronix.pfsc.core.api.vo.busi.ReconciliationRspVo;

/**
 * 概述：【税总平台】对账单查询
 */
public interface ReconciliationHisService {


    /**
     * Every method here takes the same request type and returns the same view object.
     */
    ReconciliationRspVo getReceiptInfo(ReconciliationReqBo reconciliationReqBo);

    /**
     * The by-tab-id variant of the receipt lookup.
     */
    ReconciliationRspVo getReceiptInfoByTabId(ReconciliationReqBo reconciliationReqBo);

    ReconciliationRspVo getHisExcel(ReconciliationReqBo reconciliationReqBo);

    /**
     * The by-tab-id variant of the Excel retrieval.
     */
    ReconciliationRspVo getExcelByTabId(ReconciliationReqBo reconciliationReqBo);
}
