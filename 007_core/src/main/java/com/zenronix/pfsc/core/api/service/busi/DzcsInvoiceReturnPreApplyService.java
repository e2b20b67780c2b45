package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnPreApplyReqBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsInvoiceReturnPreApplyRspBO;

/**
 * 设置纸质发票寄回预申请
 *
 */
public interface DzcsInvoiceReturnPreApplyService {

	/**
	 * 设置纸质发票寄回预申请
	 *
	 * @param reqBO 请求参数
	 * @return 响应参数
	 */
	DzcsInvoiceReturnPreApplyRspBO process(DzcsInvoiceReturnPreApplyReqBO reqBO);
}
