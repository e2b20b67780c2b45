/*
 * Carries the search criteria for a paged query on sales orders and inherits its paging fields
 * from PfscExtReqPageBaseBO. Order amount, order date, invoice-receipt date and invoice number
 * each come as a min/max or begin/end pair. Every field stays null until set, so an unset bound
 * can be told apart from a given one.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.math.BigDecimal;
import java.util.Date;

public class BusiForConfirmQrySaleOrderInfoXbjReqBO extends PfscExtReqPageBaseBO {


	/**
	 * Serialization version; keep it fixed so serialized requests stay readable.
	 */
	private static final long serialVersionUID = 14439394948583L;
	
	private Long purchaseNo;//配标ID
	
    private String saleOrderCode;//销售单编号
    
    private Long supplierNo;//供应商编号
    
    private String purchaserName;//采购商名称
    
    /**
     * The amount bounds are BigDecimal, so fractional amounts stay exact. No check here keeps
     * minOrderAmt at or below maxOrderAmt.
     */
    private BigDecimal minOrderAmt;//订单最小金额

    private BigDecimal maxOrderAmt;//订单最大金额
    
    /**
     * The date bounds keep the caller's Date objects as given; no time of day is truncated, so
     * whatever time part the caller supplies is kept.
     */
    private Date beginOrderDate;//下单开始日期
    
    private Date endOrderDate;//下单结束日期
    
    private Date beginRecvDate;//销售单收票日期开始
    
    private Date endRecvDate;//销售单收票日期结束
    
    private Long purchaseProjectId;//采购项目id
    
    /**
     * The invoice-number bounds are Strings, so leading zeros, as in "00012", are kept exactly as
     * entered.
     */
    private String invoiceNoStart;//发票号起始
    
    private String invoiceNoEnd;//发票号结束

	public Long getPurchaseNo() {
		return purchaseNo;
	}

	public void setPurchaseNo(Long purchaseNo) {
		this.purchaseNo = purchaseNo;
	}

	public String getSaleOrderCode() {
		return saleOrderCode;
	}

	public void setSaleOrderCode(String saleOrderCode) {
		this.saleOrderCode = saleOrderCode;
	}

	public Long getSupplierNo() {
		return supplierNo;
	}

	public void setSupplierNo(Long supplierNo) {
		this.supplierNo = supplierNo;
	}

	public String getPurchaserName() {
		return purchaserName;
	}

	public void setPurchaserName(String purchaserName) {
		this.purchaserName = purchaserName;
	}

	public BigDecimal getMinOrderAmt() {
		return minOrderAmt;
	}

	public void setMinOrderAmt(BigDecimal minOrderAmt) {
		this.minOrderAmt = minOrderAmt;
	}

	public BigDecimal getMaxOrderAmt() {
		return maxOrderAmt;
	}

	public void setMaxOrderAmt(BigDecimal maxOrderAmt) {
		this.maxOrderAmt = maxOrderAmt;
	}

	public Date getBeginOrderDate() {
		return beginOrderDate;
	}

	public void setBeginOrderDate(Date beginOrderDate) {
		this.beginOrderDate = beginOrderDate;
	}

	public Date getEndOrderDate() {
		return endOrderDate;
	}

	public void setEndOrderDate(Date endOrderDate) {
		this.endOrderDate = endOrderDate;
	}

	public Date getBeginRecvDate() {
		return beginRecvDate;
	}

	public void setBeginRecvDate(Date beginRecvDate) {
		this.beginRecvDate = beginRecvDate;
	}

	public Date getEndRecvDate() {
		return endRecvDate;
	}

	public void setEndRecvDate(Date endRecvDate) {
		this.endRecvDate = endRecvDate;
	}

	public Long getPurchaseProjectId() {
		return purchaseProjectId;
	}

	public void setPurchaseProjectId(Long purchaseProjectId) {
		this.purchaseProjectId = purchaseProjectId;
	}

	public String getInvoiceNoStart() {
		return invoiceNoStart;
	}

	public void setInvoiceNoStart(String invoiceNoStart) {
		this.invoiceNoStart = invoiceNoStart;
	}

	public String getInvoiceNoEnd() {
		return invoiceNoEnd;
	}

	public void setInvoiceNoEnd(String invoiceNoEnd) {
		this.invoiceNoEnd = invoiceNoEnd;
	}

	/**
	 * Prints purchaseProjectId right after purchaseNo, ahead of the other fields. It leaves out
	 * the inherited paging fields because super.toString() is not called.
	 */
	public String toString() {
		return "BusiForConfirmQrySaleOrderInfoXbjReqBO [purchaseNo=" + this.purchaseNo + ", purchaseProjectId="+ this.purchaseProjectId +
				", saleOrderCode=" + this.saleOrderCode + ", supplierNo=" + this.supplierNo + ", purchaserName=" + this.purchaserName+
				", minOrderAmt=" + this.minOrderAmt + ", maxOrderAmt=" + this.maxOrderAmt+
				", beginOrderDate=" + this.beginOrderDate + ", endOrderDate=" + this.endOrderDate+
				", beginRecvDate=" + this.beginRecvDate + ", endRecvDate=" + this.endRecvDate+
				", invoiceNoStart=" + this.invoiceNoStart + ", invoiceNoEnd=" + this.invoiceNoEnd+"]";
	}
}
