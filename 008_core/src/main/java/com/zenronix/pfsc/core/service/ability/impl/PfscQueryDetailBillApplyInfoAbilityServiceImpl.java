/*
 * Exposes two HSF queries over the same bill-apply record, one returning the apply side and one
 * the invoice side. Both methods share one validateParams, so each call must carry an applyNo with
 * non-whitespace text. Both then delegate to the same BusiQueryDetailBillApplyInfoService, calling
 * queryApply or queryInvoice respectively and returning the result unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoApplyRspBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryDetailBillApplyInfoInvoiceRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryDetailBillApplyInfoAbilityService;
import com.zenronix.pfsc.api.busi.BusiQueryDetailBillApplyInfoService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscQueryDetailBillApplyInfoAbilityService.class)
public class PfscQueryDetailBillApplyInfoAbilityServiceImpl implements PfscQueryDetailBillApplyInfoAbilityService {

    @Autowired
    private BusiQueryDetailBillApplyInfoService busiQueryDetailBillApplyInfoService;

    @Override
    public BusiQueryDetailBillApplyInfoApplyRspBO queryApply(BusiQueryDetailBillApplyInfoReqBO reqBO) {
        validateParams(reqBO);
        return busiQueryDetailBillApplyInfoService.queryApply(reqBO);
    }

    /**
     * Validates on its own, so it does not rely on queryApply having run; a caller fetching both
     * parts goes through the check twice.
     */
    @Override
    public BusiQueryDetailBillApplyInfoInvoiceRspBO queryInvoice(BusiQueryDetailBillApplyInfoReqBO reqBO) {
        validateParams(reqBO);
        return busiQueryDetailBillApplyInfoService.queryInvoice(reqBO);
    }

    private void validateParams(BusiQueryDetailBillApplyInfoReqBO reqBO){
        if(reqBO==null){
            throw new BusinessException("18000","入参不能为空");
        }
        // hasText treats a null, empty or whitespace-only applyNo as missing and throws code
        // 18000.
        if(!StringUtils.hasText(reqBO.getApplyNo())){
            throw new BusinessException("18000","入参开票申请单号【applyNo】不能为空");
        }
    }

}
