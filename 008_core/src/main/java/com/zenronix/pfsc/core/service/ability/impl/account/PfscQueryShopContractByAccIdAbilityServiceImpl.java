/*
 * Looks up shop-contract data by an account-set id: the request must be non-null and carry a
 * projectId, after which the business service's selectById result is returned.
 */
package com.zenronix.pfsc.core.service.ability.impl.account;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.QueryShopContractByAccIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryShopContractByAccIdRspBO;
import com.zenronix.pfsc.core.api.service.ability.account.PfscQueryShopContractByAccIdAbilityService;
import com.zenronix.pfsc.api.busi.QueryShopContractByAccIdBusiService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = PfscQueryShopContractByAccIdAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class PfscQueryShopContractByAccIdAbilityServiceImpl implements PfscQueryShopContractByAccIdAbilityService{

    @Autowired
    private QueryShopContractByAccIdBusiService queryShopContractByAccIdBusiService;

    @Override
    public QueryShopContractByAccIdRspBO selectById(QueryShopContractByAccIdReqBO queryShopContractByAccIdReqBO) {
        validateParams(queryShopContractByAccIdReqBO);
        return queryShopContractByAccIdBusiService.selectById(queryShopContractByAccIdReqBO);
    }
    /**
     * Both failures use code 18000; projectId is only checked for null, so any non-null value is
     * passed on for the business service to resolve.
     */
    private void validateParams(QueryShopContractByAccIdReqBO queryShopContractByAccIdReqBO){
        if(queryShopContractByAccIdReqBO==null){
            throw new BusinessException("18000", "入参不能为空");
        }
        if(queryShopContractByAccIdReqBO.getProjectId()==null){
            throw new BusinessException("18000", "入参账套id不能为空");
        }

    }
}
