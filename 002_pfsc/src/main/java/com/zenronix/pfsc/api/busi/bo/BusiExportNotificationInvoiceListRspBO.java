/*
 * Paged response whose element type is BusiExportNotificationInvoiceInfoVO; it adds no fields, and
 * its toString appends an empty brace marker after the base class text.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.BusiExportNotificationInvoiceInfoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

/**
 * 列表查询
 *
 */
public class BusiExportNotificationInvoiceListRspBO extends PfscExtRspPageBaseBO<BusiExportNotificationInvoiceInfoVO>{

	private static final long serialVersionUID = 3683179717548320988L;

	@Override
	public String toString() {
		return super.toString()+"BusiExportNotificationInvoiceListRspBO{} ";
	}
	
	
	
}
