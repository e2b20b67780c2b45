/*
 * Single-operation contract for the review step; unlike the apply service it returns only the
 * shared PfscExtRspBaseBO, with no extra result fields.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.InvoiceReturnAuthApplyReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 退票申请审核（平台使用费退票）
 */
public interface InvoiceReturnAuthApplyService {
    PfscExtRspBaseBO process(InvoiceReturnAuthApplyReqBO reqBO);
}
