/*
 * createOutstockTotal is the one operation, turning a BusiCreateOutstockTotalReqBO into a
 * BusiCreateOutstockTotalRspBO; the interface fixes only this signature.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiCreateOutstockTotalReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiCreateOutstockTotalRspBO;

/**
 * Program Name: pfsc-core
 * <p> Description: 创建销售订单汇总
 * <p>
 */
public interface BusiCreateOutstockTotalService {
    BusiCreateOutstockTotalRspBO createOutstockTotal(BusiCreateOutstockTotalReqBO reqBO);
}
