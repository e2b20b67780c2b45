/*
 * Offers two HSF lookups of entry invoices keyed by applyNo: a plain list taken from a raw string,
 * and a paged search taken from a request object. Both go through one validateParams that receives
 * either the object or the string, with the other argument passed as null. Both then delegate to
 * BusiQueryEntryInvoiceService.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.EntryInvoiceInfoRepBO;
import com.zenronix.pfsc.api.busi.bo.EntryInvoiceInfoRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryEntryInvoiceAbilityService;
import com.zenronix.pfsc.api.busi.BusiQueryEntryInvoiceService;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.exception.BusinessException;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscQueryEntryInvoiceAbilityService.class)
public class PfscQueryEntryInvoiceAbilityServiceImpl implements PfscQueryEntryInvoiceAbilityService {

    @Autowired
    private BusiQueryEntryInvoiceService busiQueryEntryInvoiceService;
    @Override
    public List<EntryInvoiceInfoRspBO> queryEntryInvoice(String applyNo) {
        // Passing null as reqBO sends validation down the string-only branch.
        validateParams(null,applyNo);
        return busiQueryEntryInvoiceService.queryEntryInvoice(applyNo);
    }

    /**
     * @param reqBO 请求参数
     */
    public PfscExtRspPageBaseBO<EntryInvoiceInfoRspBO> queryPageEntryInvoice(EntryInvoiceInfoRepBO reqBO) {
        // With the string argument null, only the object and its own applyNo are checked.
        validateParams(reqBO,null);
        return busiQueryEntryInvoiceService.queryPageEntryInvoice(reqBO);
    }

    private void validateParams(EntryInvoiceInfoRepBO reqBO,String applyNo){
        // A non-null reqBO takes precedence, and its own applyNo must be non-blank. Otherwise the
        // string must be non-blank. For example, reqBO null with applyNo " " throws at this first
        // test, while a reqBO whose applyNo is "A1" passes.
        if(reqBO == null && StringUtils.isBlank(applyNo)){
            throw new BusinessException("18000","入参不能为空");
        } else if (reqBO != null) {
            if(StringUtils.isBlank(reqBO.getApplyNo())){
                throw new BusinessException("18000","汇总编号不能为空");
            }
        }else{
            if(StringUtils.isBlank(applyNo)){
                throw new BusinessException("18000","汇总编号不能为空");
            }
        }

    }
}
