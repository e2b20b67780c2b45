/*
 * One export method takes a list of query-result rows as its input, instead of a request object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockTotalOrderRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalShowRspBO;

import java.util.List;

/**
 * 23-导出出库待确定台账信息
 */
public interface BusiExportOutstockTotalOrderService {
    BusiExportOutstockTotalOrderRspBO export(List<BusiQueryOutstockTotalShowRspBO> rows);
}
