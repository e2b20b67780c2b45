/*
 * querySplitResult takes a BusiNotificationExReqBO, a request type not named after this service,
 * and returns a BusiNotificationSplitGroupRspBO.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiNotificationExReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiNotificationSplitGroupRspBO;

/**
 * Program Name: pfsc
 * <p> Description: 查询结算单分单结果
 */
public interface BusiQueryNotificationSplitResultService {
    BusiNotificationSplitGroupRspBO querySplitResult(BusiNotificationExReqBO reqBO);
}
