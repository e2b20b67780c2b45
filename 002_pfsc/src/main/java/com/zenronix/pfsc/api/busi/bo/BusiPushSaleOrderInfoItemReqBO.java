/*
 * Holds one order line of a push request: product identity, unit price, quantity, tax and
 * settlement figures for a single item, carried in the item list of the wrapping request bean. It
 * is a plain mutable bean with no validation or arithmetic, so any field may be null and nothing
 * ties the amount to price times quantity. It is Serializable so it can cross service calls, and
 * toString gives a one-line dump for logs.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 暂估接口入参ITEM
 */
public class BusiPushSaleOrderInfoItemReqBO implements Serializable {
    /**
     * Java serialization compares this value with the receiving side's class, so changing it makes
     * instances written with the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1625846964170383401L;

    /**
     * 订单序号
     */
    private Long itemNo;

    /**
     * 采购项目号
     */
    private Long purchaseItemNo;

    /**
     * 商品编码
     */
    private Long skuId;

    /**
     * 商品名称
     */
    private String skuName;

    /**
     * 商品规格
     */
    private String spec;

    /**
     * 商品型号
     */
    private String model;

    /**
     * 商品货号
     */
    private String figureNo;

    /**
     * 单价
     */
    private BigDecimal saleUnitPrice;

    /**
     * 数量
     */
    private BigDecimal quantity;

    /**
     * 单位名称 ？
     */
    private String unitName;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 金额
     */
    private BigDecimal amount;

    /**
     * 外部商品编码
     */
    private String extSkuId;

    /**
     * 结算比率
     */
    private BigDecimal settleRate;

    /**
     * Kept exactly as given together with denominator; no code here relates the two to each other
     * or to settleRate, and any values, zero included, are accepted.
     */
    private Integer molecule;

    /**
     * Boxed, so an unset value stays null rather than 0, and code that unboxes it must check for
     * null first.
     */
    private Integer denominator;

    /**
     * 结算单位
     */
    private String settleUnit;

    /**
     * 税率id
     */
    private String taxId;

    /**
     * 综合平台服务费金额
     */
    private BigDecimal commDealServiceFee;

    /**
     * Separate from the head bean's own orderId; nothing here keeps the two in step, so the
     * producer must fill both consistently.
     */
    private Long orderId;


    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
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

    public String getFigureNo() {
        return figureNo;
    }

    public void setFigureNo(String figureNo) {
        this.figureNo = figureNo;
    }

    public BigDecimal getSaleUnitPrice() {
        return saleUnitPrice;
    }

    /**
     * BigDecimal keeps decimal money exact, and the setter stores the value without rounding or
     * rescaling, so 10.50 and 10.5 stay distinct under BigDecimal.equals and should be compared
     * with compareTo.
     */
    public void setSaleUnitPrice(BigDecimal saleUnitPrice) {
        this.saleUnitPrice = saleUnitPrice;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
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

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Not computed from price and quantity: setting quantity 3 at price 10.50 leaves amount
     * untouched until the caller sets 31.50 itself.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getExtSkuId() {
        return extSkuId;
    }

    public void setExtSkuId(String extSkuId) {
        this.extSkuId = extSkuId;
    }

    public BigDecimal getSettleRate() {
        return settleRate;
    }

    public void setSettleRate(BigDecimal settleRate) {
        this.settleRate = settleRate;
    }

    public Integer getMolecule() {
        return molecule;
    }

    public void setMolecule(Integer molecule) {
        this.molecule = molecule;
    }

    public Integer getDenominator() {
        return denominator;
    }

    public void setDenominator(Integer denominator) {
        this.denominator = denominator;
    }

    public String getSettleUnit() {
        return settleUnit;
    }

    public void setSettleUnit(String settleUnit) {
        this.settleUnit = settleUnit;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public BigDecimal getCommDealServiceFee() {
        return commDealServiceFee;
    }

    public void setCommDealServiceFee(BigDecimal commDealServiceFee) {
        this.commDealServiceFee = commDealServiceFee;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are printed bare, so a null skuName
        // shows as skuName='null' and cannot be told apart from the literal text null.
        return "BusiPushSaleOrderInfoItemReqBO{" +
                "itemNo=" + itemNo +
                ", purchaseItemNo=" + purchaseItemNo +
                ", skuId=" + skuId +
                ", skuName='" + skuName + '\'' +
                ", spec='" + spec + '\'' +
                ", model='" + model + '\'' +
                ", figureNo='" + figureNo + '\'' +
                ", saleUnitPrice=" + saleUnitPrice +
                ", quantity=" + quantity +
                ", unitName='" + unitName + '\'' +
                ", taxRate=" + taxRate +
                ", amount=" + amount +
                ", extSkuId='" + extSkuId + '\'' +
                ", settleRate=" + settleRate +
                ", molecule=" + molecule +
                ", denominator=" + denominator +
                ", settleUnit='" + settleUnit + '\'' +
                ", taxId='" + taxId + '\'' +
                ", commDealServiceFee=" + commDealServiceFee +
                '}';
    }
}
