package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayTradeServiceFeeListReqBO;
import com.zenronix.pfsc.api.busi.bo.PayTradeServiceFeeListRspBO;

/**
 * 服务费明细查询
 * 功能描述：服务费明细查询
 * the service as follows:
 * <ul>服务费明细查询
 * <li>PAYS12 综合服务费明细
 * </ul>
 */
public interface PayTradeServiceFeeListService {

    /**
     * Returns trade service fee detail rows, as listed for PAYS12.
     */
    PayTradeServiceFeeListRspBO tradeServiceFeeList(PayTradeServiceFeeListReqBO payTradeServiceFeeListReqBO);
}
