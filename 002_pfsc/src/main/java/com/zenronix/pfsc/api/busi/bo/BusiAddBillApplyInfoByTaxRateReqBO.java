/*
 * Carries a request to add an invoice application by tax rate. It holds an invoice header, a
 * mailing address, a list of inspection ids and an integer type, on top of the shared fields of
 * PfscExtReqBaseBO. The caller fills it through the setters and the receiving service reads it
 * back through the getters. No field is checked or defaulted here.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiAddBillApplyInfoByTaxRateReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = -2843636782183577762L;

    private InvoiceHeaderVO invoiceInfo;
    private InvoiceMailAddrInfoVO mailAddrInfo;
    private List<Long> inspectionIds;

    public InvoiceHeaderVO getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(InvoiceHeaderVO invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public InvoiceMailAddrInfoVO getMailAddrInfo() {
        return mailAddrInfo;
    }

    public void setMailAddrInfo(InvoiceMailAddrInfoVO mailAddrInfo) {
        this.mailAddrInfo = mailAddrInfo;
    }

    public List<Long> getInspectionIds() {
        return inspectionIds;
    }

    public void setInspectionIds(List<Long> inspectionIds) {
        this.inspectionIds = inspectionIds;
    }

    private Integer type;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public BusiAddBillApplyInfoByTaxRateReqBO() {
    }


    @Override
    public String toString() {
        // The base class's toString is appended after the own fields, so logs show both. The type
        // field is written with no space after its comma.
        return "BusiAddBillApplyInfoByTaxRateReqBO[" +
                "invoiceInfo=" + invoiceInfo +
                ", mailAddrInfo=" + mailAddrInfo +
                ", inspectionIds=" + inspectionIds +
                ",type=" + type +
                "." + super.toString() +
                "]";
    }
}
