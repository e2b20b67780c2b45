/*
 * Checks that a balance query names the operating unit, source, purchase unit and purchase book,
 * then delegates to the business balance service and returns its response unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl.account;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiQryAccountBalanceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryAccountBalanceRspBO;
import com.zenronix.pfsc.core.api.service.ability.account.PfscQryAccountBalanceAbilityService;
import com.zenronix.pfsc.api.busi.BusiQryAccountBalanceService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = PfscQryAccountBalanceAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class PfscQryAccountBalanceAbilityServiceImpl implements PfscQryAccountBalanceAbilityService {

    @Autowired
    private BusiQryAccountBalanceService busiQryAccountBalanceService;

    /**
     * Delegation happens only after all four required fields have been confirmed present.
     */
    public BusiQryAccountBalanceRspBO busiQryAccount(BusiQryAccountBalanceReqBO busiQryAccountReqBO) {
        validateParams(busiQryAccountReqBO);
        return busiQryAccountBalanceService.busiQryAccount(busiQryAccountReqBO);
    }
    /**
     * Each field is tested only against null, so empty strings pass; the fields are checked in the
     * listed order and the first null one decides the message, all under code 0001.
     */
    private void validateParams(BusiQryAccountBalanceReqBO busiQryAccountReqBO){
        if(null == busiQryAccountReqBO.getOperatingUnitNo()){
            throw new BusinessException("0001", "查询账户余额业务服务-专业机构编号[operatingUnitNo]不能为空");
        }

        if(null ==  busiQryAccountReqBO.getSource()){
            throw new BusinessException("0001", "查询账户余额业务服务-来源[source]不能为空");
        }

        if(null == busiQryAccountReqBO.getPurchaseUnitNo()){
            throw new BusinessException("0001", "查询账户余额业务服务-采购单位编号[purchaseUnitNo]不能为空");
        }

        if(null == busiQryAccountReqBO.getPurchaseBookNo()){
            throw new BusinessException("0001", "查询账户余额业务服务-采购单位帐套编号[getPurchaseBookNo]不能为空");
        }
    }


}
