/*
 * Accepts an invoice return application over HSF and checks eight required request fields in a
 * fixed order. It then delegates to the return-apply business service and returns that service's
 * response as is. The first failing check throws BusinessException with code "0001", so a caller
 * is told about one missing field per call.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscInvoiceReturnApplyAbilityService;
import com.zenronix.pfsc.core.api.service.busi.DzcsInvoiceReturnApplyService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscInvoiceReturnApplyAbilityService.class)
public class PfscInvoiceReturnApplyAbilityServiceImpl implements PfscInvoiceReturnApplyAbilityService {

    @Autowired
    private DzcsInvoiceReturnApplyService dzcsInvoiceReturnApplyService;

    @Override
    public DzcsInvoiceReturnApplyRspBO process(DzcsInvoiceReturnApplyReqBO dzcsInvoiceReturnApplyReqBO) {
        // Validation must come first; the business service is called only once every required
        // field has passed.
        validateParams(dzcsInvoiceReturnApplyReqBO);
        return dzcsInvoiceReturnApplyService.process(dzcsInvoiceReturnApplyReqBO);
    }

    private void validateParams(DzcsInvoiceReturnApplyReqBO dzcsInvoiceReturnApplyReqBO) {
        // StringUtils.hasText rejects null, the empty string and whitespace-only text, so a value
        // such as " " fails just as null does; every string check below behaves the same way.
        if (!StringUtils.hasText(dzcsInvoiceReturnApplyReqBO.getBillNo())) {
            throw new BusinessException("0001", "退票申请单号不能为空");
        }
        if (!StringUtils.hasText(dzcsInvoiceReturnApplyReqBO.getType())) {
            throw new BusinessException("0001", "退票原因不能为空");
        }
        if (!StringUtils.hasText(dzcsInvoiceReturnApplyReqBO.getCreateUser())) {
            throw new BusinessException("0001", "申请人不能为空");
        }
        if (!StringUtils.hasText(dzcsInvoiceReturnApplyReqBO.getCreatePhone())) {
            throw new BusinessException("0001", "申请人电话不能为空");
        }
        if (!StringUtils.hasText(dzcsInvoiceReturnApplyReqBO.getCreateOrg())) {
            throw new BusinessException("0001", "申请单位不能为空");
        }
        // CollectionUtils.isEmpty treats a null list and a zero-size list alike, so at least one
        // invoice number must be selected.
        if (CollectionUtils.isEmpty(dzcsInvoiceReturnApplyReqBO.getInvoiceNos())) {
            throw new BusinessException("0001", "请勾选");
        }
        // The write-off flag and the refund type are checked only for presence here, not for any
        // particular allowed values.
        if (!StringUtils.hasText(dzcsInvoiceReturnApplyReqBO.getWriteOffFlag())) {
            throw new BusinessException("0001", "是否抵扣不能为空");
        }
        if (!StringUtils.hasText(dzcsInvoiceReturnApplyReqBO.getRefundType())) {
            throw new BusinessException("0001", "退货情况不能为空");
        }
    }
}
