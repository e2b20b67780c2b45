/*
 * Saves a pushed sale order. For electronic-invoice orders it then submits an invoice application
 * and writes the resulting status and apply number back onto the order. Control runs save, then
 * apply, then the order update. A failure code at any step ends the call and is copied into the
 * response. The whole call runs in one transaction.
 */
package com.zenronix.pfsc.service.invoice.comb.impl;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscPushOrderInfoAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscPushOrderInfoAbilityRspBO;
import com.zenronix.pfsc.api.invoice.bo.PfscPushOrderInfoBO;
import com.zenronix.pfsc.constant.PfscConstants;
import com.zenronix.pfsc.po.FscOrderInfoPO;
import com.zenronix.pfsc.service.invoice.atom.PfscUpdateOrderApplyAtomService;
import com.zenronix.pfsc.service.invoice.busi.PfscElecInvoiceApplyBusiService;
import com.zenronix.pfsc.service.invoice.busi.PfscPushOrderInfoBusiService;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyBusiRspBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscPushOrderInfoRspBO;
import com.zenronix.pfsc.service.invoice.comb.PfscPushOrderInfoCombService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订单推送并申请电子发票组合服务
 * <p>1）保存订单中心推送的销售订单（重推时原数据移入历史表）</p>
 * <p>2）开票标识为电子发票时，按被替换订单的开票状态与申请单号提交电子发票申请（已开票的生成红票申请）</p>
 * <p>3）登记订单的开票状态与申请单号</p>
 */
@Service
public class PfscPushOrderInfoCombServiceImpl implements PfscPushOrderInfoCombService {
    private static final Logger log = LoggerFactory.getLogger(PfscPushOrderInfoCombServiceImpl.class);

    @Autowired
    private PfscPushOrderInfoBusiService pfscPushOrderInfoBusiService;

    @Autowired
    private PfscElecInvoiceApplyBusiService pfscElecInvoiceApplyBusiService;

    @Autowired
    private PfscUpdateOrderApplyAtomService pfscUpdateOrderApplyAtomService;

    /**
     * Returning a failure code is a normal return, so work from earlier steps still commits. Only
     * an exception rolls the call back, such as the unchecked one from a zero-row order update.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public PfscPushOrderInfoAbilityRspBO dealApplyInvoice(PfscPushOrderInfoAbilityReqBO reqBo) {
        PfscPushOrderInfoAbilityRspBO rspBo = new PfscPushOrderInfoAbilityRspBO();
        // The order info must be present. Its order id is read at once and set on the response
        // before any step runs, so even failure responses name the order.
        PfscPushOrderInfoBO orderInfoBo = reqBo.getOrderInfo();
        rspBo.setOrderId(orderInfoBo.getOrderId());

        // 1. 保存推送的订单
        PfscPushOrderInfoRspBO pushRspBo = pfscPushOrderInfoBusiService.dealPushOrderInfo(reqBo);
        // A failed save stops the flow before any application is made. Its description fills both
        // respDesc and failDesc.
        if (!"0000".equals(pushRspBo.getRespCode())) {
            rspBo.setRespCode(pushRspBo.getRespCode());
            rspBo.setRespDesc(pushRspBo.getRespDesc());
            rspBo.setFailDesc(pushRspBo.getRespDesc());
            return rspBo;
        }
        // 非电子发票订单只保存订单
        if (!PfscConstants.InvoiceFlag.ELECTRONIC.equals(orderInfoBo.getInvoiceFlag())) {
            // Orders whose invoice flag is not electronic end here as uncommitted, with no
            // application and no order status update.
            rspBo.setApplyStatus(PfscConstants.OrderStatus.UNCOMMITED);
            rspBo.setRespCode("0000");
            rspBo.setRespDesc(pushRspBo.getRespDesc());
            return rspBo;
        }

        // 2. 申请电子发票
        PfscElecInvoiceApplyBusiReqBO applyReqBo = new PfscElecInvoiceApplyBusiReqBO();
        // Supplier, shop and applicant fields are copied straight from the push request and its
        // order info.
        applyReqBo.setOrderId(orderInfoBo.getOrderId());
        applyReqBo.setSupplierId(orderInfoBo.getSupplierId());
        applyReqBo.setSupplierShopId(orderInfoBo.getSupplierShopId());
        // Status and apply number come from the save step's response. That response describes the
        // order this push replaces, not the incoming order.
        applyReqBo.setOrderStatus(pushRspBo.getOrderStatus());
        applyReqBo.setApplyNo(pushRspBo.getApplyNo());
        // A boxed flag such as 0 becomes "0". The null check keeps a missing flag null, rather
        // than the text "null" that String.valueOf would give.
        applyReqBo.setBkFlag(null == orderInfoBo.getBkFlag() ? null : String.valueOf(orderInfoBo.getBkFlag()));
        applyReqBo.setUserId(reqBo.getUserId());
        applyReqBo.setUserName(reqBo.getUserName());
        applyReqBo.setUserDeptId(reqBo.getUserDeptId());
        applyReqBo.setUserDeptName(reqBo.getUserDeptName());
        applyReqBo.setInvoiceMemo(reqBo.getInvoiceMemo());
        PfscElecInvoiceApplyBusiRspBO applyRspBo = pfscElecInvoiceApplyBusiService.commitElecInvoiceApply(applyReqBo);
        // Debug log of the whole apply response, printed through its Lombok-generated toString.
        log.debug("订单{}申请电子发票返回：{}", orderInfoBo.getOrderId(), applyRspBo);
        // On an apply failure the order keeps whatever the save step stored; no status or apply
        // number is written.
        if (!"0000".equals(applyRspBo.getRespCode())) {
            rspBo.setRespCode(applyRspBo.getRespCode());
            rspBo.setRespDesc(applyRspBo.getRespDesc());
            rspBo.setFailDesc(applyRspBo.getRespDesc());
            return rspBo;
        }

        // 3. 登记订单的开票状态与申请单号
        FscOrderInfoPO orderInfoPo = new FscOrderInfoPO();
        // Both status and apply number are set. The atom service therefore updates the order and
        // also registers the apply number in the query index if it is not there yet.
        orderInfoPo.setOrderId(orderInfoBo.getOrderId());
        orderInfoPo.setOrderStatus(applyRspBo.getOrderStatus());
        orderInfoPo.setApplyNo(applyRspBo.getApplyNo());
        pfscUpdateOrderApplyAtomService.updateOrderApply(orderInfoPo);

        // The apply status reported to the caller is the order status returned by the apply
        // service.
        rspBo.setApplyStatus(applyRspBo.getOrderStatus());
        rspBo.setRespCode("0000");
        rspBo.setRespDesc(applyRspBo.getRespDesc());
        return rspBo;
    }
}
