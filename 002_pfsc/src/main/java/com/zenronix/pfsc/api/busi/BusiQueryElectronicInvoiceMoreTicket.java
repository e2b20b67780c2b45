/*
 * Plain contract for querying electronic invoices that carry several tickets.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryElectronicInvoiceMoreTicketReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryElectronicInvoiceMoreTicketRspBO;

public interface BusiQueryElectronicInvoiceMoreTicket {

    /**
     * Takes one request BO and returns its response.
     */
    BusiQueryElectronicInvoiceMoreTicketRspBO processQueryMoreTicket(BusiQueryElectronicInvoiceMoreTicketReqBO busiQueryElectronicInvoiceMoreTicketReqBO);
}
