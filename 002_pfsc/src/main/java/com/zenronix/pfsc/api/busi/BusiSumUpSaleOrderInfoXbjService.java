/*
 * Declares a plain in-process interface with no Feign or HTTP mapping, which maps a Xbj request to
 * a Xbj response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiSumUpSaleOrderInfoXbjReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSumUpSaleOrderInfoXbjRspBO;

/**
 * @Description 小标记新建账单概述
 **/
public interface BusiSumUpSaleOrderInfoXbjService {
    BusiSumUpSaleOrderInfoXbjRspBO query(BusiSumUpSaleOrderInfoXbjReqBO busiSumUpSaleOrderInfoXbjReqBO);
}
