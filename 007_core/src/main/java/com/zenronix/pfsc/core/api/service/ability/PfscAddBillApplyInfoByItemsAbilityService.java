/*
 * Declares one service contract for creating a bill application from item-level data. The add
 * method takes the request object and returns the outcome in a dedicated response type.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoByItemsReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoByItemsRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscAddBillApplyInfoByItemsAbilityService {

    /**
     * 创建账单申请单
     * @param reqBO
     * @return
     */
    BusiAddBillApplyInfoByItemsRspBO add(BusiAddBillApplyInfoByItemsReqBO reqBO);
}
