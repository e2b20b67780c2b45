/*
 * Declares one call that takes a result message request and returns the response for its handling.
 */
package com.zenronix.pfsc.service.invoice.busi;

import com.zenronix.pfsc.api.invoice.bo.PfscInvoiceResultDealBusiReqBO;
import com.zenronix.pfsc.api.invoice.bo.PfscInvoiceResultDealBusiRspBO;

/**
 * 电子发票开票结果通知消息处理业务服务（保存消息、更新处理状态）
 */
public interface PfscInvoiceResultDealBusiService {

    PfscInvoiceResultDealBusiRspBO dealMsg(PfscInvoiceResultDealBusiReqBO reqBO);
}
