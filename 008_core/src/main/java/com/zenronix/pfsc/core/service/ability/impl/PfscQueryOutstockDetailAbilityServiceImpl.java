/*
 * Provides the outstock detail query as an HSF service that checks for a non-null request with a
 * non-blank outstockNo before returning the business service's OutstockDetailVO-typed response.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockDetaiReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockDetaiRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryOutstockDetailAbilityService;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockDetailService;
import com.zenronix.pfsc.dao.vo.OutstockDetailVO;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceInterface = PfscQueryOutstockDetailAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class PfscQueryOutstockDetailAbilityServiceImpl implements PfscQueryOutstockDetailAbilityService {

    @Autowired
    private BusiQueryOutstockDetailService busiQueryOutstockDetailService;

    @Override
    public BusiQueryOutstockDetaiRspBO<OutstockDetailVO> queryOutstockDetail(BusiQueryOutstockDetaiReqBO busiQueryOutstockDetaiReqBO) {
        // If validateParams throws, the exception reaches the HSF caller and the business query is
        // never run.
        validateParams(busiQueryOutstockDetaiReqBO);
        return busiQueryOutstockDetailService.queryOutstockDetail(busiQueryOutstockDetaiReqBO);
    }

    private void validateParams(BusiQueryOutstockDetaiReqBO reqBO) {
        // The null check must come first; otherwise the getOutstockNo call below would throw a
        // NullPointerException instead of the BusinessException with code 18000.
        if (reqBO == null){
            throw new BusinessException("18000","入参不能为空");
        }
        // hasText fails null, empty and blank outstockNo values, all reported with code 0001.
        if (!StringUtils.hasText(reqBO.getOutstockNo())){
            throw new BusinessException("0001","出库单号不能为空");
        }
    }
}
