/*
 * Single-operation contract whose process call turns an InvoiceReturnApplyReqBO into an
 * InvoiceReturnApplyRspBO; all behaviour lives in implementations.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.InvoiceReturnApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnApplyRspBO;

/**
 * 退票申请（平台使用费退票）
 */
public interface InvoiceReturnApplyService {
    InvoiceReturnApplyRspBO process(InvoiceReturnApplyReqBO reqBO);
}
