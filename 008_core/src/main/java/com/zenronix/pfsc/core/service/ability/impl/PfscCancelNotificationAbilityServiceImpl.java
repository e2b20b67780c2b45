/*
 * Exposes cancellation of an invoicing notice as an HSF service. cancelNotification checks three
 * required request fields and only then forwards the request to BusiCancelNotificationService,
 * returning its response. Any missing field throws BusinessException, and the delegate is not
 * called.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiCancelNotificationReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiCancelNotificationRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscCancelNotificationAbilityService;
import com.zenronix.pfsc.api.busi.BusiCancelNotificationService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * 开票处理列表-取消开票通知单服务
 */
@HSFProvider(serviceInterface = PfscCancelNotificationAbilityService.class, serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
public class PfscCancelNotificationAbilityServiceImpl implements PfscCancelNotificationAbilityService {

    @Autowired
    private BusiCancelNotificationService busiCancelNotificationService;

    @Override
    public BusiCancelNotificationRspBO cancelNotification(BusiCancelNotificationReqBO reqBO) {
        this.validateParams(reqBO);
        return busiCancelNotificationService.cancelNotification(reqBO);
    }

    /**
     * 检查参数
     */
    private void validateParams(BusiCancelNotificationReqBO reqBO) {
        // hasText rejects null, empty and whitespace-only notice numbers.
        if (!StringUtils.hasText(reqBO.getNotificationNo())) {
            throw new BusinessException("0001", "取消开票通知单服务-开票通知单号[notificationNo]必须输入");
        }
        // Only presence is checked: any non-null flag value passes, whatever it holds.
        if (null == reqBO.getConfirmFlag()) {
            throw new BusinessException("0001", "取消开票通知单服务-确认标识[confirmFlag]必须输入");
        }
        // A missing company id is reported as the company not being determinable from the request
        // data.
        if (null == reqBO.getCompanyId()) {
            throw new BusinessException("0001", "取消开票通知单服务-在请求数据中无法确定专业公司");
        }
    }

}
