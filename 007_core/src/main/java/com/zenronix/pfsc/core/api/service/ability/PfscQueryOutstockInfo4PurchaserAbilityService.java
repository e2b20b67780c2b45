/*
 * Purchaser-side variant of the outstock info query. It uses the same request, response and
 * OutstockInfoVO element types as PfscQueryOutstockInfoAbilityService, under a separate contract.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoRspBO;
import com.zenronix.pfsc.api.busi.vo.OutstockInfoVO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryOutstockInfo4PurchaserAbilityService {

    // The signature matches the non-purchaser contract exactly, so one implementation class cannot
    // serve both through distinct overloads; they need separate classes or one shared method.
    BusiQueryOutstockInfoRspBO<OutstockInfoVO> queryOutstockInfo(BusiQueryOutstockInfoReqBO busiReqBO);
}
