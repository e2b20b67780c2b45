/*
 * queryListPage takes a BusiQueryOutstockTotalDetailReqBO and returns a
 * BusiQueryOutstockTotalDetailRspBO; the method name matches BusiQueryOutstockTotalService but the
 * types differ.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiQueryOutstockTotalDetailReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryOutstockTotalDetailRspBO;

/**
 *  Program Name: fsc-core
 * <p> Description: 销售订单明细查询
 * <p>
 */
public interface BusiQueryOutstockTotalDetailService {
    BusiQueryOutstockTotalDetailRspBO queryListPage(BusiQueryOutstockTotalDetailReqBO reqBO);
}
