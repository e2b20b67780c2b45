/*
 * Mutable bean holding one sales order line in full: the item and its matching purchase line
 * number, SKU with spec, model and unit, price, quantity, tax rate and amounts, the owning sales
 * and purchase orders, and a second quantity, price and unit set suffixed Sale. It has no
 * behaviour beyond accessors and toString, so any agreement between quantity, price and amounts,
 * or between the plain and Sale-suffixed fields, is whatever the code filling it sets. It shares
 * seq, itemNo, inspectionId and applyNo with SaleItemApplyInfo, but stores applyNo untrimmed.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;

/**
 * No constructor, equals or hashCode is declared, so instances start with every field null and
 * compare by identity, which matters if they go into sets or serve as map keys.
 */
public class SaleItemInfo {
    //主键ID
    private Long seq;
    //销售订单明细行号
    private Long itemNo;
    //采购订单明细行号
    private Long purchaseItemNo;
    //物料编码
    private Long skuId;
    //物料名称
    private String skuName;
    //规格
    private String spec;
    //型号
    private String model;
    //销售单价
    private BigDecimal saleUnitPrice;
    //数量
    private BigDecimal quantity;
    //单位ID
    private Long unitId;
    //单位名称
    private String unitName;
    //税率
    private BigDecimal taxRate;
    //税额
    private BigDecimal taxAmt;
    //未税金额
    private BigDecimal untaxAmt;
    //金额
    private BigDecimal amount;
    //销售订单主键ID
    private Long orderId;
    //销售订单编号
    private String saleOrderCode;
    /**
     * Together with saleContractCode, this field is left out of toString, so text built from it
     * shows neither the order name nor the contract code.
     */
    private String saleOrderName;
    //销售合同号
    private String saleContractCode;

    /**
     * Same name and Long type as on SaleItemApplyInfo and SaleAndPurchaseOrderInfo, so values copy
     * across with a plain get and set.
     */
    private Long inspectionId;
    //采购订单主键ID
    private Long purchaseOrderId;

    private String applyNo;
    //明细状态
    private String itemStatus;

    /**
     * An Integer wrapper, not int: an unset value is null, so comparing it with a number must
     * check for null first or unboxing throws NullPointerException.
     */
    private Integer refundLock;

    /**
     * Held as a Long, so a code written as text with leading zeros loses them once parsed into
     * this field.
     */
    private Long taxCatCode;

    /**
     * A String, unlike the numeric skuId, so it can hold identifiers that are not numbers.
     */
    private String extSkuId;

    /**
     * This field and amountApplied are independent: nothing here derives them from quantity or
     * amount, so each must be set explicitly.
     */
    private BigDecimal quantityApplied;

    private BigDecimal amountApplied;

    /**
     * These three Sale-suffixed fields have no link in code to quantity, saleUnitPrice and
     * unitName; setting one set leaves the other unchanged.
     */
    private BigDecimal quantitySale;

    private BigDecimal saleUnitPriceSale;

    private String unitNameSale;

    /**
     * A BigDecimal with no scale or range enforced; it is stored in whatever form the caller
     * passes.
     */
    private BigDecimal settleRate;

    private String figureNo;

    /**
     * Like the other money fields a BigDecimal, so equals compares scale too: 5.0 and 5.00 are
     * unequal, while compareTo returns 0.
     */
    private BigDecimal commDealServiceFee;

    public String getSaleOrderName() {
        return saleOrderName;
    }

    public void setSaleOrderName(String saleOrderName) {
        this.saleOrderName = saleOrderName;
    }

    public String getSaleContractCode() {
        return saleContractCode;
    }

    public void setSaleContractCode(String saleContractCode) {
        this.saleContractCode = saleContractCode;
    }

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

    public Long getPurchaseItemNo() {
        return purchaseItemNo;
    }

