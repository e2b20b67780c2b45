/*
 * Declares a platform use fee invoice check: the method is named query, but it answers only with
 * the shared base response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeUpdateInvoiceCheckReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface PlatfUseFeeUpdateInvoiceCheckService {

    PfscExtRspBaseBO query(PlatfUseFeeUpdateInvoiceCheckReqBO platfUseFeeUpdateInvoiceCheckReqBO);

}
