/*
 * Requires a sub-account number with visible text before passing a transaction-log query to the
 * business list service, whose response is returned unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl.account;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiSubAcctTranLogListRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAcctTransLogReqBO;
import com.zenronix.pfsc.core.api.service.ability.account.PfscSubAcctTransLogListAbilityService;
import com.zenronix.pfsc.api.busi.BusiSubAcctTransLogListService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceInterface = PfscSubAcctTransLogListAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class PfscSubAcctTransLogListAbilityServiceImpl implements PfscSubAcctTransLogListAbilityService {

    @Autowired
    private BusiSubAcctTransLogListService busiSubAcctTransLogListService;

    @Override
    public BusiSubAcctTranLogListRspBO list(BusiSubAcctTransLogReqBO busiSubAcctTransLogReqBO) {
        validateParams(busiSubAcctTransLogReqBO);
        return busiSubAcctTransLogListService.list(busiSubAcctTransLogReqBO);
    }

    /**
     * A null request gives code 18000; a null, empty or whitespace-only subAcctNo gives 0001. No
     * other field of the request is checked at this layer.
     */
    private void validateParams(BusiSubAcctTransLogReqBO busiSubAcctTransLogReqBO){
        if(busiSubAcctTransLogReqBO==null){
            throw new BusinessException("18000", "入参不能为空");
        }
        if(!StringUtils.hasText(busiSubAcctTransLogReqBO.getSubAcctNo())){
            throw new BusinessException("0001", "子账号必须输入");
        }
    }
}
