/*
 * Response object for the invoice verification call. It carries the same applyNo and signMode
 * fields as BusiApplyInvoiceVerifyReqBO, and adds a result code with its text, invoice and order
 * counts, and three-way amount totals for each side (gross, tax, untaxed). It also holds
 * MatchingResult summary rows, InvoiceVeriySamp detail rows and a verifier id. The class has no
 * logic beyond accessors: whoever builds the response fills it through the setters, and the caller
 * reads it through the getters.
 */
package com.zenronix.pfsc.api.trade.bo;

import com.zenronix.pfsc.api.busi.vo.InvoiceVeriySamp;
import com.zenronix.pfsc.core.api.vo.busi.MatchingResult;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 后管发票申请信息提交
 */
public class BusiApplyInvoiceVerifyRspBO extends PfscExtRspBaseBO {
    /**
     * The serialized form is tied to this fixed value, so Java deserialization of stored or remote
     * instances relies on it staying 1L.
     */
    private static final long serialVersionUID = 1L;
    private String applyNo;
    private Integer signMode;
    /**
     * Boxed Integer, so it stays null until set, which is distinct from a result code of zero; its
     * readable counterpart is verifyResultDescr.
     */
    private Integer verifyResult;
    private String verifyResultDescr;

    /**
     * Both counts are boxed Integers left null when unset, so callers that unbox them must check
     * for null first.
     */
    private Integer invoiceCount;
    private Integer orderCount;

    /**
     * Stored and returned as the very list reference passed in, with no copy, so a caller that
     * changes the list afterwards changes what this object holds.
     */
    private List<MatchingResult> summaries;

    /**
     * Order-side money totals held as BigDecimal to avoid binary rounding. Each of the three is
     * set on its own through its setter.
     */
    private BigDecimal orderAmount;
    private BigDecimal orderTaxAmt;
    private BigDecimal orderUntaxAmt;
    /**
     * Detail rows, kept by reference in the same way as summaries.
     */
    private List<InvoiceVeriySamp> details;

    /**
     * Invoice-side totals mirroring the three order-side fields, so the two sides can be compared
     * figure by figure.
     */
    private BigDecimal invoiceAmount;
    private BigDecimal invoiceTaxAmt;
    private BigDecimal invoiceUntaxAmt;

    private Long verifyPersonId;

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getVerifyResultDescr() {
        return verifyResultDescr;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public BigDecimal getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setVerifyResultDescr(String verifyResultDescr) {
        this.verifyResultDescr = verifyResultDescr;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setInvoiceAmount(BigDecimal invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public Integer getSignMode() {
        return signMode;
    }

    public void setSignMode(Integer signMode) {
        this.signMode = signMode;
    }

    public BigDecimal getOrderTaxAmt() {
        return orderTaxAmt;
    }


    public BigDecimal getInvoiceTaxAmt() {
        return invoiceTaxAmt;
    }

    public void setOrderTaxAmt(BigDecimal orderTaxAmt) {
        this.orderTaxAmt = orderTaxAmt;
    }

    public void setInvoiceTaxAmt(BigDecimal invoiceTaxAmt) {
        this.invoiceTaxAmt = invoiceTaxAmt;
    }

    public Integer getInvoiceCount() {
        return invoiceCount;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public void setInvoiceCount(Integer invoiceCount) {
        this.invoiceCount = invoiceCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public BigDecimal getOrderUntaxAmt() {
        return orderUntaxAmt;
    }

    public BigDecimal getInvoiceUntaxAmt() {
        return invoiceUntaxAmt;
    }

    public void setOrderUntaxAmt(BigDecimal orderUntaxAmt) {
        this.orderUntaxAmt = orderUntaxAmt;
    }

    public void setInvoiceUntaxAmt(BigDecimal invoiceUntaxAmt) {
        this.invoiceUntaxAmt = invoiceUntaxAmt;
    }

    public List<InvoiceVeriySamp> getDetails() {
        return details;
    }

    public void setDetails(List<InvoiceVeriySamp> details) {
        this.details = details;
    }

    public Integer getVerifyResult() {
        return verifyResult;
    }

    public void setVerifyResult(Integer verifyResult) {
        this.verifyResult = verifyResult;
    }

    public List<MatchingResult> getSummaries() {
        return summaries;
    }

    public void setSummaries(List<MatchingResult> summaries) {
        this.summaries = summaries;
    }

    public Long getVerifyPersonId() {
        return verifyPersonId;
    }

    public void setVerifyPersonId(Long verifyPersonId) {
        this.verifyPersonId = verifyPersonId;
    }

    @Override
    public String toString() {
        // Lists every field declared in this class, with the nested lists rendered through their
        // own element toString; inherited base fields are not printed.
        return "BusiInvoiceVerifyRspBO [applyNo=" + applyNo + ", signMode="
                + signMode + ", verifyResult=" + verifyResult
                + ", verifyResultDescr=" + verifyResultDescr + ", invoiceCount="
                + invoiceCount + ", orderCount=" + orderCount + ", summaries="
                + summaries + ", orderAmount=" + orderAmount + ", orderTaxAmt="
                + orderTaxAmt + ", orderUntaxAmt=" + orderUntaxAmt
                + ", details=" + details + ", invoiceAmount=" + invoiceAmount
                + ", invoiceTaxAmt=" + invoiceTaxAmt + ", invoiceUntaxAmt="
                + invoiceUntaxAmt + ", verifyPersonId=" + verifyPersonId + ""
                + "]";
    }

}
