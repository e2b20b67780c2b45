/*
 * Runs a caller-chosen refund operation for one sale order and inspection in the electric-power
 * zone. It applies the same required-field checks as the apply service. The integer oprType is
 * resolved to an ElecRefundOprType, and a non-empty item list is required. Only after every check
 * passes does it delegate to ElecRefundService.operate, so invalid requests never reach the atom
 * service.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiElecRefundOperateService;
import com.zenronix.pfsc.api.busi.bo.BusiElecRefundOperateReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiElecRefundOperateRspBO;
import com.zenronix.pfsc.api.busi.vo.ElecAllowRefundItemVO;
import com.zenronix.pfsc.enums.ElecRefundOprType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.ElecRefundService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiElecRefundOperateServiceImpl implements BusiElecRefundOperateService {

    private final static Logger logger = LoggerFactory.getLogger(BusiElecRefundOperateServiceImpl.class);

    @Autowired
    private ElecRefundService elecRefundService;

    @Override
    public BusiElecRefundOperateRspBO processRefund(BusiElecRefundOperateReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("退货操作处理reqBO:" + reqBO);
        }
        String saleOrdId = reqBO.getSaleOrderId();
        String inspId = reqBO.getInspectionId();
        String operUnitNo = reqBO.getOperUnitNo();
        String purchaseNo = reqBO.getPurchaseNo();
        // The first failing check decides the 0001 message. Fields that are blank or contain only
        // whitespace count as missing.
        if (!StringUtils.hasText(operUnitNo)) {
            throw new PfscExtBusinessException("0001", "专业公司机构无效(operUnitNo)");
        }
        if (!StringUtils.hasText(purchaseNo)) {
            throw new PfscExtBusinessException("0001", "无法确定采购单位的机构(purchaseNo)");
        }
        if (!StringUtils.hasText(saleOrdId)) {
            throw new PfscExtBusinessException("0001", "订单号必须输入(saleOrderId)");
        }
        if (!StringUtils.hasText(inspId)) {
            throw new PfscExtBusinessException("0001", "验收单号必须输入(inspectionId)");
        }

        // 解析操作类型
        Integer oprType = reqBO.getOprType();
        // An integer that getInstance does not map to an operation type yields null and is
        // rejected below.
        ElecRefundOprType opr = ElecRefundOprType.getInstance(oprType);
        if (opr == null) {
            throw new PfscExtBusinessException("0001", "请指定操作类型(oprType)");
        }

        // A null list and an empty list both fail with the same 0001 error.
        List<ElecAllowRefundItemVO> items = reqBO.getRefundItems();
        if (items == null || items.size() == 0) {
            // 至少需要一个退货商品
            throw new PfscExtBusinessException("0001", "未发现需申请退货的商品数据(refundItems)");
        }
        // The resolved operation type decides what the atom service does with the items. Errors
        // from it propagate, and success returns an empty response object.
        elecRefundService.operate(opr, saleOrdId, inspId, purchaseNo, operUnitNo, items);
        return new BusiElecRefundOperateRspBO();
    }
}
