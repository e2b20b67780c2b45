/*
 * Loads what a payment page needs for a platform-use-fee pay order. The request's pay order number
 * and the PLAT_USE_FEE fee type form the lookup key. The order is refused if it is missing,
 * already paid, terminated, receipt-confirmed, paid offline, or has a zero amount due. Otherwise
 * the response carries the order's inquiry number, amount, materials class and status, and a
 * supplier name resolved through OrganizationInfoService. It also carries a default payment
 * channel, picked by comparing the amount with a configured critical value, and the names of all
 * B2C and B2B bank enum constants.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PayLoadPlatUseFeeInfoService;
import com.zenronix.pfsc.api.busi.bo.PayLoadPlatUseFeeInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.PayLoadPlatUseFeeInfoRspBO;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.enums.InquiryB2BBANK;
import com.zenronix.pfsc.enums.InquiryB2CBANK;
import com.zenronix.pfsc.enums.InquiryCriticalValue;
import com.zenronix.pfsc.core.enums.InquiryPayFeeType;
import com.zenronix.pfsc.enums.InquiryPayPass;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayLoadPlatUseFeeInfoServiceImpl implements PayLoadPlatUseFeeInfoService {

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Override
    public PayLoadPlatUseFeeInfoRspBO payLoadOrderInfo(PayLoadPlatUseFeeInfoReqBO reqBO) {
        PayLoadPlatUseFeeInfoRspBO rspBO = new PayLoadPlatUseFeeInfoRspBO();
        // Only null is checked; an empty string still reaches the query.
        if(null==reqBO.getPayOrderNo()){
            throw new PfscExtBusinessException("0001", "缴费订单号[payOrderNo]为空");
        }
        InquiryPayOrderExt payOrderInfoExt = new InquiryPayOrderExt();
        payOrderInfoExt.setPayFeeType(InquiryPayFeeType.PLAT_USE_FEE.getCode());
        payOrderInfoExt.setPayOrderNo(reqBO.getPayOrderNo());
        InquiryPayOrder payOrderInfo = inquiryPayOrderMapper.selectByPrimaryKey(payOrderInfoExt);
        // Any status not listed, including a null status, passes, because equals returns false for
        // null; a missing order gets the same error as a blocked status.
        if(null==payOrderInfo || InquiryPaymentStatus.ALREADY_PAID.getCode().equals(payOrderInfo.getPaymentStatus())
                ||InquiryPaymentStatus.TERMINATED.getCode().equals(payOrderInfo.getPaymentStatus()) || InquiryPaymentStatus.REC_CONFIRMED.getCode().equals(payOrderInfo.getPaymentStatus())
                ||InquiryPaymentStatus.OFFLINE_PAID.getCode().equals(payOrderInfo.getPaymentStatus())){
            throw new PfscExtBusinessException("18000", "所选订单不可进行缴费操作");
        }
        // compareTo ignores scale, so 0.00 is rejected like ZERO; a null payMoney passes this
        // check and fails later at doubleValue.
        if(null!=payOrderInfo.getPayMoney() && BigDecimal.ZERO.compareTo(payOrderInfo.getPayMoney())==0){
            throw new PfscExtBusinessException("18000", "订单需缴费金额为0，无需缴费");
        }

        rspBO.setInquiryNo(payOrderInfo.getInquiryNo());
        rspBO.setPayMoney(payOrderInfo.getPayMoney());
        // The supplier id from the stored order is the only input; the returned name is copied
        // into the response unchanged.
        String supplierName = organizationInfoService.querySupplierName(payOrderInfo.getSupplierId());
        rspBO.setSupplierName(supplierName);
        rspBO.setMaterialsClass(payOrderInfo.getMaterialsClass());
        rspBO.setPaymentStatus(payOrderInfo.getPaymentStatus());

        // The critical value is kept as a string code and parsed on every call; a code that is not
        // numeric would throw NumberFormatException here.
        double money = Double.parseDouble(InquiryCriticalValue.CRITICAL_MONEY.getCode());
        double payMoney = rspBO.getPayMoney().doubleValue();
        // Because the test is >=, an amount exactly equal to the critical value still defaults to
        // B2C; only strictly larger amounts default to B2B.
        if(money >= payMoney){
            rspBO.setDefaultPass(InquiryPayPass.B2CBANK.getCode());
        }else {
            rspBO.setDefaultPass(InquiryPayPass.B2BBANK.getCode());
        }

        List<String> b2cBankList = new LinkedList<String>();
        // Each entry is the constant's toString() value, in the declaration order returned by
        // values().
        for (InquiryB2CBANK e : InquiryB2CBANK.values()) {
            b2cBankList.add(e.toString());
        }
        rspBO.setB2cBankList(b2cBankList);
        List<String> b2bBankList = new LinkedList<String>();
        for (InquiryB2BBANK e : InquiryB2BBANK.values()) {
            b2bBankList.add(e.toString());
        }
        rspBO.setB2bBankList(b2bBankList);
        return rspBO;
    }
}
