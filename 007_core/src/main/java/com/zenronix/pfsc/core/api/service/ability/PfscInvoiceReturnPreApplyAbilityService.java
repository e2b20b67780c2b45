/*
 * Declares the pre-application step for invoice returns. Its response type lives in this core
 * package, while its request type comes from the shared API package.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnPreApplyReqBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsInvoiceReturnPreApplyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscInvoiceReturnPreApplyAbilityService {

    DzcsInvoiceReturnPreApplyRspBO process (DzcsInvoiceReturnPreApplyReqBO invoiceReturnPreApplyReqBO);
}
