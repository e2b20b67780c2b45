/*
 * Checks the request, copies its matching properties into a business request and submits it to the
 * single-order apply service. On code 0000 with a non-null apply number, it writes the returned
 * order status and apply number to the order and returns the number. Everything runs in one
 * transaction that rolls back on any exception, so an exception from either call rolls back the
 * transaction's writes.
 */
package com.zenronix.pfsc.service.invoice.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceApplyAbilityReqBO;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.invoice.PfscElecInvoiceApplyAbilityService;
import com.zenronix.pfsc.invoice.bo.PfscElecInvoiceApplyAbilityRspBO;
import com.zenronix.pfsc.po.FscOrderInfoPO;
import com.zenronix.pfsc.service.invoice.atom.PfscUpdateOrderApplyAtomService;
import com.zenronix.pfsc.service.invoice.busi.PfscElecInvoiceApplySingleBusiService;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 电子发票申请提交（按订单）：调用单票申请业务服务，成功后登记订单的开票状态与申请单号
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV", serviceInterface = PfscElecInvoiceApplyAbilityService.class)
public class PfscElecInvoiceApplyAbilityServiceImpl implements PfscElecInvoiceApplyAbilityService {

    /**
     * Performs the application; its response supplies the code, description, apply number and
     * order status used below.
     */
    @Autowired
    private PfscElecInvoiceApplySingleBusiService pfscElecInvoiceApplySingleBusiService;

    /**
     * Writes the order status and apply number back to the order record.
     */
    @Autowired
    private PfscUpdateOrderApplyAtomService pfscUpdateOrderApplyAtomService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public PfscElecInvoiceApplyAbilityRspBO commitElecInvoiceApply(PfscElecInvoiceApplyAbilityReqBO reqBO) {
        // Code 18000 marks a missing request object, and 18001 a missing field.
        if (null == reqBO) {
            throw new PfscBusinessException("18000", "入参对象[reqBO]不能为空");
        }
        // hasText rejects null, empty and whitespace-only order ids.
        if (!StringUtils.hasText(reqBO.getOrderId())) {
            throw new PfscBusinessException("18001", "入参订单ID[orderId]不能为空");
        }
        PfscElecInvoiceApplyBusiReqBO busiReqBO = new PfscElecInvoiceApplyBusiReqBO();
        // Copies only properties whose names and types match on both classes; the copy is shallow.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        PfscElecInvoiceApplyBusiRspBO busiRspBO = pfscElecInvoiceApplySingleBusiService.commitElecInvoiceApply(busiReqBO);

        PfscElecInvoiceApplyAbilityRspBO rspBO = new PfscElecInvoiceApplyAbilityRspBO();
        // The code and description are passed through on failure as well, so callers see the
        // business service's own failure.
        rspBO.setRespCode(busiRspBO.getRespCode());
        rspBO.setRespDesc(busiRspBO.getRespDesc());
        // Both conditions are required: a success code without an apply number leaves the order
        // untouched and the response's applyNo null.
        if ("0000".equals(busiRspBO.getRespCode()) && null != busiRspBO.getApplyNo()) {
            // 登记订单的开票状态与申请单号
            FscOrderInfoPO orderInfoPo = new FscOrderInfoPO();
            orderInfoPo.setOrderId(reqBO.getOrderId());
            // The status comes from the business response, whereas the by-request service always
            // sets INVOICING.
            orderInfoPo.setOrderStatus(busiRspBO.getOrderStatus());
            orderInfoPo.setApplyNo(busiRspBO.getApplyNo());
            // If this update throws, the exception propagates, the transaction rolls back and no
            // response is returned.
            pfscUpdateOrderApplyAtomService.updateOrderApply(orderInfoPo);
            rspBO.setApplyNo(busiRspBO.getApplyNo());
        }
        return rspBO;
    }
}
