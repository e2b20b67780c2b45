/*
 * Response for an invoice detail query, carrying one PayInvoiceDetailBO. Its toString prints only
 * that object and no base-class fields, since it never calls super.toString.
 */
package com.zenronix.pfsc.api.deal.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class QueryPayInvoiceDetailRspBO extends PfscExtRspBaseBO {

    private PayInvoiceDetailBO payInvoiceDetailBO;

    public PayInvoiceDetailBO getPayInvoiceDetailBO() {
        return payInvoiceDetailBO;
    }

    public void setPayInvoiceDetailBO(PayInvoiceDetailBO payInvoiceDetailBO) {
        this.payInvoiceDetailBO = payInvoiceDetailBO;
    }

    @Override
    public String toString() {
        return "QueryPayInvoiceDetailRspBO{" +
                "payInvoiceDetailBO=" + payInvoiceDetailBO +
                '}';
    }
}
