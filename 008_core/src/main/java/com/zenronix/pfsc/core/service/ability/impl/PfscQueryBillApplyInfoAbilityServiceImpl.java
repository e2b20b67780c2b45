/*
 * Publishes the bill-apply-info query as an HSF service. query validates the request, then passes
 * it to BusiQueryBillApplyInfoService and returns that response directly. Any rule violation
 * throws BusinessException with code 18000 and stops the call.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryBillApplyInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryBillApplyInfoRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryBillApplyInfoAbilityService;
import com.zenronix.pfsc.api.busi.BusiQueryBillApplyInfoService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscQueryBillApplyInfoAbilityService.class)
public class PfscQueryBillApplyInfoAbilityServiceImpl implements PfscQueryBillApplyInfoAbilityService {

    @Autowired
    private BusiQueryBillApplyInfoService busiQueryBillApplyInfoService;

    @Override
    public BusiQueryBillApplyInfoRspBO query(BusiQueryBillApplyInfoReqBO reqBO) {
        validateParams(reqBO);
        return busiQueryBillApplyInfoService.query(reqBO);
    }

    private void validateParams(BusiQueryBillApplyInfoReqBO reqBO){
        if(reqBO==null){
            throw new BusinessException("18000","入参不能为空");
        }
        // isOperUnit must hold non-whitespace text, since the next rule depends on its value.
        if(!StringUtils.hasText(reqBO.getIsOperUnit())){
            throw new BusinessException("18000","是否专业公司用户【isOperUnit】不能为空");
        }
        // purchaseProjectId is required only when isOperUnit is exactly "0". For example, "1" with
        // a null purchaseProjectId passes, while "0" with null throws. The match is exact, so " 0"
        // skips this rule.
        if("0".equals(reqBO.getIsOperUnit())&&reqBO.getPurchaseProjectId()==null){
            throw new BusinessException("18000","采购单位不能为空");
        }
    }

}
