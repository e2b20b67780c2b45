/*
 * Request for an invoice detail query. It bundles a pay item, an invoice info object and a list of
 * new invoice detail entries. Their types come from this same package, since no import names them.
 * Accessors store and return the references unchanged, so the caller and this object share the
 * same instances.
 */
package com.zenronix.pfsc.api.deal.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class QueryPayInvoiceDetailReqBO extends PfscExtReqBaseBO {

    private PayItemInfoBO payItemInfo;
    private PayInvoiceInfoBO payInvoiceInfoBO;
    /**
     * Null until set, which differs from an empty list. The caller's list is kept by reference.
     */
    private List<PayInvoiceDetailBO> newIvDetails;

    public PayItemInfoBO getPayItemInfo() {
        return payItemInfo;
    }

    public void setPayItemInfo(PayItemInfoBO payItemInfo) {
        this.payItemInfo = payItemInfo;
    }

    public PayInvoiceInfoBO getPayInvoiceInfoBO() {
        return payInvoiceInfoBO;
    }

    public void setPayInvoiceInfoBO(PayInvoiceInfoBO payInvoiceInfoBO) {
        this.payInvoiceInfoBO = payInvoiceInfoBO;
    }

    public List<PayInvoiceDetailBO> getNewIvDetails() {
        return newIvDetails;
    }

    public void setNewIvDetails(List<PayInvoiceDetailBO> newIvDetails) {
        this.newIvDetails = newIvDetails;
    }

    @Override
    public String toString() {
        return "QueryPayInvoiceDetailReqBO{" +
                "payItemInfo=" + payItemInfo +
                ", payInvoiceInfoBO=" + payInvoiceInfoBO +
                ", newIvDetails=" + newIvDetails +
                '}';
    }
}
