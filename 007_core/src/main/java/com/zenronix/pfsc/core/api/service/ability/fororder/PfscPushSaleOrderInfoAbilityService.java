/*
 * Sale-order counterpart of the purchase-order push contract: one add method takes a
 * BusiPushSaleOrderInfoReqBO and returns PfscExtRspBaseBO, tagged for HSF in group FSC_GROUP_DEV,
 * version 1.0.0.
 */
package com.zenronix.pfsc.core.api.service.ability.fororder;

import com.zenronix.pfsc.api.busi.bo.BusiPushSaleOrderInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Program Name: pfsc-core
 * <p> Description: 提供销售单信息接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscPushSaleOrderInfoAbilityService {

    PfscExtRspBaseBO add(BusiPushSaleOrderInfoReqBO reqBO);
}
