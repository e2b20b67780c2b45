/*
 * Declares one call that, given an order id, returns the shared apply data: numbers, serial,
 * merchant invoice info, sale items and order invoice info.
 */
package com.zenronix.pfsc.service.invoice.busi;

import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyParamBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyParamBusiRspBO;

/**
 * 电子发票申请提交共用入参业务服务
 */
public interface PfscElecInvoiceApplyParamBusiService {

    PfscElecInvoiceApplyParamBusiRspBO applyCommonParam(PfscElecInvoiceApplyParamBusiReqBO reqBo);
}
