/*
 * Plain Java interface with one update call taking its own request object and returning the shared
 * base response type, without any HTTP mapping.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiCancelPushTaxSystemReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface BusiCancelPushTaxSystemService {
    /**
     * @description 取消推送税控系统
     */
    PfscExtRspBaseBO update(BusiCancelPushTaxSystemReqBO reqBO);
}
