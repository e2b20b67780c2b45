/*
 * Carries one row of reconciliation history as plain data. The row holds the supplier, the
 * settlement order and apply numbers, two amount totals, status codes beside their display names,
 * and dates kept as text. Values go in through setters and come out of getters unchanged, with no
 * validation, defaulting or conversion, so any field stays null until it is set. toString renders
 * the state as a single line for logs.
 */
package com.zenronix.pfsc.api.busi.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Every field type here (String, Long, Integer, BigDecimal) is itself Serializable, so an instance
 * can be serialized without custom handling.
 */
public class ReconciliationHisVo implements Serializable {
	/**
	 * Java serialization compares this id when it reads an instance back, so keep it unchanged
	 * while the field layout stays compatible with instances already stored or sent.
	 */
	private static final long serialVersionUID = -1455223504295932865L;
	// 供应商名称
	private String supplierName;
	// 通知单ID
	private String notificationNo;
	// 结算单编号
	private String orderId;
	// 结算申请单编号
	private String extOrderId;
	// 订单日期
	private String orderDate;
	// 供应商ID
	private Long supplierNo;
	// 价税合计(主单位)
	private BigDecimal orderAmt;
	// 价税合计(财务主单位)
	private BigDecimal eorderAmt;
	// 结算单状态code
	private Integer orderStatus;
	// 结算单状态
	private String orderStatusName;
	// 对账状态code
	private Integer reconciliationStatus;
	//对账状态name(枚举)
	private String reconciliStatusName;
	//对账时间
	private String reconcilDate;
	//收货时间
	private String recvDate;
	//对账人
	private String reconciliationUser;
	//采购项目名称
	private String purchaseProjectName;
	//与第三方系统中订单的关系
	private String saleOrderStatus;
	//操作单位编号
	private Long operUnitNo;

	public Long getOperUnitNo() {
		return operUnitNo;
	}

	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}

	/**
	 * eorderAmt is stored independently of orderAmt, and nothing here converts one into the other,
	 * so a caller must set both.
	 */
	public BigDecimal getEorderAmt() {
		return eorderAmt;
	}

	public void setEorderAmt(BigDecimal eorderAmt) {
		this.eorderAmt = eorderAmt;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	/**
	 * The code and its display name are separate fields, so setting a new status code leaves the
	 * previously set orderStatusName in place until setOrderStatusName is also called.
	 */
	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOrderStatusName() {
		return orderStatusName;
	}

	public void setOrderStatusName(String orderStatusName) {
		this.orderStatusName = orderStatusName;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getNotificationNo() {
		return notificationNo;
	}

	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getExtOrderId() {
		return extOrderId;
	}

	public void setExtOrderId(String extOrderId) {
		this.extOrderId = extOrderId;
	}

	public Long getSupplierNo() {
		return supplierNo;
	}

	public void setSupplierNo(Long supplierNo) {
		this.supplierNo = supplierNo;
	}

	public String getReconciliStatusName() {
		return reconciliStatusName;
	}

	public void setReconciliStatusName(String reconciliStatusName) {
		this.reconciliStatusName = reconciliStatusName;
	}

	public BigDecimal getOrderAmt() {
		return orderAmt;
	}

	public void setOrderAmt(BigDecimal orderAmt) {
		this.orderAmt = orderAmt;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	/**
	 * The reconciliation date is held as a String with no format enforced, so whatever text the
	 * producer wrote is returned verbatim and is never parsed here.
	 */
	public String getReconcilDate() {
		return reconcilDate;
	}

	public void setReconcilDate(String reconcilDate) {
		this.reconcilDate = reconcilDate;
	}

	public String getRecvDate() {
		return recvDate;
	}

	public void setRecvDate(String recvDate) {
		this.recvDate = recvDate;
	}

	public Integer getReconciliationStatus() {
		return reconciliationStatus;
	}

	/**
	 * As with orderStatus, this code does not update reconciliStatusName, so the two stay
	 * consistent only if the caller sets both.
	 */
	public void setReconciliationStatus(Integer reconciliationStatus) {
		this.reconciliationStatus = reconciliationStatus;
	}

	public String getReconciliationUser() {
		return reconciliationUser;
	}

	public void setReconciliationUser(String reconciliationUser) {
		this.reconciliationUser = reconciliationUser;
	}

	public String getPurchaseProjectName() {
		return purchaseProjectName;
	}

	public void setPurchaseProjectName(String purchaseProjectName) {
		this.purchaseProjectName = purchaseProjectName;
	}

	public String getSaleOrderStatus() {
		return saleOrderStatus;
	}

	public void setSaleOrderStatus(String saleOrderStatus) {
		this.saleOrderStatus = saleOrderStatus;
	}

	@Override
	public String toString() {
		// String fields are wrapped in single quotes and numbers are not, so a null supplierName
		// prints as supplierName='null' while a null supplierNo prints as supplierNo=null.
		// BigDecimal values use their own toString, which can show exponent form, for example
		// 1E+3.
		return "ReconciliationHisVo{" +
				"supplierName='" + supplierName + '\'' +
				", notificationNo='" + notificationNo + '\'' +
				", orderId='" + orderId + '\'' +
				", extOrderId='" + extOrderId + '\'' +
				", orderDate='" + orderDate + '\'' +
				", supplierNo=" + supplierNo +
				", orderAmt=" + orderAmt +
				", eorderAmt=" + eorderAmt +
				", orderStatus=" + orderStatus +
				", orderStatusName='" + orderStatusName + '\'' +
				", reconciliationStatus=" + reconciliationStatus +
				", reconciliStatusName='" + reconciliStatusName + '\'' +
				", reconcilDate='" + reconcilDate + '\'' +
				", recvDate='" + recvDate + '\'' +
				", reconciliationUser='" + reconciliationUser + '\'' +
				", purchaseProjectName='" + purchaseProjectName + '\'' +
				", saleOrderStatus='" + saleOrderStatus + '\'' +
				'}';
	}
}
