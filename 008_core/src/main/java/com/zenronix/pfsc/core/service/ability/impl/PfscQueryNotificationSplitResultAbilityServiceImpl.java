/*
 * Publishes the notification split-result query over HSF, rejecting requests without a positive
 * maxOrderNumber or without a maxOrderAmt before passing them unchanged to the business
 * split-result service.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationExReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationSplitGroupRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryNotificationSplitResultAbilityService;
import com.zenronix.pfsc.api.busi.BusiQueryNotificationSplitResultService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = PfscQueryNotificationSplitResultAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class PfscQueryNotificationSplitResultAbilityServiceImpl implements PfscQueryNotificationSplitResultAbilityService {

    @Autowired
    private BusiQueryNotificationSplitResultService busiQueryNotificationSplitResultService;

    @Override
    public BusiNotificationSplitGroupRspBO querySplitResult(BusiNotificationExReqBO busiNotificationExReqBO) {
        // Validation runs before delegation, so the business service only receives requests with
        // both split limits set.
        validateParams(busiNotificationExReqBO);
        return busiQueryNotificationSplitResultService.querySplitResult(busiNotificationExReqBO);
    }

    private void validateParams(BusiNotificationExReqBO reqBO) {
        // maxOrderNumber must be positive: null, 0 and -3 all fail while 1 passes; the null test
        // comes first so the unboxing in the comparison never meets null.
        if (null == reqBO.getMaxOrderNumber() || 0 >= reqBO.getMaxOrderNumber()) {
            throw new BusinessException("0001", "单张通知最大订单数[maxOrderNumber]不正确");
        }
        // Only the presence of maxOrderAmt is checked; any non-null value passes.
        if (null == reqBO.getMaxOrderAmt()) {
            throw new BusinessException("0001", "单张通知最大金额数[maxOrderAmt]不正确");
        }
    }
}
