/*
 * Declares invoiceVerify, mapping a BusiInvoiceVerifyReqBO to a BusiInvoiceVerifyRspBO.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiInvoiceVerifyReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiInvoiceVerifyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Same tags as the order ability services (HSF, group FSC_GROUP_DEV, version 1.0.0); the only busi
 * interface here carrying them.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface BusiInvoiceVerifyService {
    /**
     * 出账发票验真
     * @param reqBO
     * @return
     */
    BusiInvoiceVerifyRspBO invoiceVerify(BusiInvoiceVerifyReqBO reqBO);

}
