/*
 * Backs the paged outstock summary list query over HSF, checking that the request exists and
 * carries a non-blank source before passing it to the business summary service, whose page
 * response is returned as-is.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryOutstockTotalAbilityService;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockTotalService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * description: 出库汇总列表分页查询能力实现
 */
@HSFProvider(serviceInterface = PfscQueryOutstockTotalAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class PfscQueryOutstockTotalAbilityServiceImpl implements PfscQueryOutstockTotalAbilityService {

    @Autowired
    private BusiQueryOutstockTotalService busiQueryOutstockTotalService;

    @Override
    public BusiQueryOutstockTotalRspBO queryListPage(BusiQueryOutstockTotalReqBO busiQueryOutstockTotalReqBO) {
        // The check must precede delegation so invalid requests fail fast with a coded
        // BusinessException.
        validateParams(busiQueryOutstockTotalReqBO);
        return busiQueryOutstockTotalService.queryListPage(busiQueryOutstockTotalReqBO);
    }

    private void validateParams(BusiQueryOutstockTotalReqBO busiQueryOutstockTotalReqBO) {
        // A null request yields code 18000, while a missing source below yields 0001; the order
        // matters because getSource needs a non-null request.
        if (null == busiQueryOutstockTotalReqBO){
            throw new BusinessException("18000","入参对象不能为空");
        }
        // For example, a source of a single space fails hasText and throws, whereas "a" passes
        // through to queryListPage.
        if (!StringUtils.hasText(busiQueryOutstockTotalReqBO.getSource())){
            throw new BusinessException("0001","来源[source]不能为空");
        }
    }


}
