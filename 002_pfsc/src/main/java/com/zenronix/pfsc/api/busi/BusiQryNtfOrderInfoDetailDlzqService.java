/*
 * Plain service contract whose single query method turns an order-detail request object into its
 * response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryNtfOrderInfoDetailDlzqReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNtfOrderInfoDetailDlzqRspBO;

public interface BusiQryNtfOrderInfoDetailDlzqService {
    BusiQryNtfOrderInfoDetailDlzqRspBO query(BusiQryNtfOrderInfoDetailDlzqReqBO busiReqBO);
}
