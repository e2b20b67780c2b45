/*
 * Carries sale-item data plus extra filter, payment and display fields, extending SaleItemInfo so
 * one object holds a stored row's values together with values that are not on it. The added fields
 * form groups: identifier lists (inspection ids, apply numbers, seqs, item numbers) and a list of
 * statuses to exclude; min/max and begin/end pairs for amount and date ranges, plus an ordering
 * string; a lock snapshot and pay totals; and names and descriptions for display. Each setter only
 * assigns and each getter only returns, with no validation, defaults or derived values, so every
 * added field starts as null.
 */
package com.zenronix.pfsc.dao.vo;

import com.zenronix.pfsc.dao.po.SaleItemInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Inherits every SaleItemInfo field and accessor and declares no constructor, so the implicit
 * no-arg constructor builds an instance whose added fields are all null until set.
 */
public class SaleItemInfoCreditVO extends SaleItemInfo {

	/**
	 * 供应商
	 */
	private Long supplierNo;
	
	/**
	 * 验收单id
	 */
	private List<Long> inspectionIdList;

	/**
	 * List of apply numbers, held as strings rather than Long ids like inspectionIdList; a null
	 * list and an empty list are distinct values here.
	 */
	private List<String> applyNoList;

	/**
	 * 入账单生成时将需要支付的saleItemInfo的seq按顺序放入该list
	 */
	private List<Long> seqList;
	
	/**
	 * 过滤掉处于该状态的SaleItemInfo
	 */
	private List<String> itemStatusNotIn;
	
	/**
	 * 排序字段
	 */
	private String orderBy;
	
	/**
	 * 需要支付的货物明细序号
	 */
	private Long paySeq;
	
	/**
	 * 需要支付的售后明细货物状态
	 */
	private String payItemStatus;
	
	/**
	 * 采购方
	 */
	private Long purchaseNo;
	
	/**
	 * 运营商
	 */
	private Long operUnitNo;
	
	/**
	 * 库中锁定值
	 */
	private Integer oldLockCount;
	
	/**
	 * 库中锁定时的状态
	 */
	private String oldItemStatus;
	
	/**
	 * 入账单中,需要支付的货款总额
	 */
	private BigDecimal payAmount;
	
	/**
	 * 入账单中,需要支付的货物总数量
	 */
	private BigDecimal payQuantity;
	
	/**
	 * 入账单中,需要支付的单价
	 */
	private BigDecimal payUnitPrice;
	
	/**
	 * 采购商名称
	 */
	private String purchaseName;
	
	/**
	 * 商品销售明细状态描述
	 */
	private String itemStatusDescr;
	
	/**
	 * 售后申请日期
	 */
	private Date orderDate;
	
	/**
	 * 售后申请金额
	 */
	private BigDecimal orderAmt;
	
	/**
	 * 金额
	 */
	private BigDecimal amountApply;
	
	/**
	 * 数量
	 */
	private BigDecimal quantityApply;
	
	/**
	 * 提交日期
	 */
	private Date recvDate;
	
	/**
	 * 采购项目id
	 */
	private Long purchaseProjectId;
	
	/**
	 * 运营商名称
	 */
	private String operUnitName;
	
	/**
	 * 供应商名称
	 */
	private String supplierName;
	
	/**
	 * 是否含税的标志
	 */
	private String flagTaxRate;
	
	/**
	 * 售后申请单状态
	 */
	private String saleItemApplyInfoStatus;
	
	/**
	 * 售后申请金额大于等于
	 */
	private BigDecimal applyAmountMin;
	
	/**
	 * 售后申请金额小于
	 */
	private BigDecimal applyAmountMax;
	
	/**
	 * 售后申请日期范围
	 */
	private Date orderDateBegin;
	/**
	 * Closes the order-date range opened by orderDateBegin; the two are independent fields, and
	 * nothing in this class checks that begin is not after end or that both are set.
	 */
	private Date orderDateEnd;
	
	/**
	 * 售后申请单金额范围
	 */
	private BigDecimal orderAmtMin;
	/**
	 * Pairs with orderAmtMin; either bound may stay null on its own, and no setter compares the
	 * two values.
	 */
	private BigDecimal orderAmtMax;

