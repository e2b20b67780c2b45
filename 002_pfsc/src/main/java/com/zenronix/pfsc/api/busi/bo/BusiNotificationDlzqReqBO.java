/*
 * Request that creates settlement bills from quality-checked receipts. It narrows the candidate
 * rows by source, purchase order code, an acceptance date range, supplier and purchaser. The
 * selectAllFlag and the seqNos list decide which rows are taken. It also carries the invoice
 * header, the mailing address for the bill and an SMS flag. Every field is a nullable object with
 * a plain accessor. The two Date fields and the list are stored by reference.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.Date;
import java.util.List;

/**
 * 结算单据_点量质检 入参
 */
public class BusiNotificationDlzqReqBO extends PfscExtReqBaseBO {

	private static final long serialVersionUID = 1L;

	/**
	 * 来源
	 */
	private String source;

	/**
	 * These accessors come before the isSendSms declaration. Java resolves instance fields
	 * regardless of their order in the class, so this compiles and behaves like any other getter.
	 */
	public Integer getIsSendSms() {
		return isSendSms;
	}


	public void setIsSendSms(Integer isSendSms) {
		this.isSendSms = isSendSms;
	}


	/**
	 * 采购单号
	 */
	private String purchaseOrderCode;

	/**
	 * 验收时间-起
	 */
	private Date orderDateStart;

	/**
	 * 验收时间-尾
	 */
	private Date orderDateEnd;

	/**
	 * 供应商编码
	 */
	private Long supplierNo;
	
	/**
	 * 采购员
	 */
	private Long purchaseNo;

	/**
	 * 是否全选标识
	 */
	private String selectAllFlag;

	/**
	 * seqNo列表
	 */
	private List<Long> seqNos;

	/**
	 * 发票抬头信息
	 */
	private InvoiceHeaderVO invoiceInfo;

	/**
	 * 结算单邮寄地址
	 */
	private InvoiceMailAddrInfoVO mailAddrInfo;

	/**
	 * 是否发送短信
	 */
	private Integer isSendSms;

	
	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}


	public String getPurchaseOrderCode() {
		return purchaseOrderCode;
	}

	public void setPurchaseOrderCode(String purchaseOrderCode) {
		this.purchaseOrderCode = purchaseOrderCode;
	}

	public Date getOrderDateStart() {
		return orderDateStart;
	}

	public void setOrderDateStart(Date orderDateStart) {
		this.orderDateStart = orderDateStart;
	}

	public Date getOrderDateEnd() {
		return orderDateEnd;
	}

	public void setOrderDateEnd(Date orderDateEnd) {
		this.orderDateEnd = orderDateEnd;
	}

	public Long getSupplierNo() {
		return supplierNo;
	}

	public void setSupplierNo(Long supplierNo) {
		this.supplierNo = supplierNo;
	}

	public Long getPurchaseNo() {
		return purchaseNo;
	}

	public void setPurchaseNo(Long purchaseNo) {
		this.purchaseNo = purchaseNo;
	}

	public String getSelectAllFlag() {
		return selectAllFlag;
	}

	public void setSelectAllFlag(String selectAllFlag) {
		this.selectAllFlag = selectAllFlag;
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

	public List<Long> getSeqNos() {
		return seqNos;
	}

	public void setSeqNos(List<Long> seqNos) {
		this.seqNos = seqNos;
	}

	@Override
	public String toString() {
		// The nested invoice header and mail address are printed through their own toString.
		// isSendSms is not part of the output.
		return "BusiNotificationDlzqReqBO [source=" + source + ", purchaseOrderCode=" + purchaseOrderCode
				+ ", orderDateStart=" + orderDateStart + ", orderDateEnd=" + orderDateEnd + ", supplierNo=" + supplierNo
				+ ", purchaseNo=" + purchaseNo + ", selectAllFlag=" + selectAllFlag + ", seqNos=" + seqNos
				+ ", invoiceInfo=" + invoiceInfo + ", mailAddrInfo=" + mailAddrInfo + "]";
	}
}
