/*
 * Declares the business-layer contract that turns a sales-order query request into a response
 * holding the order it finds.
 */
package com.zenronix.pfsc.service.invoice.busi;

import com.zenronix.pfsc.service.invoice.busi.bo.PfscQrySaleOrderInfoBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQrySaleOrderInfoBusiRspBO;

public interface PfscQrySaleOrderInfoBusiService {

	PfscQrySaleOrderInfoBusiRspBO qrySaleOrderInfo(PfscQrySaleOrderInfoBusiReqBO busiReqBO);
}
