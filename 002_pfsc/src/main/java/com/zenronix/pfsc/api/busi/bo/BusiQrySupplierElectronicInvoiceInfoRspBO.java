/*
 * Response carrying a list of BusiElectronicInvoiceInfoRspBO entries through plain accessors.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

public class BusiQrySupplierElectronicInvoiceInfoRspBO extends PfscExtRspBaseBO{

    private static final long serialVersionUID = 9211280814504123960L;

    /**
     * Null until set; the getter returns and the setter stores the same list reference, so later
     * changes on either side are shared.
     */
    private List<BusiElectronicInvoiceInfoRspBO> electronicInvoiceInfoList;

    public List<BusiElectronicInvoiceInfoRspBO> getElectronicInvoiceInfoList () {
        return electronicInvoiceInfoList;
    }

    public void setElectronicInvoiceInfoList (List<BusiElectronicInvoiceInfoRspBO> electronicInvoiceInfoList) {
        this.electronicInvoiceInfoList = electronicInvoiceInfoList;
    }
}
