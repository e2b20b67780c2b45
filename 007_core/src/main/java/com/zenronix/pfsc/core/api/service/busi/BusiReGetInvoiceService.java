package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiRegetInvoiceReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiRegetInvoiceRspBO;

//申请人重开发票
public interface BusiReGetInvoiceService {
	
	/**
	 * 修改结算单的发票邮寄信息
	 *
	 * @param serviceReqBO
	 * @return
	 */
	BusiRegetInvoiceRspBO updateGetInvoice(BusiRegetInvoiceReqBO serviceReqBO);
}
