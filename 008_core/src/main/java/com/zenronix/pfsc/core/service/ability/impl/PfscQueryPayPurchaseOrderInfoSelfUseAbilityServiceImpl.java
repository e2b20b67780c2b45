/*
 * Provides the self-use purchase-order query over HSF, applying the same two presence checks as
 * the paged purchase-order ability before sending the request unchanged to the self-use business
 * service and returning its response.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoSelfUseReqBO;
import com.zenronix.pfsc.core.api.bo.busi.QueryPayPurchaseOrderInfoSelfUseRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryPayPurchaseOrderInfoSelfUseAbilityService;
import com.zenronix.pfsc.api.busi.QueryPayPurchaseOrderInfoSelfUseService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = PfscQueryPayPurchaseOrderInfoSelfUseAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class PfscQueryPayPurchaseOrderInfoSelfUseAbilityServiceImpl implements PfscQueryPayPurchaseOrderInfoSelfUseAbilityService {

    @Autowired
    private QueryPayPurchaseOrderInfoSelfUseService queryPayPurchaseOrderInfoSelfUseService;

    @Override
    public QueryPayPurchaseOrderInfoSelfUseRspBO query(QueryPayPurchaseOrderInfoSelfUseReqBO queryPayPurchaseOrderInfoSelfUseReqBO) {
        // On failure, a BusinessException with code 0001 stops the call before delegation, and
        // nothing reaches queryPayPurchaseOrderInfoSelfUseService.
        validateParams(queryPayPurchaseOrderInfoSelfUseReqBO);
        return queryPayPurchaseOrderInfoSelfUseService.query(queryPayPurchaseOrderInfoSelfUseReqBO);
    }

    private void validateParams(QueryPayPurchaseOrderInfoSelfUseReqBO reqBO) {
        // The order of the checks decides the reported error: when both orderDateEnd and companyId
        // are null, the order-date message is the one thrown.
        if (null == reqBO.getOrderDateEnd()) {
            throw new BusinessException("0001", "开票通知待申请查询业务服务-订单日期（结束）[orderDateEnd]不能为空");
        }
        // companyId is tested only for presence; any non-null value passes to the business
        // service.
        if (null == reqBO.getCompanyId()) {
            throw new BusinessException("0001", "开票通知待申请查询业务服务-运营商编号[companyId]不能为空");
        }
    }


}