    public void setPurchaseItemNo(Long purchaseItemNo) {
        this.purchaseItemNo = purchaseItemNo;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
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

    public BigDecimal getSaleUnitPrice() {
        return saleUnitPrice;
    }

    public void setSaleUnitPrice(BigDecimal saleUnitPrice) {
        this.saleUnitPrice = saleUnitPrice;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Changing quantity leaves amount, taxAmt and quantityApplied as they were.
     */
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

    /**
     * Stored with no scale or range check; taxAmt and untaxAmt are not recalculated when the rate
     * changes.
     */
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
     * Does not touch taxAmt or untaxAmt, so a caller changing one amount must keep the three
     * consistent itself.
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

    public Long getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public void setPurchaseOrderId(Long purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public String getApplyNo() {
        return applyNo;
    }

    /**
     * Stored exactly as given; unlike SaleItemApplyInfo.setApplyNo it does not trim, so a value
     * copied between the two may differ in surrounding whitespace.
     */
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

    public Integer getRefundLock() {
        return refundLock;
    }

    public void setRefundLock(Integer refundLock) {
        this.refundLock = refundLock;
    }

    public Long getTaxCatCode() {
        return taxCatCode;
    }

    public void setTaxCatCode(Long taxCatCode) {
        this.taxCatCode = taxCatCode;
    }

    public String getExtSkuId() {
        return extSkuId;
    }

    public void setExtSkuId(String extSkuId) {
        this.extSkuId = extSkuId;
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

    public BigDecimal getQuantitySale() {
        return quantitySale;
    }

    public void setQuantitySale(BigDecimal quantitySale) {
        this.quantitySale = quantitySale;
    }

    public BigDecimal getSaleUnitPriceSale() {
        return saleUnitPriceSale;
    }

    public void setSaleUnitPriceSale(BigDecimal saleUnitPriceSale) {
        this.saleUnitPriceSale = saleUnitPriceSale;
    }

    public String getUnitNameSale() {
        return unitNameSale;
    }

    public void setUnitNameSale(String unitNameSale) {
        this.unitNameSale = unitNameSale;
    }

    public BigDecimal getSettleRate() {
        return settleRate;
    }

    public void setSettleRate(BigDecimal settleRate) {
        this.settleRate = settleRate;
    }

    public String getFigureNo() {
        return figureNo;
    }

    public void setFigureNo(String figureNo) {
        this.figureNo = figureNo;
    }

    public BigDecimal getCommDealServiceFee() {
        return commDealServiceFee;
    }

    public void setCommDealServiceFee(BigDecimal commDealServiceFee) {
        this.commDealServiceFee = commDealServiceFee;
    }

    /**
     * Builds the text in declaration order, skipping saleOrderName and saleContractCode. String
     * fields are wrapped in single quotes, so an empty value prints as '' and a null as 'null'.
     * Numbers and BigDecimal values print bare with their scale, as in amount=12.50.
     */
    @Override
    public String toString() {
        return "SaleItemInfo{" +
                "seq=" + seq +
                ", itemNo=" + itemNo +
                ", purchaseItemNo=" + purchaseItemNo +
                ", skuId=" + skuId +
                ", skuName='" + skuName + '\'' +
                ", spec='" + spec + '\'' +
                ", model='" + model + '\'' +
                ", saleUnitPrice=" + saleUnitPrice +
                ", quantity=" + quantity +
                ", unitId=" + unitId +
                ", unitName='" + unitName + '\'' +
                ", taxRate=" + taxRate +
                ", taxAmt=" + taxAmt +
                ", untaxAmt=" + untaxAmt +
                ", amount=" + amount +
                ", orderId=" + orderId +
                ", saleOrderCode='" + saleOrderCode + '\'' +
                ", inspectionId=" + inspectionId +
                ", purchaseOrderId=" + purchaseOrderId +
                ", applyNo='" + applyNo + '\'' +
                ", itemStatus='" + itemStatus + '\'' +
                ", refundLock=" + refundLock +
                ", taxCatCode=" + taxCatCode +
                ", extSkuId='" + extSkuId + '\'' +
                ", quantityApplied=" + quantityApplied +
                ", amountApplied=" + amountApplied +
                ", quantitySale=" + quantitySale +
                ", saleUnitPriceSale=" + saleUnitPriceSale +
                ", unitNameSale='" + unitNameSale + '\'' +
                ", settleRate=" + settleRate +
                ", figureNo='" + figureNo + '\'' +
                ", commDealServiceFee=" + commDealServiceFee +
                '}';
    }
}
