package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsQrySaleInvoiceReqBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsQrySaleInvoiceRspBO;

/**
 * 售卖发票查询
 *
 */
public interface DzcsQrySaleInvoiceService {

	/**
	 * 售卖发票查询
	 *
	 * @param reqBO 请求对象
	 * @return 响应对象
	 */
	DzcsQrySaleInvoiceRspBO query(DzcsQrySaleInvoiceReqBO reqBO);
}
