/*
 * Publishes over HSF the ability service that records a manual advance receipt.
 * addBusiAdvanceRecManual first validates the request and stops with a BusinessException at the
 * first failed rule. If every check passes, it delegates to the injected business service and
 * returns that service's response.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.core.api.bo.busi.BusiAdvanceRecManualReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscAdvanceRecManualAbilityService;
import com.zenronix.pfsc.api.busi.BusiAdvanceRecManualService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.exception.BusinessException;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscAdvanceRecManualAbilityService.class)
public class PfscAdvanceRecManualAbilityServiceImpl  implements PfscAdvanceRecManualAbilityService {
    @Autowired
    private BusiAdvanceRecManualService busiAdvanceRecManualService;

    @Override
    public PfscExtRspBaseBO addBusiAdvanceRecManual(BusiAdvanceRecManualReqBO reqBO) {
        validateParams(reqBO);
        return busiAdvanceRecManualService.addBusiAdvanceRecManual(reqBO);
    }
    private void validateParams(BusiAdvanceRecManualReqBO reqBO){
        if(reqBO == null){
            throw new BusinessException("18000","入参不能为空");
        }
        // hasText rejects null, empty and whitespace-only strings, so a recType of "  " fails just
        // like a missing one.
        if(!StringUtils.hasText(reqBO.getRecType())){
            throw new BusinessException("0001","收款方式[recType]不能为空");
        }
        if(!StringUtils.hasText(reqBO.getRecSubAcct())){
            throw new BusinessException("0001","转入账户[recSubAcct]不能为空");
        }
        // This null check must come before the compareTo below, which would throw
        // NullPointerException on a null amount.
        if(null==reqBO.getTranAmt()){
            throw new BusinessException("0001","交易金额[tranAmt]不能为空");
        }
        // compareTo ignores scale, so 0.00 and negative amounts are rejected like 0, while 0.01
        // passes.
        if(reqBO.getTranAmt().compareTo(BigDecimal.ZERO)<=0){
            throw new BusinessException("0001","交易金额[tranAmt]应大于0");
        }
        if(!StringUtils.hasText(reqBO.getSource())){
            throw new BusinessException("0001","来源[source]不能为空");
        }
        // payOrgId is only checked for presence; any non-null value is accepted.
        if(reqBO.getPayOrgId()==null){
            throw new BusinessException("0001","付款单位[payOrgId]不能为空");
        }
    
    }
}
