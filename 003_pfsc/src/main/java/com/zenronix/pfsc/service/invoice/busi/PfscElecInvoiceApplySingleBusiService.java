/*
 * Declares one apply call that uses the same request and response types as the order-status-based
 * apply service.
 */
package com.zenronix.pfsc.service.invoice.busi;

import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyBusiRspBO;

/**
 * 电子发票申请提交单票业务服务
 */
public interface PfscElecInvoiceApplySingleBusiService {

    PfscElecInvoiceApplyBusiRspBO commitElecInvoiceApply(PfscElecInvoiceApplyBusiReqBO reqBo);
}
