/*
 * Declares one list query that takes a BusiTranDetailReqBO and returns a BusiTranDetailListRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability.account;

import com.zenronix.pfsc.api.busi.bo.BusiTranDetailListRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiTranDetailReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tags the interface with group FSC_GROUP_DEV, version 1.0.0 and the HSF invoke type used by the
 * sibling account services.
 */
@TempServiceInfo(group="FSC_GROUP_DEV",version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscTranDetailListAbilityService {

    /**
     * 按条件查询交易明细列表
     * @param reqBO
     * @return
     */
    BusiTranDetailListRspBO listTranDetail(BusiTranDetailReqBO reqBO);
}
