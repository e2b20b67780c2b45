/*
 * Holds one receivable document: its number, type, status and source, the order and sale order it
 * comes from, three amounts (receivable, written off, still to offset), an invoice application
 * number, party keys, dates and a remark. Setters for recvableNo, recvType, recvStatus, source and
 * invoiceApyNo trim and keep null. saleOrderCode, recvRemark and all non-string fields are stored
 * as given. toString prints all eighteen fields in declaration order without quoting.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 
 * 应收单实体类
 *
 */
public class RecvAbleInfo {
	private String recvableNo;//应收单号
	private String recvType;//应收类型
	private String recvStatus;//应收单状态
	private Long orderId;//订单编号
	private String saleOrderCode;//销售订单编号
	private String source;//应收单来源
	private Long purchaseProjectId;//采购项目id
	/**
	 * recvableAmt, writeoffAmt and needAgainstAmt each have their own setter, and this class keeps
	 * no sum or check between them. When one changes, the caller must update the others itself.
	 */
	private BigDecimal recvableAmt;//应收金额
	private BigDecimal writeoffAmt;//已核销金额
	private BigDecimal needAgainstAmt;//待核销金额
	private String invoiceApyNo;//对应的红字发票申请单号
	private Long operUnitNo;//经营单位
	/**
	 * Long here, while ReconcilitionHis stores supplierNo as an Integer.
	 */
	private Long supplierNo;//供应商
	private Long purchaseNo;//采购方编码
	private Date recvDate;//下注时间
	private Date createDate;//创建时间
	private String recvRemark;//备注
	private Date orderDate;//订单日期

	public String getRecvableNo() {
		return recvableNo;
	}
	public void setRecvableNo(String recvableNo) {
		// Trims both ends. For example, "R001 " becomes "R001", "   " becomes "", and null stays
		// null; RecvAmtDetail trims its recvableNo the same way.
		this.recvableNo = recvableNo == null ? null : recvableNo.trim();
	}
	public String getRecvType() {
		return recvType;
	}
	public void setRecvType(String recvType) {
		this.recvType = recvType == null ? null : recvType.trim();
	}
	public String getRecvStatus() {
		return recvStatus;
	}
	public void setRecvStatus(String recvStatus) {
		this.recvStatus = recvStatus == null ? null : recvStatus.trim();
	}
	public Long getOrderId() {
		return orderId;
	}
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	public String getSaleOrderCode() {
		return saleOrderCode;
	}
	public void setSaleOrderCode(String saleOrderCode) {
		// Stored untrimmed, unlike recvableNo, so surrounding spaces are kept.
		this.saleOrderCode = saleOrderCode;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source == null ? null : source.trim();
	}
	public Long getPurchaseProjectId() {
		return purchaseProjectId;
	}
	public void setPurchaseProjectId(Long purchaseProjectId) {
		this.purchaseProjectId = purchaseProjectId;
	}
	public BigDecimal getRecvableAmt() {
		return recvableAmt;
	}
	public void setRecvableAmt(BigDecimal recvableAmt) {
		this.recvableAmt = recvableAmt;
	}
	public BigDecimal getWriteoffAmt() {
		return writeoffAmt;
	}
	public void setWriteoffAmt(BigDecimal writeoffAmt) {
		this.writeoffAmt = writeoffAmt;
	}
	public BigDecimal getNeedAgainstAmt() {
		return needAgainstAmt;
	}
	public void setNeedAgainstAmt(BigDecimal needAgainstAmt) {
		this.needAgainstAmt = needAgainstAmt;
	}
	public String getInvoiceApyNo() {
		return invoiceApyNo;
	}
	public void setInvoiceApyNo(String invoiceApyNo) {
		this.invoiceApyNo = invoiceApyNo == null ? null : invoiceApyNo.trim();
	}
	public Long getOperUnitNo() {
		return operUnitNo;
	}
	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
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
	public Date getRecvDate() {
		return recvDate;
	}
	public void setRecvDate(Date recvDate) {
		this.recvDate = recvDate;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public String getRecvRemark() {
		return recvRemark;
	}
	public void setRecvRemark(String recvRemark) {
		this.recvRemark = recvRemark;
	}
	public Date getOrderDate() {
		return orderDate;
	}
	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	@Override
	public String toString() {
		// Values are not quoted: a null field prints as null and an empty string prints as nothing
		// after the equals sign.
		return "RecvAbleInfo [recvableNo=" + recvableNo + ", recvType=" + recvType + ", recvStatus=" + recvStatus
				+ ", orderId=" + orderId + ", saleOrderCode=" + saleOrderCode + ", source=" + source
				+ ", purchaseProjectId=" + purchaseProjectId + ", recvableAmt=" + recvableAmt + ", writeoffAmt="
				+ writeoffAmt + ", needAgainstAmt=" + needAgainstAmt + ", invoiceApyNo=" + invoiceApyNo
				+ ", operUnitNo=" + operUnitNo + ", supplierNo=" + supplierNo + ", purchaseNo=" + purchaseNo
				+ ", recvDate=" + recvDate + ", createDate=" + createDate + ", recvRemark=" + recvRemark
				+ ", orderDate=" + orderDate + "]";
	}

}
