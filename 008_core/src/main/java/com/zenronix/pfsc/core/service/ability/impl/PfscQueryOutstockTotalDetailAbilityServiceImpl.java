/*
 * Guards the paged outstock-by-summary list query offered over HSF, throwing BusinessException
 * unless the request is non-null with a non-blank totalNo, and otherwise returning the business
 * detail service's page response directly.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalDetailRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryOutstockTotalDetailAbilityService;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockTotalDetailService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * description: 开票通知登记-物资出库方-出库单列表查询能力实现
 */

@HSFProvider(serviceInterface = PfscQueryOutstockTotalDetailAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class PfscQueryOutstockTotalDetailAbilityServiceImpl implements PfscQueryOutstockTotalDetailAbilityService {

    @Autowired
    private BusiQueryOutstockTotalDetailService busiQueryOutstockTotalDetailService;

    @Override
    public BusiQueryOutstockTotalDetailRspBO queryListPage(BusiQueryOutstockTotalDetailReqBO busiQueryOutstockTotalDetailReqBO) {
        // The business service is reached only after both checks pass; the request object is
        // passed through without modification.
        validateParams(busiQueryOutstockTotalDetailReqBO);
        return busiQueryOutstockTotalDetailService.queryListPage(busiQueryOutstockTotalDetailReqBO);
    }

    private void validateParams(BusiQueryOutstockTotalDetailReqBO reqBO) {
        // Checked first so that the getTotalNo call below never runs on null; the failure is
        // reported with code 18000.
        if (reqBO == null){
            throw new BusinessException("18000","入参不能为空");
        }
        // totalNo passes only when hasText finds a non-whitespace character, so null, an empty
        // string and a lone tab all throw with code 0001.
        if (!StringUtils.hasText(reqBO.getTotalNo())){
            throw new BusinessException("0001","汇总单号[totalNo]不能为空");
        }
    }
}
