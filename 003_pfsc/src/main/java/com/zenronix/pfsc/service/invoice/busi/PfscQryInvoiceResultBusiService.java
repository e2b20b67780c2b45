/*
 * Declares the save step for one fetched result; its response gives the order id and status that
 * the caller then writes.
 */
package com.zenronix.pfsc.service.invoice.busi;

import com.zenronix.pfsc.service.invoice.busi.bo.PfscQryInvoiceResultBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQryInvoiceResultBusiRspBO;

/**
 * 保存电子发票开票结果业务服务
 */
public interface PfscQryInvoiceResultBusiService {

    PfscQryInvoiceResultBusiRspBO saveElecInvoiceResult(PfscQryInvoiceResultBusiReqBO reqBo);
}
