/*
 * Describes one item row of a purchase order pushed for payment: identification, descriptive
 * attributes, unit prices, quantity, tax rate, amounts with and without tax, tax amount, and
 * settlement conversion data. It is a standalone Serializable holder rather than a subclass of the
 * request base. BusiPushPayPurchaseOrderInfoReqBO uses it as the element type of its item list. No
 * field is computed from another; each getter returns what its setter last stored.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 采购订单详情-订单商品信息bo pushPayPurchaseOrderInfo使用
 */
public class BusiPushPayPurchaseOrderInfoItemReqBO implements Serializable {
    /**
     * Fixed serialization id for Serializable; changing it stops instances written under the old
     * value from being read back.
     */
    private static final long serialVersionUID = -1816316647329127623L;

    /**
     * 商品行号
     */
    private Long itemNo;

    /**
     * 商品名称
     */
    private String itemName;

    /**
     * 规格/规格型号
     */
    private String spec;

    /**
     * 型号
     */
    private String model;

    /**
     * 图号
     */
    private String figureNo;

    /**
     * 采购单价（含税）
     */
    private BigDecimal purchaseUnitPrice;

    /**
     * 单位
     */
    private String unitName;

    /**
     * 数量（采购订单商清单中的商品数量）
     */
    private BigDecimal quantity;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 销售单价（含税）
     */
    private BigDecimal saleUnitPrice;

    /**
     * 金额（含税）
     */
    private BigDecimal amount;

    /**
     * 金额（不含税）
     */
    private BigDecimal untaxAmt;

    /**
     * 税额
     */
    private BigDecimal taxAmt;

    /**
     * 商品id
     */
    private Long skuId;

    /**
     * 结算比率
     */
    private BigDecimal settleRate;

    /**
     * 分子
     */
    private Integer molecule;

    /**
     * 分母
     */
    private Integer denominator;

    /**
     * 结算单位
     */
    private String settleUnit;

    /**
     * 外部商品id
     */
    private String extSkuId;

    public Long getItemNo() {
        return itemNo;
    }

    public void setItemNo(Long itemNo) {
        this.itemNo = itemNo;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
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

    public BigDecimal getPurchaseUnitPrice() {
        return purchaseUnitPrice;
    }

    /**
     * The tax-inclusive unit price is stored as given. amount is set on its own and is not
     * computed here from price times quantity.
     */
    public void setPurchaseUnitPrice(BigDecimal purchaseUnitPrice) {
        this.purchaseUnitPrice = purchaseUnitPrice;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * BigDecimal allows fractional quantities such as 2.5, and no sign or scale check is made.
     */
    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getSaleUnitPrice() {
        return saleUnitPrice;
    }

    public void setSaleUnitPrice(BigDecimal saleUnitPrice) {
        this.saleUnitPrice = saleUnitPrice;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    /**
     * Stored as given; this class does not fix whether a rate is written as a fraction or as a
     * percentage.
     */
    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    /**
     * amount, untaxAmt and taxAmt are three separate fields. Nothing here checks that untaxAmt
     * plus taxAmt equals amount, e.g. 100.00 + 13.00 against 113.00.
     */
    public void setUntaxAmt(BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public BigDecimal getSettleRate() {
        return settleRate;
    }

    /**
     * Kept apart from molecule and denominator; nothing here derives one from the others or checks
     * that they agree.
     */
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

    /**
     * Accepts zero or null; no check against either is made here.
     */
    public void setDenominator(Integer denominator) {
        this.denominator = denominator;
    }

    public String getSettleUnit() {
        return settleUnit;
    }

    public void setSettleUnit(String settleUnit) {
        this.settleUnit = settleUnit;
    }

    public String getExtSkuId() {
        return extSkuId;
    }

    /**
     * Typed as a String, unlike the Long skuId, so external ids are not limited to numbers.
     */
    public void setExtSkuId(String extSkuId) {
        this.extSkuId = extSkuId;
    }

    @Override
    public String toString() {
        // Lists all nineteen fields in declaration order and quotes the String ones. No base text
        // appears, because the class has no superclass besides Object.
        return "BusiPushPayPurchaseOrderInfoItemReqBO{" +
                "itemNo=" + itemNo +
                ", itemName='" + itemName + '\'' +
                ", spec='" + spec + '\'' +
                ", model='" + model + '\'' +
                ", figureNo='" + figureNo + '\'' +
                ", purchaseUnitPrice=" + purchaseUnitPrice +
                ", unitName='" + unitName + '\'' +
                ", quantity=" + quantity +
                ", taxRate=" + taxRate +
                ", saleUnitPrice=" + saleUnitPrice +
                ", amount=" + amount +
                ", untaxAmt=" + untaxAmt +
                ", taxAmt=" + taxAmt +
                ", skuId=" + skuId +
                ", settleRate=" + settleRate +
                ", molecule=" + molecule +
                ", denominator=" + denominator +
                ", settleUnit='" + settleUnit + '\'' +
                ", extSkuId='" + extSkuId + '\'' +
                '}';
    }
}
