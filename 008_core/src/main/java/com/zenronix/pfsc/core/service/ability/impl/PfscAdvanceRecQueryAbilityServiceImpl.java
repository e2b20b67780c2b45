/*
 * Publishes over HSF the ability service that queries advance receipt information.
 * queryBusiAdvanceRec validates that the request exists and that it has a positive company id and
 * a non-blank source, then passes the request to the injected business query service and returns
 * its response.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiAdvanceRecQueryReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAdvanceRecQueryRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscAdvanceRecQueryAbilityService;
import com.zenronix.pfsc.api.busi.BusiAdvanceRecQueryService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscAdvanceRecQueryAbilityService.class)
public class PfscAdvanceRecQueryAbilityServiceImpl  implements PfscAdvanceRecQueryAbilityService {

    @Autowired
    private BusiAdvanceRecQueryService busiAdvanceRecQueryService;

    @Override
    public BusiAdvanceRecQueryRspBO queryBusiAdvanceRec(BusiAdvanceRecQueryReqBO reqBO) {
        validateParams(reqBO);
        return busiAdvanceRecQueryService.queryBusiAdvanceRec(reqBO);
    }
    private void validateParams(BusiAdvanceRecQueryReqBO reqBO) {
        if (reqBO==null){
            throw new BusinessException("18000","入参不能为空");
        }
        // The short-circuit || stops the unboxing comparison from running on null. A company id of
        // 0 or below is rejected with the same message as a missing one.
        if(reqBO.getCompanyId()==null || reqBO.getCompanyId()<=0){
            throw new BusinessException("0001","公司ID[companyId]不能为空");
        }
        // A blank source, for example "" or " ", fails with the same code as a bad company id.
        if(!StringUtils.hasText(reqBO.getSource())){
            throw new BusinessException("0001","查询收款信息服务-来源[source]不能为空");
        }
    }
}
