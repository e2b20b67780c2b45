/*
 * Describes one settlement line of a sales order: product and unit, unit price and quantity, tax
 * rate with tax, untaxed and tax-included amounts, and links to the sales order, receipt and apply
 * number. It also records the quantities and amounts already applied for invoicing and those being
 * applied. The object only stores what its setters receive and returns it unchanged, with no
 * computation linking one field to another. It is Serializable, and toString lays out its state on
 * a single line.
 */
package com.zenronix.pfsc.api.busi.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**    
 * 销售单结算明细实体类    
 */
public class SaleItemInfoExt implements Serializable {
	/**
	 * Serialization checks this id when reading an instance back, so it must stay fixed while the
	 * field layout remains compatible.
	 */
	private static final long serialVersionUID = -6260936963883962055L;
	/**
	 * 序号
	 */
	private Long seq;
	/**
	 * 商品编号
	 */
	private Long itemNo;
	/**
	 * 商品名称
	 */
	private String skuName;
	/**
	 * 规格
	 */
	private String spec;
	/**
	 * 型号
	 */
	private String model;
	/**
	 * 单价
	 */
	private BigDecimal saleUnitPrice;
	/**
	 * 数量
	 */
	private BigDecimal quantity;
	/**
	 * 计量单位
	 */
	private Long unitId;
	/**
	 * 计量单位名称
	 */
	private String unitName;
	/**
	 * 税率
	 */
	private BigDecimal taxRate;
	/**
	 * 税额
	 */
	private BigDecimal taxAmt;
	/**
	 * 未税金额
	 */
	private BigDecimal untaxAmt;
	/**
	 * 含税金额
	 */
	private BigDecimal amount;
	/**
	 * 销售单编号
	 */
	private Long orderId;
	/**
	 * 销售单编号
	 */
	private String saleOrderCode;

	/**
	 * 收货单Id
	 */
	private Long inspectionId;

	/**
	 * The apply number is kept as a String, unlike the Long identifiers beside it, so it is
	 * compared and printed as text.
	 */
	private String applyNo;
	
	/**
	 * 状态
	 */
	private String itemStatus;
	/**
	 *已申请的开票数量
	 */
	private BigDecimal quantityApplied;
	/**
	 *已申请的开票金额
	 */
	private BigDecimal amountApplied;
	/**
	 * 明细状态描述
	 */
	private String itemStatusDescr;


	
	/**
	 * amountApply and quantityApply are separate from amountApplied and quantityApplied, and
	 * nothing here sums or caps them. For example, with quantity 10 and quantityApplied 6,
	 * quantityApply can still be set to 8.
	 */
	private BigDecimal amountApply;
	
	private BigDecimal quantityApply;

	/**
	 * orderAmt is independent of the line amount and is not derived from the line values.
	 */
	private BigDecimal orderAmt;

	/**
	 * The order and receipt times are java.util.Date objects that the setters store by reference.
	 */
	private Date orderDate;

	/**
	 * 物流接收时间
	 */
	private Date recvDate;


	public Long getSeq() {
		return seq;
	}
	public void setSeq(Long seq) {
		this.seq = seq;
	}
	public Long getItemNo() {
		return itemNo;
	}
	public void setItemNo(Long itemNo) {
		this.itemNo = itemNo;
	}
	public String getSkuName() {
		return skuName;
	}
	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}
	public String getSpec() {
		return spec;
	}
	public void setSpec(String spec) {
		this.spec = spec;
	}
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	/**
	 * The unit price is never combined with quantity here. A price of 2.50 and a quantity of 4
	 * does not produce an amount of 10.00 unless a caller sets it.
	 */
	public BigDecimal getSaleUnitPrice() {
		return saleUnitPrice;
	}
	public void setSaleUnitPrice(BigDecimal saleUnitPrice) {
		this.saleUnitPrice = saleUnitPrice;
	}
	public BigDecimal getQuantity() {
		return quantity;
	}
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}
	public Long getUnitId() {
		return unitId;
	}
	public void setUnitId(Long unitId) {
		this.unitId = unitId;
	}
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public BigDecimal getTaxRate() {
		return taxRate;
	}
	public void setTaxRate(BigDecimal taxRate) {
		this.taxRate = taxRate;
	}
	public BigDecimal getTaxAmt() {
		return taxAmt;
	}
	public void setTaxAmt(BigDecimal taxAmt) {
		this.taxAmt = taxAmt;
	}
	public BigDecimal getUntaxAmt() {
		return untaxAmt;
	}
	public void setUntaxAmt(BigDecimal untaxAmt) {
		this.untaxAmt = untaxAmt;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	/**
	 * amount is stored as given and is not checked against untaxAmt plus taxAmt. Keeping 113.00
	 * equal to 100.00 plus 13.00 is left to whoever fills the line.
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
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
		this.saleOrderCode = saleOrderCode;
	}
	

	public String getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public Long getInspectionId() {
		return inspectionId;
	}

	public void setInspectionId(Long inspectionId) {
		this.inspectionId = inspectionId;
	}

	public String getItemStatus() {
		return itemStatus;
	}
	public void setItemStatus(String itemStatus) {
		this.itemStatus = itemStatus;
	}
	public BigDecimal getQuantityApplied() {
		return quantityApplied;
	}
	public void setQuantityApplied(BigDecimal quantityApplied) {
		this.quantityApplied = quantityApplied;
	}
	public BigDecimal getAmountApplied() {
		return amountApplied;
	}
	public void setAmountApplied(BigDecimal amountApplied) {
		this.amountApplied = amountApplied;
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

	public BigDecimal getOrderAmt() {
		return orderAmt;
	}

	public void setOrderAmt(BigDecimal orderAmt) {
		this.orderAmt = orderAmt;
	}

	public Date getOrderDate() {
		return orderDate;
	}

	/**
	 * The passed Date is kept by reference, so mutating that object afterwards also changes what
	 * getOrderDate returns.
	 */
	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

    public Date getRecvDate() {
        return recvDate;
    }

    /**
     * As with setOrderDate, the receipt Date is stored by reference and may be null.
     */
    public void setRecvDate(Date recvDate) {
        this.recvDate = recvDate;
    }

	@Override
	public String toString() {
		// The output prints recvDate right after itemNo rather than in declaration order, without
		// quotes around values. Null fields print as null, and Dates print through Date.toString,
		// which uses the JVM default time zone.
		return "SaleItemInfo [seq=" + seq + ", itemNo=" + itemNo +", recvDate=" + recvDate +", skuName=" + skuName + ", spec=" + spec + ", model=" + model
				+ ", saleUnitPrice=" + saleUnitPrice + ", quantity=" + quantity + ", unitId=" + unitId + ", unitName="
				+ unitName + ", taxRate=" + taxRate + ", taxAmt=" + taxAmt + ", untaxAmt=" + untaxAmt + ", amount="
				+ amount + ", orderId=" + orderId + ", saleOrderCode=" + saleOrderCode + ", inspectionId=" + inspectionId
				+ ", orderDate="+ orderDate + ", applyNo=" + applyNo + ", itemStatus=" + itemStatus + ", amountApply=" + amountApply
				+ ", quantityApply=" + quantityApply + ", orderAmt=" +orderAmt+
				",quantityApplied="+quantityApplied+",amountApplied="+amountApplied+"]";
	}
}
