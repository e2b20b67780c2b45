/*
 * Exposes the paged upstream purchase-order query for payables through HSF, requiring orderDateEnd
 * and companyId on the request before forwarding it unchanged to the business service and
 * returning its response.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryPayPurchaseOrderInfoAbilityService;
import com.zenronix.pfsc.api.busi.QueryPayPurchaseOrderInfoService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>描述：应付列表上游订单数据实现类</p>
 */

@HSFProvider(serviceInterface = PfscQueryPayPurchaseOrderInfoAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class PfscQueryPayPurchaseOrderInfoAbilityServiceImpl implements PfscQueryPayPurchaseOrderInfoAbilityService {

    @Autowired
    private QueryPayPurchaseOrderInfoService queryPayPurchaseOrderInfoService;

    @Override
    public QueryPayPurchaseOrderInfoRspBO queryListPage(QueryPayPurchaseOrderInfoReqBO querypayPurchaseOrderInfoReqBO) {
        // Validation throws BusinessException with code 0001 on either missing field, so the
        // business service is never called with an incomplete request.
        validateParams(querypayPurchaseOrderInfoReqBO);
        return queryPayPurchaseOrderInfoService.queryListPage(querypayPurchaseOrderInfoReqBO);
    }

    private void validateParams(QueryPayPurchaseOrderInfoReqBO reqBO) {
        // Only the presence of orderDateEnd is tested, not its value.
        if (null == reqBO.getOrderDateEnd()) {
            throw new BusinessException("0001", "开票通知待申请查询业务服务-订单日期（结束）[orderDateEnd]不能为空");
        }
        // The end-date check runs first, so a request lacking both fields reports the missing
        // order date, not the missing company id.
        if (null == reqBO.getCompanyId()) {
            throw new BusinessException("0001", "开票通知待申请查询业务服务-运营商编号[companyId]不能为空");
        }
    }
}
