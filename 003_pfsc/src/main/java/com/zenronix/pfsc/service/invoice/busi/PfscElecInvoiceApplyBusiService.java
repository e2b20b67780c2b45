/*
 * Declares one apply call. The push flow sends it the replaced order's status and apply number,
 * then registers the status and apply number that it returns.
 */
package com.zenronix.pfsc.service.invoice.busi;

import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyBusiRspBO;

/**
 * 电子发票申请提交业务服务（按订单状态开蓝票或生成红票申请）
 */
public interface PfscElecInvoiceApplyBusiService {

    PfscElecInvoiceApplyBusiRspBO commitElecInvoiceApply(PfscElecInvoiceApplyBusiReqBO reqBo);
}
