/*
 * Single-operation contract for the pre-application step; it returns a dedicated
 * InvoiceReturnPreApplyRspBO rather than the bare shared response type.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.InvoiceReturnPreApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnPreApplyRspBO;

/**
 * 退票预申请服务（平台使用费退票）
 */
public interface InvoiceReturnPreApplyService {
    InvoiceReturnPreApplyRspBO process(InvoiceReturnPreApplyReqBO reqBO);
}
