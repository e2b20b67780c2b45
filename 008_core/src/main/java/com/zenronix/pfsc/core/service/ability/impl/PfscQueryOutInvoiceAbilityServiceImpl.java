/*
 * Serves the paged out-invoice query over HSF, forwarding the request unchanged to the business
 * out-invoice service only after it proves to be non-null with a non-blank totalNo.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.OutInvoiceInfoRepBO;
import com.zenronix.pfsc.api.busi.bo.OutInvoiceInfoRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryOutInvoiceAbilityService;
import com.zenronix.pfsc.api.busi.BusiQueryOutInvoiceService;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * description: 查询出库单发票信息能力实现类
 */

@HSFProvider(serviceInterface = PfscQueryOutInvoiceAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class PfscQueryOutInvoiceAbilityServiceImpl implements PfscQueryOutInvoiceAbilityService {

    /**
     * Spring-injected delegate whose paged response queryPageOutInvoice returns as-is.
     */
    @Autowired
    private BusiQueryOutInvoiceService busiQueryOutInvoiceService;

    @Override
    public PfscExtRspPageBaseBO<OutInvoiceInfoRspBO> queryPageOutInvoice(OutInvoiceInfoRepBO outInvoiceInfoRepBO) {
        validateParams(outInvoiceInfoRepBO);
        return busiQueryOutInvoiceService.queryPageOutInvoice(outInvoiceInfoRepBO);
    }

    private void validateParams(OutInvoiceInfoRepBO outInvoiceInfoRepBO) {
        // A null request is rejected with code 18000, distinct from the 0001 code used for a
        // missing summary number below.
        if (outInvoiceInfoRepBO == null){
            throw new BusinessException("18000","入参不能为空");
        }
        // StringUtils.hasText rejects null, empty and whitespace-only totalNo values, so a value
        // of two spaces fails just like null.
        if (!StringUtils.hasText(outInvoiceInfoRepBO.getTotalNo())){
            throw new BusinessException("0001","汇总编号不能为空");
        }
    }
}
