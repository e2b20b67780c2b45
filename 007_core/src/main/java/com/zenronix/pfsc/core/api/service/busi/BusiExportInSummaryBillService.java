/*
 * Declares a single export operation over entry total records.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiExportInSummaryBillRspBO;
import com.zenronix.pfsc.core.api.bo.busi.EntryTotalInfoBO;

import java.util.List;

public interface BusiExportInSummaryBillService {
    /**
     * Takes a list of EntryTotalInfoBO instead of a request BO and returns a
     * BusiExportInSummaryBillRspBO.
     */
    BusiExportInSummaryBillRspBO export(List<EntryTotalInfoBO> list);
}
