/*
 * Single-method contract taking a pushed purchase-order request and answering with the generic
 * PfscExtRspBaseBO; its annotation tags it for HSF invocation in group FSC_GROUP_DEV, version
 * 1.0.0.
 */
package com.zenronix.pfsc.core.api.service.ability.fororder;

import com.zenronix.pfsc.api.busi.bo.BusiPushPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Program Name: pfsc-core
 * <p> Description: 提供采购单信息接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscPushPayPurchaseOrderInfoAbilityService {

    PfscExtRspBaseBO add(BusiPushPayPurchaseOrderInfoReqBO reqBO);
}
