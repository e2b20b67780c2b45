/*
 * Creates an invoicing notification over HSF after checking the limits, grouping, invoice details
 * and mailing details on the request. It then passes the request to the notification business
 * service and returns that service's result. Checks run in sequence and the first failure throws
 * BusinessException with code "0001". A further group of fields is required only when the request
 * carries no version number.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscNotificationAbilityService;
import com.zenronix.pfsc.api.busi.BusiNotificationService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscNotificationAbilityService.class)
public class PfscNotificationAbilityServiceImpl implements PfscNotificationAbilityService {

    @Autowired
    private BusiNotificationService busiNotificationService;

    @Override
    public BusiNotificationRspBO makeNotify(BusiNotificationReqBO busiNotificationReqBO) {
        validateParams(busiNotificationReqBO);
        return busiNotificationService.makeNotify(busiNotificationReqBO);
    }

    private void validateParams(BusiNotificationReqBO busiNotificationReqBO) {
        // The maximum order count must be present and strictly positive: 0 or -1 fails, while 1
        // passes. intValue() is reached only after the null test, because || short-circuits.
        if (null == busiNotificationReqBO.getMaxOrderNumber() || busiNotificationReqBO.getMaxOrderNumber().intValue() <= 0) {
            throw new BusinessException("0001", "单张通知最大订单数[maxOrderNumber]不能为空");
        }
        // The maximum amount arrives as a string and is only checked for non-blank text here; it
        // is not parsed as a number.
        if (!StringUtils.hasText(busiNotificationReqBO.getMaxOrderAmt())) {
            throw new BusinessException("0001", "单张通知最大金额[maxOrderAmt]不能为空");
        }
        if (null == busiNotificationReqBO.getGroupWay()) {
            throw new BusinessException("0001", "分组方式[groupWay]不能为空");
        }
        // Short-circuit evaluation guards the nested getter: a null invoice info fails before
        // getInvoiceTitle is called, and a blank title fails as well.
        if (null == busiNotificationReqBO.getInvoiceInfo() || !StringUtils.hasText(busiNotificationReqBO.getInvoiceInfo().getInvoiceTitle())) {
            throw new BusinessException("0001", "发票信息不正确");
        }
        if (null == busiNotificationReqBO.getMailAddrInfo() || !StringUtils.hasText(busiNotificationReqBO.getMailAddrInfo().getName())) {
            throw new BusinessException("0001", "邮寄信息不正确");
        }
        // When versionNo is null, the supplier number, select-all flag, end date and company ID
        // all become mandatory; with any non-null versionNo these four checks are skipped.
        if (busiNotificationReqBO.getVersionNo() == null) {
            if (null == busiNotificationReqBO.getSupplierNo()) {
                throw new BusinessException("0001", "开票通知业务服务-供应商编号[supplierNo]不能为空");
            }
            if (null == busiNotificationReqBO.getSelectAllFlag()) {
                throw new BusinessException("0001", "开票通知业务服务-是否全选标识[selectAllFlag]不能为空");
            }
            if (null == busiNotificationReqBO.getOrderDateEnd()) {
                throw new BusinessException("0001", "开票通知业务服务-结束日期[orderDateEnd]不能为空");
            }
            if (null == busiNotificationReqBO.getCompanyId()) {
                throw new BusinessException("0001", "开票通知业务服务-Session专业公司机构ID[companyId]不能为空");
            }
        }
    }
}
