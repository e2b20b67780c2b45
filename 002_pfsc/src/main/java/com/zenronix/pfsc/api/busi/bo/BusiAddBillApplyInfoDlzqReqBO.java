/*
 * Request to add an invoice application selected by sequence numbers. It carries a unit-operation
 * flag, a unit member number, the sequence numbers, an invoice header and a mailing address, plus
 * the base request fields. Every field is a plain holder with no validation, so a null list or
 * null flag passes through unchanged to whatever reads it.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiAddBillApplyInfoDlzqReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = -8988013641591990741L;

    /**
     *    是否单位运营 Y/N
     */
    private String isOperUnit;
    /**
     *	单位成员编号
     */
    private Long operUnitNo;

    /**
     * Sequence numbers of the records to bill. The list reference is stored and returned as given,
     * so later changes by the caller show through.
     */
    private List<Long> seqNos;

    /**
     *    发票头
     */
    private InvoiceHeaderVO invoiceInfo;
    /**
     *    邮寄信息
     */
    private InvoiceMailAddrInfoVO mailAddrInfo;

    public BusiAddBillApplyInfoDlzqReqBO() {
    }

    public String getIsOperUnit() {
        return isOperUnit;
    }

    public void setIsOperUnit(String isOperUnit) {
        this.isOperUnit = isOperUnit;
    }

    public Long getOperUnitNo() {
        return operUnitNo;
    }

    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public List<Long> getSeqNos() {
        return seqNos;
    }

    public void setSeqNos(List<Long> seqNos) {
        this.seqNos = seqNos;
    }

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

    @Override
    public String toString() {
        // Base fields are appended after a dot at the end of the bracketed text.
        return "BusiAddBillApplyInfoDlzqReqBO[" +
                "isOperUnit=" + isOperUnit +
                ", operUnitNo=" + operUnitNo +
                ", seqNos=" + seqNos +
                ", invoiceInfo=" + invoiceInfo +
                ", mailAddrInfo=" + mailAddrInfo +
                "." + super.toString() +
                "]";
    }
}
