/*
 * Returns a paged list of invoicing notifications over HSF. Company ID and source must both be set
 * before the query is delegated, and the paged result is returned unchanged. A missing field
 * throws BusinessException with code "0001".
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQryNotificationListAbilityService;
import com.zenronix.pfsc.api.busi.BusiQryNotificationListService;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscQryNotificationListAbilityService.class)
public class PfscQryNotificationListAbilityServiceImpl implements PfscQryNotificationListAbilityService {

    @Autowired
    private BusiQryNotificationListService busiQryNotificationListService;

    @Override
    public PfscExtRspPageBaseBO<BillNotificationInfoVO> qryNotifyList(BusiQryNotificationListReqBO busiQryNotificationListReqBO) {
        validateParams(busiQryNotificationListReqBO);
        // The page wrapper comes back from the business service as is; this layer adds no
        // filtering or paging of its own.
        return busiQryNotificationListService.qryNotifyList(busiQryNotificationListReqBO);
    }

    private void validateParams(BusiQryNotificationListReqBO busiQryNotificationListReqBO) {
        // Both fields are tested only for null, so any non-null value is accepted. Company ID is
        // checked before source, which decides the message a caller sees when both are missing.
        if (null == busiQryNotificationListReqBO.getCompanyId()) {
            throw new BusinessException("0001", "查询开票通知列表业务服务-Session专业公司[companyId]不能为空");
        }
        if (null == busiQryNotificationListReqBO.getSource()) {
            throw new BusinessException("0001", "查询开票通知列表业务服务-来源[source]不能为空");
        }
    }
}
