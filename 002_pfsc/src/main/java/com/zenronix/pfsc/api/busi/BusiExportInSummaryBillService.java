/*
 * One export method takes the rows directly as a list, rather than a request wrapper object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiExportInSummaryBillRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryTotalInfoBO;

import java.util.List;

/**
 * 14-导出入账单信息
 */
public interface BusiExportInSummaryBillService {

    BusiExportInSummaryBillRspBO export(List<EntryTotalInfoBO> rows);
}
