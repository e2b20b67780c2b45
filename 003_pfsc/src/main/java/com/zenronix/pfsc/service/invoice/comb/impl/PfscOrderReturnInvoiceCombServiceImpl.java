/*
 * Runs the return business step. When that step produces an apply number, it marks the order as
 * refunding under that number. Both steps share one transaction.
 */
package com.zenronix.pfsc.service.invoice.comb.impl;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscOrderReturnInvoiceAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscOrderReturnInvoiceAbilityRspBO;
import com.zenronix.pfsc.constant.PfscConstants;
import com.zenronix.pfsc.po.FscOrderInfoPO;
import com.zenronix.pfsc.service.invoice.atom.PfscUpdateOrderApplyAtomService;
import com.zenronix.pfsc.service.invoice.busi.PfscOrderReturnInvoiceBusiService;
import com.zenronix.pfsc.service.invoice.comb.PfscOrderReturnInvoiceCombService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订单退货开红票组合服务：同步退货数量并申请红票，红票申请成功后订单开票状态为退票中
 */
@Service
public class PfscOrderReturnInvoiceCombServiceImpl implements PfscOrderReturnInvoiceCombService {

    @Autowired
    private PfscOrderReturnInvoiceBusiService pfscOrderReturnInvoiceBusiService;

    @Autowired
    private PfscUpdateOrderApplyAtomService pfscUpdateOrderApplyAtomService;

    /**
     * Rollback applies to checked and unchecked exceptions alike, so the unchecked error from a
     * zero-row order update rolls back the whole call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public PfscOrderReturnInvoiceAbilityRspBO dealOrderReturnInvoice(PfscOrderReturnInvoiceAbilityReqBO reqBo) {
        PfscOrderReturnInvoiceAbilityRspBO rspBo = pfscOrderReturnInvoiceBusiService.dealOrderReturnInvoice(reqBo);
        // 仅同步退货数量（订单无电子发票）时没有红票申请单号
        if ("0000".equals(rspBo.getRespCode()) && null != rspBo.getApplyNo()) {
            // Only the order id, the refunding status and the red-invoice apply number are set.
            // With these, the atom service updates the order and registers the number in the query
            // index.
            FscOrderInfoPO orderInfoPo = new FscOrderInfoPO();
            orderInfoPo.setOrderId(reqBo.getOrderId());
            orderInfoPo.setOrderStatus(PfscConstants.BillApplyInfo.BillStatus.REFUNDING);
            orderInfoPo.setApplyNo(rspBo.getApplyNo());
            pfscUpdateOrderApplyAtomService.updateOrderApply(orderInfoPo);
        }
        // The return step's response is passed back as is, whether or not the order was updated.
        return rspBo;
    }
}
