/*
 * Declares a platform use fee invoice information update: update answers only with the shared base
 * response, not a type of its own.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeUpdateInvoiceInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface PlatfUseFeeUpdateInvoiceInfoService {

    PfscExtRspBaseBO update(PlatfUseFeeUpdateInvoiceInfoReqBO platfUseFeeUpdateInvoiceInfoReqBO);
}
