/*
 * One query method takes a request object and returns the response, with no remote mapping
 * annotations.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiGetHolytaxConfigInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetHolytaxConfigInfoRspBO;

public interface BusiGetHolytaxConfigInfoService {
    /**
     * 查询税种信息字典
     * @param reqBO
     * @return
     */
    BusiGetHolytaxConfigInfoRspBO query(BusiGetHolytaxConfigInfoReqBO reqBO);
}
