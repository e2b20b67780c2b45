/*
 * Checks whether a set of inquiry payment orders may be merged into one invoice application. Every
 * order must be in the not-applied billing state and in one of three accepted payment states. All
 * orders must share one supplier and one professional company, and that company's unit number is
 * returned. The first failing order stops the check with a business exception.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiBillApplyCheckXbjService;
import com.zenronix.pfsc.api.busi.bo.BusiBillApplyCheckXbjReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiBillApplyCheckXbjRspBO;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 开票申请检查服务实现
 */
@Service
public class BusiBillApplyCheckXbjServiceImpl implements BusiBillApplyCheckXbjService {

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Autowired
    private EnumsService enumsService;

    /**
     * Throws at the first order that breaks a rule, so a successful return means every loaded
     * order passed all of them.
     */
    public BusiBillApplyCheckXbjRspBO billApplyCheck(BusiBillApplyCheckXbjReqBO reqBO) {
        List<String> payOrderNos = reqBO.getPayOrderNos();
        if (payOrderNos == null || payOrderNos.isEmpty()) {
            throw new PfscExtBusinessException("0001", "入参缴费订单号【payOrderNos】不能为空");
        }
        BusiBillApplyCheckXbjRspBO rspBO = new BusiBillApplyCheckXbjRspBO();
        // Order numbers that match no row simply drop out of this list, and only the orders that
        // were found are checked.
        List<InquiryPayOrder> list = inquiryPayOrderMapper.selectByPayOrderNos(payOrderNos);
        Set<Long> operUnitSet = new HashSet<>();
        Long supplierId = null;
        // Status descriptions in the error messages come from the enums service rather than from
        // the enum constants.
        for (InquiryPayOrder inquiryPayOrder : list) {
            // 校验必须是未申请状态
            if(!OrderStatus.NO_APPLY.getCode().equals(inquiryPayOrder.getOrderStatus())){
                throw new PfscExtBusinessException("18000", "开票状态为" + enumsService.getDescr(OrderStatus.NO_APPLY) + "的订单才能申请开票");
            }
            // 校验收款状态
            if(!InquiryPaymentStatus.OFFLINE_PAID.getCode().equals(inquiryPayOrder.getPaymentStatus())
                    && !InquiryPaymentStatus.CHECK_SUCCEED.getCode().equals(inquiryPayOrder.getPaymentStatus())
                    && !InquiryPaymentStatus.REC_CONFIRMED.getCode().equals(inquiryPayOrder.getPaymentStatus())){
                throw new PfscExtBusinessException("18000", "收款状态为" + enumsService.getDescr(InquiryPaymentStatus.OFFLINE_PAID)
                        + "、" + enumsService.getDescr(InquiryPaymentStatus.CHECK_SUCCEED) + "、" + enumsService.getDescr(InquiryPaymentStatus.REC_CONFIRMED) + "的订单才能申请开票");
            }
            // Units are gathered into a set so that duplicates collapse; the company rule is
            // checked only after the loop.
            operUnitSet.add(inquiryPayOrder.getOperUnitNo());
            // 保证供应商一致
            if (supplierId != null){
                if (!supplierId.equals(inquiryPayOrder.getSupplierId())){
                    throw new PfscExtBusinessException("18000", "不同供应商的订单不能合并开票");
                }
            } else {
                supplierId = inquiryPayOrder.getSupplierId();
            }
            // Overwritten on each pass; once the set check below confirms that only one unit
            // exists, this holds that unit.
            rspBO.setOperUnitNo(inquiryPayOrder.getOperUnitNo());
        }
        // 保证必须为同一专业公司
        if (1 != operUnitSet.size()) {
            throw new PfscExtBusinessException("18000", "不同专业公司的订单不能合并开票");
        }
        return rspBO;
    }
}
