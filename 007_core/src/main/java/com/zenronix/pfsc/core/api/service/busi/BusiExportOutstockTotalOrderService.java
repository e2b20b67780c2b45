/*
 * export takes a list of BusiQueryOutstockTotalShowRspBO, a query-response type, instead of a
 * request BO, and returns a BusiExportOutstockTotalOrderRspBO.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiExportOutstockTotalOrderRspBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryOutstockTotalShowRspBO;

import java.util.List;

/**
 * Program Name: pfsc-core
 * <p> Description: 销售单汇总单导出
 * <p>
 */
public interface BusiExportOutstockTotalOrderService {
    BusiExportOutstockTotalOrderRspBO export(List<BusiQueryOutstockTotalShowRspBO> outstockTotalShowList);
}
