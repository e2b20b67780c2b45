package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayPlatfUseFeeListReqBO;
import com.zenronix.pfsc.api.busi.bo.PayPlatfUseFeeListRspBO;

/**
 * 平台使用费明细查询
 * 功能描述：平台使用费明细查询
 * the service as follows:
 * <ul>平台使用费明细查询
 * <li>PAYS10 平台使用费明细
 * </ul>
 */
public interface PayPlatfUseFeeListService {

    /**
     * Returns platform use fee detail rows that match the request, as listed for PAYS10.
     */
    PayPlatfUseFeeListRspBO platfUseFeeList(PayPlatfUseFeeListReqBO payPlatfUseFeeListReqBO);
}
