/*
 * Declares a single operation that submits an invoice for reconciliation.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.ReconcilitionSubmitInvoiceReqBO;
import com.zenronix.pfsc.core.api.bo.busi.ReconcilitionSubmitInvoiceRspBO;

public interface ReconcilitionSubmitInvoiceService {
	
	/**
	 * The whole submission goes through a dedicated request and response pair.
	 */
	ReconcilitionSubmitInvoiceRspBO submitInvoice(ReconcilitionSubmitInvoiceReqBO reconcilitionSubmitInvoiceReqBO);
}
