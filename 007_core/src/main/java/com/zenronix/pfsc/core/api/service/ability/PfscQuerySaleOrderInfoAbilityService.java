/*
 * Contract for the sale order query. Its request BO comes from the core api busi package and its
 * response BO from the api busi package.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.core.api.bo.busi.BusiQuerySaleOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tagged with version 1.0.0 and group FSC_GROUP_DEV, listing HSF as its single invoke type.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQuerySaleOrderInfoAbilityService {

    /**
     * 销售订单查询
     *
     * @param reqBO 入参
     * @return 出参
     */
    BusiQuerySaleOrderInfoRspBO query(BusiQuerySaleOrderInfoReqBO reqBO);
}
