/*
 * Returns the result of checking invoices against one settlement bill. It carries order-side and
 * invoice-side totals, split into total, tax and untaxed amounts, plus the counts of invoices and
 * orders. It also carries per-item detail rows and a list of matching summaries. All fields are
 * nullable object types with plain accessors, and the lists are stored by reference rather than
 * copied. The class adds no logic of its own beyond toString.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.InvoiceVeriySamp;
import com.zenronix.pfsc.core.api.vo.busi.MatchingResult;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 发票校验 出参
 */
public class BusiInvoiceVerifyRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 1L;

	//结算单号
    private String notificationNo;

    //校验结果说明
    private String verifyResultDescr;

    //订单金额
    private BigDecimal orderAmount;

    /**
     * The tax and untaxed amounts are separate fields on both the order side and the invoice side.
     * Nothing here checks that tax plus untaxed equals the total.
     */
    private BigDecimal invoiceTaxAmt;

    private BigDecimal orderTaxAmt;

    private BigDecimal orderUntaxAmt;

    /**
     * Detail rows of the check. The list passed to the setter is kept as the same reference, so
     * later changes to that list show through this object.
     */
    private List<InvoiceVeriySamp> details;


    /**
     * 发票金额
     */
    private BigDecimal invoiceAmount;
    /**
     * Untaxed invoice amount, the counterpart of orderUntaxAmt.
     */
    private BigDecimal invoiceUntaxAmt;
    /**
     * Identifier of the person who ran the check, as a boxed Long that stays null if unset.
     */
    private Long verifyPersonId;
    //签名类型
    private Integer signMode;

    //校验结果
    private Integer verifyResult;
    //发票数量
    private Integer invoiceCount;
    //订单数量
    private Integer orderCount;
    //校验汇总信息列表
    private List<MatchingResult> summaries;

    public String getNotificationNo() {
        return notificationNo;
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

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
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

    

    /**
     * The details and summaries accessors return the stored list itself, so a caller that modifies
     * the returned list changes this response.
     */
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
		// The two lists are printed through their own toString, so the elements' classes decide
		// how details and summaries look. Base-class fields are not included.
		return "BusiInvoiceVerifyRspBO [notificationNo=" + notificationNo + ", signMode=" + signMode + ", verifyResult="
				+ verifyResult + ", verifyResultDescr=" + verifyResultDescr + ", invoiceCount=" + invoiceCount
				+ ", orderCount=" + orderCount + ", summaries=" + summaries + ", orderAmount=" + orderAmount
				+ ", orderTaxAmt=" + orderTaxAmt + ", orderUntaxAmt=" + orderUntaxAmt + ", details=" + details
				+ ", invoiceAmount=" + invoiceAmount + ", invoiceTaxAmt=" + invoiceTaxAmt + ", invoiceUntaxAmt="
				+ invoiceUntaxAmt + ", verifyPersonId=" + verifyPersonId + "]";
	}

}
