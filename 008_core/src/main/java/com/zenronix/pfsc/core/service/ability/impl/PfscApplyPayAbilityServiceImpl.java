/*
 * Exposes payment application as an HSF service. applyPay first runs validateParams on the request
 * and only then forwards it unchanged to the injected BusiApplyPayService, returning that response
 * as is. A failed check throws BusinessException, so the delegate is never reached with an
 * incomplete request.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.ApplyPayBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiApplyPayServiceReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiApplyPayServiceRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscApplyPayAbilityService;
import com.zenronix.pfsc.api.busi.BusiApplyPayService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 财务-申请付款Service
 */
@HSFProvider(serviceInterface = PfscApplyPayAbilityService.class,serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV")
public class PfscApplyPayAbilityServiceImpl implements PfscApplyPayAbilityService {
    /**
     * Delegate that carries out the payment application; this class only puts validation in front
     * of it.
     */
    @Autowired
    private BusiApplyPayService busiApplyPayService;

    public BusiApplyPayServiceRspBO applyPay(BusiApplyPayServiceReqBO busiApplyPayServiceReqBO) {
        //参数校验
        validateParams(busiApplyPayServiceReqBO);
        return busiApplyPayService.applyPay(busiApplyPayServiceReqBO);
    }

    /**
     * Checks run in a fixed order and the first failure wins. A request missing both supplier name
     * and contract number reports only the supplier name. hasText rejects null, empty and
     * whitespace-only strings, so a name of "  " fails. Every check uses the same error code, so
     * callers tell failures apart only by message.
     */
    private void validateParams(BusiApplyPayServiceReqBO busiApplyPayServiceReqBO){
        if(!StringUtils.hasText(busiApplyPayServiceReqBO.getSupplierName())){
            throw new BusinessException("18000","供应商名称不能为空");
        }
        if(!StringUtils.hasText(busiApplyPayServiceReqBO.getReceiptAcctNo())){
            throw new BusinessException("18000","收款方账户不能为空");
        }
        if(!StringUtils.hasText(busiApplyPayServiceReqBO.getRecAcctName())){
            throw new BusinessException("18000","收款方户名不能为空");
        }
        if(!StringUtils.hasText(busiApplyPayServiceReqBO.getPayMathod())){
            throw new BusinessException("18000","支付方式不能为空");
        }
        if (busiApplyPayServiceReqBO.getSupplierId()==null) {
            throw new BusinessException("18000","供应商Id不能为空");
        }
        if (CollectionUtils.isEmpty(busiApplyPayServiceReqBO.getApplyPayBOList())){
            throw new BusinessException("18000","来源、开票编号、付款金额和开票通知编号组成的集合不能为空");
        }
        if(!StringUtils.hasText(busiApplyPayServiceReqBO.getContactNo())){
            throw new BusinessException("18000","合同编号不能为空");
        }
        // Items are checked in list order, and the loop stops at the first item missing its
        // payable number, amount or source. Later items are then left unchecked.
        for (ApplyPayBO applyPayBO:busiApplyPayServiceReqBO.getApplyPayBOList()
             ) {
            if(!StringUtils.hasText(applyPayBO.getPayableNo())){
                throw new BusinessException("18000","付款编号不能为空");
            }
            if(applyPayBO.getPayAmt()==null){
                throw new BusinessException("18000","付款金额不能为空");
            }
            if(!StringUtils.hasText(applyPayBO.getSource())){
                throw new BusinessException("18000","来源不能为空");
            }
        }
    }

}
