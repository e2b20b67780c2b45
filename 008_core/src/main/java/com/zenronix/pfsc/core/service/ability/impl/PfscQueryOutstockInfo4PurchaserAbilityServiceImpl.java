/*
 * Serves the purchaser-side outstock information query over HSF by checking for a non-null request
 * with a purchaseProjectId, then forwarding it unchanged to the purchaser-specific business
 * service and returning its OutstockInfoVO response.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryOutstockInfo4PurchaserAbilityService;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockInfo4PurchaserService;
import com.zenronix.pfsc.api.busi.vo.OutstockInfoVO;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = PfscQueryOutstockInfo4PurchaserAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class PfscQueryOutstockInfo4PurchaserAbilityServiceImpl implements PfscQueryOutstockInfo4PurchaserAbilityService {

    @Autowired
    private BusiQueryOutstockInfo4PurchaserService busiQueryOutstockInfo4PurchaserService;

    @Override
    public BusiQueryOutstockInfoRspBO<OutstockInfoVO> queryOutstockInfo(BusiQueryOutstockInfoReqBO busiQueryOutstockInfoReqBO) {
        // The same request type goes to PfscQueryOutstockInfoAbilityServiceImpl, which instead
        // requires a source; here only the purchase project id is mandatory.
        validateParams(busiQueryOutstockInfoReqBO);
        return busiQueryOutstockInfo4PurchaserService.queryOutstockInfo(busiQueryOutstockInfoReqBO);
    }

    private void validateParams(BusiQueryOutstockInfoReqBO reqBO) {
        if (reqBO == null){
            throw new BusinessException("18000","入参不能为空");
        }
        // Only the presence of purchaseProjectId is checked, and it shares code 18000 with the
        // null-request case, so the two failures differ only by message.
        if (reqBO.getPurchaseProjectId() == null){
            throw new BusinessException("18000","请选择采购单位");
        }
    }
}
