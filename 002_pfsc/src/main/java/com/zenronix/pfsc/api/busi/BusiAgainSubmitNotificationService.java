/*
 * A plain contract that takes a BusiAgainSubmitNotificationReqBO and returns the shared
 * PfscExtRspBaseBO, with no remote binding declared.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAgainSubmitNotificationReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 账单重推
 */
public interface BusiAgainSubmitNotificationService {
    PfscExtRspBaseBO processAgainSubmitNotification(BusiAgainSubmitNotificationReqBO reqBO);
}
