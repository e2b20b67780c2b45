/*
 * Pairs two lookups over one request type: queryApply returns application-level detail and
 * queryInvoice returns invoice detail, so a caller can fill both views from the same
 * BusiQueryDetailBillApplyInfoReqBO. The two response types come from different packages: the
 * apply response from api busi, the invoice response from core api busi.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoApplyRspBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryDetailBillApplyInfoInvoiceRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tagged with version 1.0.0 and group FSC_GROUP_DEV, with HSF as the one listed invoke type.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryDetailBillApplyInfoAbilityService {

    /**
     * 开票申请明细查询
     *
     * @param reqBO 入参
     * @return 出参
     */
    BusiQueryDetailBillApplyInfoApplyRspBO queryApply(BusiQueryDetailBillApplyInfoReqBO reqBO);

    /**
     * 发票明细查询
     *
     * @param reqBO 入参
     * @return 出参
     */
    BusiQueryDetailBillApplyInfoInvoiceRspBO queryInvoice(BusiQueryDetailBillApplyInfoReqBO reqBO);
}