	/**
	 * 销售单组成商品id
	 */
	private List<Long> itemNoList;

	public List<Long> getInspectionIdList() {
		return inspectionIdList;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so elements added or removed through
	 * that reference later also change what getInspectionIdList returns.
	 */
	public void setInspectionIdList(List<Long> inspectionIdList) {
		this.inspectionIdList = inspectionIdList;
	}
	
	public List<String> getApplyNoList() {
		return applyNoList;
	}

	public void setApplyNoList(List<String> applyNoList) {
		this.applyNoList = applyNoList;
	}

	public List<Long> getSeqList() {
		return seqList;
	}

	/**
	 * The list keeps whatever order the caller built it in; this class never sorts or deduplicates
	 * it, so preserving the sequence of seqs is up to whoever fills it.
	 */
	public void setSeqList(List<Long> seqList) {
		this.seqList = seqList;
	}

	public Long getSupplierNo() {
		return supplierNo;
	}

	public void setSupplierNo(Long supplierNo) {
		this.supplierNo = supplierNo;
	}

	public List<String> getItemStatusNotIn() {
		return itemStatusNotIn;
	}

	public void setItemStatusNotIn(List<String> itemStatusNotIn) {
		this.itemStatusNotIn = itemStatusNotIn;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public Long getPaySeq() {
		return paySeq;
	}

	public void setPaySeq(Long paySeq) {
		this.paySeq = paySeq;
	}

	public String getPayItemStatus() {
		return payItemStatus;
	}

	public void setPayItemStatus(String payItemStatus) {
		this.payItemStatus = payItemStatus;
	}

	public Long getPurchaseNo() {
		return purchaseNo;
	}

	public void setPurchaseNo(Long purchaseNo) {
		this.purchaseNo = purchaseNo;
	}

	public Long getOperUnitNo() {
		return operUnitNo;
	}

	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}

	public Integer getOldLockCount() {
		return oldLockCount;
	}

	/**
	 * Boxed Integer, so an unset lock count is null rather than 0; any code that unboxes it must
	 * handle the null case.
	 */
	public void setOldLockCount(Integer oldLockCount) {
		this.oldLockCount = oldLockCount;
	}

	public String getOldItemStatus() {
		return oldItemStatus;
	}

	public void setOldItemStatus(String oldItemStatus) {
		this.oldItemStatus = oldItemStatus;
	}

	public BigDecimal getPayAmount() {
		return payAmount;
	}

	/**
	 * BigDecimal is immutable, so storing the reference is enough; scale is kept as given, meaning
	 * 10.0 and 10.00 stay different values for equals.
	 */
	public void setPayAmount(BigDecimal payAmount) {
		this.payAmount = payAmount;
	}

	public BigDecimal getPayQuantity() {
		return payQuantity;
	}

	public void setPayQuantity(BigDecimal payQuantity) {
		this.payQuantity = payQuantity;
	}

	public BigDecimal getPayUnitPrice() {
		return payUnitPrice;
	}

	public void setPayUnitPrice(BigDecimal payUnitPrice) {
		this.payUnitPrice = payUnitPrice;
	}

	public BigDecimal getApplyAmountMin() {
        return applyAmountMin;
    }

    public void setApplyAmountMin(BigDecimal applyAmountMin) {
        this.applyAmountMin = applyAmountMin;
    }

    public BigDecimal getApplyAmountMax() {
        return applyAmountMax;
    }

    public void setApplyAmountMax(BigDecimal applyAmountMax) {
        this.applyAmountMax = applyAmountMax;
    }

    public Date getOrderDateBegin() {
        return orderDateBegin;
    }

    /**
     * java.util.Date is mutable and is stored by reference, so a caller that later calls setTime
     * on the same Date moves this bound too.
     */
    public void setOrderDateBegin(Date orderDateBegin) {
        this.orderDateBegin = orderDateBegin;
    }

    public Date getOrderDateEnd() {
        return orderDateEnd;
    }

    public void setOrderDateEnd(Date orderDateEnd) {
        this.orderDateEnd = orderDateEnd;
    }

    public String getPurchaseName() {
		return purchaseName;
	}

	public void setPurchaseName(String purchaseName) {
		this.purchaseName = purchaseName;
	}

	public String getItemStatusDescr() {
		return itemStatusDescr;
	}

	public void setItemStatusDescr(String itemStatusDescr) {
		this.itemStatusDescr = itemStatusDescr;
	}

	public BigDecimal getAmountApply() {
		return amountApply;
	}

	public void setAmountApply(BigDecimal amountApply) {
		this.amountApply = amountApply;
	}

	public BigDecimal getQuantityApply() {
		return quantityApply;
	}

	public void setQuantityApply(BigDecimal quantityApply) {
		this.quantityApply = quantityApply;
	}

	public BigDecimal getOrderAmtMin() {
		return orderAmtMin;
	}

	public void setOrderAmtMin(BigDecimal orderAmtMin) {
		this.orderAmtMin = orderAmtMin;
	}

	public BigDecimal getOrderAmtMax() {
		return orderAmtMax;
	}

	public void setOrderAmtMax(BigDecimal orderAmtMax) {
		this.orderAmtMax = orderAmtMax;
	}

	public Date getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	public BigDecimal getOrderAmt() {
		return orderAmt;
	}

	public void setOrderAmt(BigDecimal orderAmt) {
		this.orderAmt = orderAmt;
	}

	public Date getRecvDate() {
		return recvDate;
	}

	public void setRecvDate(Date recvDate) {
		this.recvDate = recvDate;
	}

	public Long getPurchaseProjectId() {
		return purchaseProjectId;
	}

	public void setPurchaseProjectId(Long purchaseProjectId) {
		this.purchaseProjectId = purchaseProjectId;
	}
	
	public String getOperUnitName() {
		return operUnitName;
	}

	public void setOperUnitName(String operUnitName) {
		this.operUnitName = operUnitName;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}
	
	public String getSaleItemApplyInfoStatus() {
		return saleItemApplyInfoStatus;
	}

	public void setSaleItemApplyInfoStatus(String saleItemApplyInfoStatus) {
		this.saleItemApplyInfoStatus = saleItemApplyInfoStatus;
	}

	public String getFlagTaxRate() {
		return flagTaxRate;
	}

	public void setFlagTaxRate(String flagTaxRate) {
		this.flagTaxRate = flagTaxRate;
	}

	public List<Long> getItemNoList() {
		return itemNoList;
	}

	/**
	 * Stored by reference like the other lists; passing null clears the list, and passing an empty
	 * list keeps a non-null, empty value.
	 */
	public void setItemNoList(List<Long> itemNoList) {
		this.itemNoList = itemNoList;
	}

	@Override
	public String toString() {
		// Prints about twenty of the added fields, from supplierNo to saleItemApplyInfoStatus,
		// then the parent's toString; the names, descriptions, orderDate, orderAmt, the apply
		// amount and quantity, recvDate, purchaseProjectId, flagTaxRate, orderAmtMin/Max and
		// itemNoList are left out. The output is prefixed SaleItemInfoVO, the same prefix that
		// class prints, and lists and dates appear through their own toString.
		return "SaleItemInfoVO [supplierNo=" + supplierNo + ", inspectionIdList=" + inspectionIdList
				+ ", applyNoList=" + applyNoList + ", seqList=" + seqList + ", itemStatusNotIn=" + itemStatusNotIn + ", orderBy="
				+ orderBy + ", paySeq=" + paySeq + ", payItemStatus=" + payItemStatus + ", purchaseNo=" + purchaseNo
				+ ", operUnitNo=" + operUnitNo + ", oldLockCount=" + oldLockCount + ", oldItemStatus=" + oldItemStatus
				+ ", payAmount=" + payAmount + ", payQuantity=" + payQuantity + ", payUnitPrice=" + payUnitPrice
                + ", applyAmountMin=" + applyAmountMin
                + ",applyAmountMax=" + applyAmountMax + ", orderDateBegin=" + orderDateBegin + ", orderDateEnd="
                + orderDateEnd + ", saleItemApplyInfoStatus=" + saleItemApplyInfoStatus + ", toString()="
                + super.toString() + "]";
	}

}
