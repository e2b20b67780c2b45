/*
 * Exposes the general outstock information query as an HSF service that requires a non-null
 * request with a non-blank source before handing it to the business outstock information service
 * and returning that response unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryOutstockInfoAbilityService;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockInfoService;
import com.zenronix.pfsc.api.busi.vo.OutstockInfoVO;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceInterface = PfscQueryOutstockInfoAbilityService.class, serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
public class PfscQueryOutstockInfoAbilityServiceImpl implements PfscQueryOutstockInfoAbilityService {

    @Autowired
    private BusiQueryOutstockInfoService busiQueryOutstockInfoService;

    @Override
    public BusiQueryOutstockInfoRspBO<OutstockInfoVO> queryOutstockInfo(BusiQueryOutstockInfoReqBO busiQueryOutstockInfoReqBO) {
        // Any BusinessException from validation propagates to the HSF caller, so the business
        // query never runs on a rejected request.
        validateParams(busiQueryOutstockInfoReqBO);
        return busiQueryOutstockInfoService.queryOutstockInfo(busiQueryOutstockInfoReqBO);
    }

    private void validateParams(BusiQueryOutstockInfoReqBO reqBO) {
        // Both checks here use code 0001, unlike the purchaser-side variant, which uses 18000.
        if (null == reqBO) {
            throw new BusinessException("0001", "入参对象不能为空");
        }
        // Spring's hasText rejects a source of null, an empty string or only spaces; any string
        // with at least one non-whitespace character passes.
        if (!StringUtils.hasText(reqBO.getSource())) {
            throw new BusinessException("0001", "来源不能为空");
        }
    }
}
