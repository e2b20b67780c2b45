/*
 * Publishes an invoice-verify query as an HSF remote service: query runs validateParams on the
 * request and, only if no BusinessException is thrown, hands that same object to the injected
 * business service and returns its response unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiQueryInvoiceVerifyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryInvoiceVerifyRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryInvoiceVerifyAbilityService;
import com.zenronix.pfsc.api.busi.BusiQueryInvoiceVerifyService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = PfscQueryInvoiceVerifyAbilityService.class, serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
public class PfscQueryInvoiceVerifyAbilityServiceImpl implements PfscQueryInvoiceVerifyAbilityService {

    /**
     * Injected by Spring, this delegate performs the actual lookup; this class adds only the
     * request checks in front of it.
     */
    @Autowired
    private BusiQueryInvoiceVerifyService busiQueryInvoiceVerifyService;

    @Override
    public BusiQueryInvoiceVerifyRspBO query(BusiQueryInvoiceVerifyReqBO busiQueryInvoiceVerifyReqBO) {
        validateParams(busiQueryInvoiceVerifyReqBO);
        return busiQueryInvoiceVerifyService.query(busiQueryInvoiceVerifyReqBO);
    }

    private void validateParams(BusiQueryInvoiceVerifyReqBO reqBO) {
        // Null is tested first because the getter calls below would otherwise throw a
        // NullPointerException instead of a coded BusinessException.
        if (null == reqBO) {
            throw new BusinessException("0001", "入参不能为空");
        }

        // CollectionUtils.isEmpty treats both a null and an empty notification-number collection
        // as missing, so each is rejected with code 0001.
        if (CollectionUtils.isEmpty(reqBO.getNotificationNos())) {
            throw new BusinessException("0001", "开票通知单号集合不能为空");
        }

        if (null == reqBO.getCompanyId()) {
            throw new BusinessException("0001", "公司ID必须输入");
        }
    }

}
