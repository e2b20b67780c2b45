/*
 * Validates an electric-power zone refund application and hands it to ElecRefundService as an
 * APPLY operation. The organisation, purchaser, sale order and inspection identifiers must all be
 * present, and at least one refund item is required. Any exception from the atom service passes
 * straight through to the caller.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiElecRefundApplyService;
import com.zenronix.pfsc.api.busi.bo.BusiElecRefundApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiElecRefundApplyRspBO;
import com.zenronix.pfsc.enums.ElecRefundOprType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.ElecRefundService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiElecRefundApplyServiceImpl implements BusiElecRefundApplyService {

    private final static Logger logger = LoggerFactory.getLogger(BusiElecRefundApplyServiceImpl.class);

    @Autowired
    private ElecRefundService elecRefundService;

    @Override
    public BusiElecRefundApplyRspBO applyRefund(BusiElecRefundApplyReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("电力专区退货申请,reqBo=" + reqBO);
        }
        String operUnitNo = reqBO.getOperUnitNo();
        String purchaseNo = reqBO.getPurchaseNo();
        // The organisation fields are checked before the order fields, so a request missing both
        // reports the organisation error.
        if(!StringUtils.hasText(operUnitNo)){
            throw new PfscExtBusinessException("0001", "专业公司机构无效(operUnitNo)");
        }
        if(!StringUtils.hasText(purchaseNo)){
            throw new PfscExtBusinessException("0001", "无法确定采购单位的机构(purchaseNo)");
        }
        String saleOrdId = reqBO.getSaleOrderId();
        String inspId = reqBO.getInspectionId();
        if(!StringUtils.hasText(saleOrdId)){
            throw new PfscExtBusinessException("0001", "订单号必须输入(saleOrderId)");
        }
        if(!StringUtils.hasText(inspId)){
            throw new PfscExtBusinessException("0001", "验收单号必须输入(inspectionId)");
        }
        // Both a null list and an empty list are rejected with the same message.
        if(reqBO.getRefundItems()==null || reqBO.getRefundItems().size()==0){
            // 至少需要一个退货商品
            throw new PfscExtBusinessException("0001", "未发现需申请退货的商品数据(refundItems)");
        }
        // The operation type is fixed to APPLY here, unlike the operate service, which takes it
        // from the request. Success returns an empty response object.
        elecRefundService.operate(ElecRefundOprType.APPLY,saleOrdId,inspId,purchaseNo,operUnitNo,reqBO.getRefundItems());
        return new BusiElecRefundApplyRspBO();
    }
}
