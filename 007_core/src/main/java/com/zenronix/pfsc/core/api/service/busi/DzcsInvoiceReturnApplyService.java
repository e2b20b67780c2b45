package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyRspBO;

/**
 * 设置纸质发票寄回申请
 *
 */
public interface DzcsInvoiceReturnApplyService {

	/**
	 * 设置纸质发票寄回申请
	 *
	 * @param reqBO 请求参数
	 * @return 响应参数
	 */
	DzcsInvoiceReturnApplyRspBO process(DzcsInvoiceReturnApplyReqBO reqBO);
}
