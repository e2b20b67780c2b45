/*
 * Declares a single operation that exchanges a BusiRegetInvoiceReqBO for a BusiRegetInvoiceRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiRegetInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiRegetInvoiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 重新收票 Service
 */
@TempServiceInfo(group="FSC_GROUP_DEV",version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscReGetInvoiceAbilityService {

    // This is the interface's only method, and each call maps one request object to one response
    // object.
    BusiRegetInvoiceRspBO updateGetInvoice(BusiRegetInvoiceReqBO reqBO);
}
