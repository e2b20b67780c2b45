/*
 * Declares the urging of a platform use fee invoice: update takes the urge request and answers
 * with the shared base response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeUrgedInvoiceReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface PlatfUseFeeUrgedInvoiceService {

    PfscExtRspBaseBO update(PlatfUseFeeUrgedInvoiceReqBO platfUseFeeUrgedInvoiceReqBO);
}
