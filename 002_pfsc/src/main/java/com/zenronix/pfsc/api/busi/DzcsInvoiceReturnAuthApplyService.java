/*
 * Declares a review step for a return application, answered with the plain base response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnAuthApplyReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 电子超市退票：退票申请审核
 */
public interface DzcsInvoiceReturnAuthApplyService {
    PfscExtRspBaseBO process(DzcsInvoiceReturnAuthApplyReqBO reqBO);
}
