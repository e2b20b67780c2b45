/*
 * Plain Java interface with one check call, taking and returning its own request and response
 * objects without any remote mapping.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiBillApplyCheckXbjReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiBillApplyCheckXbjRspBO;

public interface BusiBillApplyCheckXbjService {

    /**
     * @description: 发票校验
     */
    BusiBillApplyCheckXbjRspBO billApplyCheck(BusiBillApplyCheckXbjReqBO reqBO);
}
