/*
 * Returns a paged list of invoicing notifications for self-use queries over HSF. It applies the
 * same company-ID and source checks and messages as the general notification-list ability service.
 * The call then goes to the self-use business service, whose paged response is returned unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListSelfUseReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQryNotificationListSelfUseAbilityService;
import com.zenronix.pfsc.api.busi.BusiQryNotificationListSelfUseService;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscQryNotificationListSelfUseAbilityService.class)
public class PfscQryNotificationListSelfUseAbilityServiceImpl implements PfscQryNotificationListSelfUseAbilityService {

    @Autowired
    private BusiQryNotificationListSelfUseService busiQryNotificationListSelfUseService;

    @Override
    public PfscExtRspPageBaseBO<BillNotificationInfoVO> query(BusiQryNotificationListSelfUseReqBO busiQryNotificationListSelfUseReqBO) {
        validateParams(busiQryNotificationListSelfUseReqBO);
        // Reached only when both required fields are non-null; the page wrapper is passed back
        // without changes.
        return busiQryNotificationListSelfUseService.query(busiQryNotificationListSelfUseReqBO);
    }

    private void validateParams(BusiQryNotificationListSelfUseReqBO busiQryNotificationListSelfUseReqBO) {
        // Only null is rejected, and company ID is tested first, so a request missing both fields
        // reports the company ID message with code "0001".
        if (null == busiQryNotificationListSelfUseReqBO.getCompanyId()) {
            throw new BusinessException("0001", "查询开票通知列表业务服务-Session专业公司[companyId]不能为空");
        }
        if (null == busiQryNotificationListSelfUseReqBO.getSource()) {
            throw new BusinessException("0001", "查询开票通知列表业务服务-来源[source]不能为空");
        }
    }
}
