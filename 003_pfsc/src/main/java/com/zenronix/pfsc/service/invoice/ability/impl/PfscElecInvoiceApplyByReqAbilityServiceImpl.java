/*
 * Checks that the request has an order id, an amount, a non-empty item list, receiver information
 * and order invoice information. It then passes the request itself to the by-request business
 * service. On code 0000 it marks the order as invoicing, stores the returned apply number, and
 * returns the business response unchanged. Validation happens before any service call, and the
 * whole method runs in one transaction that rolls back on any exception.
 */
package com.zenronix.pfsc.service.invoice.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceApplyByReqAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceApplyByReqAbilityRspBO;
import com.zenronix.pfsc.constant.PfscConstants;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.invoice.PfscElecInvoiceApplyByReqAbilityService;
import com.zenronix.pfsc.po.FscOrderInfoPO;
import com.zenronix.pfsc.service.invoice.atom.PfscUpdateOrderApplyAtomService;
import com.zenronix.pfsc.service.invoice.busi.PfscElecInvoiceApplyByReqBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 电子发票申请提交（按入参）：校验入参后调用按入参申请业务服务，成功后登记订单的开票状态与申请单号
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV", serviceInterface = PfscElecInvoiceApplyByReqAbilityService.class)
public class PfscElecInvoiceApplyByReqAbilityServiceImpl implements PfscElecInvoiceApplyByReqAbilityService {

    /**
     * Takes the ability request and returns the ability response type directly, so no property
     * copying is needed.
     */
    @Autowired
    private PfscElecInvoiceApplyByReqBusiService pfscElecInvoiceApplyByReqBusiService;

    /**
     * Writes the order status and apply number back to the order record.
     */
    @Autowired
    private PfscUpdateOrderApplyAtomService pfscUpdateOrderApplyAtomService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public PfscElecInvoiceApplyByReqAbilityRspBO commitElecInvoiceApply(PfscElecInvoiceApplyByReqAbilityReqBO reqBO) {
        validateArg(reqBO);
        PfscElecInvoiceApplyByReqAbilityRspBO rspBO = pfscElecInvoiceApplyByReqBusiService.commitElecInvoiceApply(reqBO);
        // Unlike the single-order service, this does not check the apply number; a success
        // response without one sends a null applyNo to the update.
        if ("0000".equals(rspBO.getRespCode())) {
            // 登记订单的开票状态与申请单号
            FscOrderInfoPO orderInfoPo = new FscOrderInfoPO();
            orderInfoPo.setOrderId(reqBO.getOrderId());
            // The status is fixed here rather than read from the business response.
            orderInfoPo.setOrderStatus(PfscConstants.BillApplyInfo.BillStatus.INVOICING);
            orderInfoPo.setApplyNo(rspBO.getApplyNo());
            pfscUpdateOrderApplyAtomService.updateOrderApply(orderInfoPo);
        }
        return rspBO;
    }

    /**
     * The checks run in order and stop at the first failure, so each call reports only one missing
     * field. A null request gets 18000; every missing field gets 18001.
     */
    private void validateArg(PfscElecInvoiceApplyByReqAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new PfscBusinessException("18000", "入参对象[reqBO]不能为空");
        }
        if (!StringUtils.hasText(reqBO.getOrderId())) {
            throw new PfscBusinessException("18001", "入参销售订单编号[orderId]不能为空");
        }
        // Only a null amount is rejected; zero or negative amounts pass this check.
        if (null == reqBO.getAmount()) {
            throw new PfscBusinessException("18001", "入参金额[amount]不能为空");
        }
        // isEmpty treats a null list and an empty list alike.
        if (CollectionUtils.isEmpty(reqBO.getSaleItemInfoList())) {
            throw new PfscBusinessException("18001", "入参发票明细清单[saleItemInfoList]不能为空");
        }
        if (null == reqBO.getBusiInvoiceInfoBo()) {
            throw new PfscBusinessException("18001", "入参收票方信息[busiInvoiceInfoBo]不能为空");
        }
        if (null == reqBO.getOrderInvoiceInfoBo()) {
            throw new PfscBusinessException("18001", "入参销售单信息[orderInvoiceInfoBo]不能为空");
        }
    }
}
