/*
 * makeNotify is the only operation, turning a BusiNotificationReqBO into a BusiNotificationRspBO;
 * no annotation or default method is attached.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiNotificationReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiNotificationRspBO;

public interface BusiNotificationService {

    /**
     * 生成结算单接口
     * @param reqBO
     * @return
     */
    BusiNotificationRspBO makeNotify(BusiNotificationReqBO reqBO);
}
