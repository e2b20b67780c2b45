/*
 * Holds one order item line as a plain serializable bean: identifiers that link it to the order,
 * the purchase order and an inspection record, product description fields, and money, quantity and
 * tax values as BigDecimal. Callers fill it through the setters and read it back through the
 * getters. No method computes, checks or derives one field from another, so amounts, tax and
 * totals are only as consistent as whoever set them. The request types in this package carry lists
 * of it, and their toString output embeds this class's toString for each item.
 */
package com.zenronix.pfsc.api.invoice.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Every field starts as null and may stay null, because all are wrapper or reference types and
 * neither the implicit constructor nor any setter fills defaults. Readers must null-check before
 * arithmetic such as multiplying saleUnitPrice by quantity.
 */
public class BusiPushOrderInfoItemBO implements Serializable {
    /**
     * Fixed so that items serialized before a field is added or removed still deserialize;
     * changing the number makes earlier serialized items fail with an InvalidClassException.
     */
    private static final long serialVersionUID = -3204215850920498691L;
    //订单主键
    private Long orderId;
    //订单项主键
    private Long ordItemId;
    //检验单项ID
    private Long inspectionId;
    //采购单订单
    private Long purchaseOrderNo;
    // 物料行号
    private Long itemNo;
    //采购单项行号
    private Long purchaseItemNo;
    //商品ID
    private Long skuId;
    //商品名称
    private String skuName;
    //SPEC
    private String spec;
    //MODEL
    private String model;
    //图号
    private String figureNo;
    //含税销售单价
    private BigDecimal saleUnitPrice;
    //含税结算数量
    private BigDecimal quantity;
    //退货数量
    private BigDecimal returnQuantity;
    //计量单位
    private String unitName;
    //税率
    private BigDecimal taxRate;
    //金额
    private BigDecimal amount;
    //税额
    private BigDecimal taxAmt;
    //不含税金额
    private BigDecimal unTaxAmt;
    //外部商品ID(存京标码)
    private String extSkuId;
    //折算率
    private BigDecimal settleRate;
    //材料申领分子
    private Integer molecule;
    //材料申领分母
    private Integer denominator;
    //结算计量单位
    private String settleUnit;
    //税收分类编码
    private String taxCatCode;
    //红包金额
    private BigDecimal redEnvelopeFee;
    //优惠金额
    private BigDecimal reduceFee;
    //总金额
    private BigDecimal totalAmt;
    /**
     * 关联外部订单ID
     */
    private String lmOrderId;
    /**
     * 关联外部子订单ID
     */
    private String lmSubOrderId;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public Long getPurchaseOrderNo() {
        return purchaseOrderNo;
    }

    public void setPurchaseOrderNo(Long purchaseOrderNo) {
        this.purchaseOrderNo = purchaseOrderNo;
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

    /**
     * Returns the stored BigDecimal with its scale unchanged, so 12.5 and 12.50 come back as
     * different values; equals treats them as unequal, while compareTo treats them as equal.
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

    /**
     * Stores the value without checks, so zero, negative or null is accepted, and it is not
     * compared with returnQuantity anywhere in this class.
     */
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

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public BigDecimal getUnTaxAmt() {
        return unTaxAmt;
    }

    public void setUnTaxAmt(BigDecimal unTaxAmt) {
        this.unTaxAmt = unTaxAmt;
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

    /**
     * Both numerator and denominator are Integer rather than BigDecimal, and no division happens
     * in this class. A caller forming the ratio must handle a null or zero denominator itself; for
     * example, 1 divided by 0 in integer arithmetic throws ArithmeticException.
     */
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

    public String getTaxCatCode() {
        return taxCatCode;
    }

    public void setTaxCatCode(String taxCatCode) {
        this.taxCatCode = taxCatCode;
    }

    public BigDecimal getRedEnvelopeFee() {
        return redEnvelopeFee;
    }

    public void setRedEnvelopeFee(BigDecimal redEnvelopeFee) {
        this.redEnvelopeFee = redEnvelopeFee;
    }

    public BigDecimal getReduceFee() {
        return reduceFee;
    }

    public void setReduceFee(BigDecimal reduceFee) {
        this.reduceFee = reduceFee;
    }

    /**
     * Returned exactly as set, because nothing here derives totalAmt from amount, redEnvelopeFee
     * or reduceFee.
     */
    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    public BigDecimal getReturnQuantity() {
        return returnQuantity;
    }

    public void setReturnQuantity(BigDecimal returnQuantity) {
        this.returnQuantity = returnQuantity;
    }

    public String getLmOrderId() {
        return lmOrderId;
    }

    public void setLmOrderId(String lmOrderId) {
        this.lmOrderId = lmOrderId;
    }

    public String getLmSubOrderId() {
        return lmSubOrderId;
    }

    public void setLmSubOrderId(String lmSubOrderId) {
        this.lmSubOrderId = lmSubOrderId;
    }

    public Long getOrdItemId() {
        return ordItemId;
    }

    public void setOrdItemId(Long ordItemId) {
        this.ordItemId = ordItemId;
    }

    /**
     * Builds a one-line dump of all thirty fields in declaration order. String fields are wrapped
     * in single quotes and numeric fields are not, and a null in either case prints as the word
     * null. For example, orderId 5 and skuName bolt with nothing else set give
     * BusiPushOrderInfoItemBO{orderId=5, ordItemId=null, ..., skuName='bolt', ...}, and a null
     * skuName shows as skuName='null'.
     */
    @Override
    public String toString() {
        // BigDecimal fields print through their own toString, so a value with negative scale, such
        // as one parsed from 1E+3, appears as 1E+3 rather than 1000. There is no super call
        // because the class extends only Object.
        return "BusiPushOrderInfoItemBO{" +
                "orderId=" + orderId +
                ", ordItemId=" + ordItemId +
                ", inspectionId=" + inspectionId +
                ", purchaseOrderNo=" + purchaseOrderNo +
                ", itemNo=" + itemNo +
                ", purchaseItemNo=" + purchaseItemNo +
                ", skuId=" + skuId +
                ", skuName='" + skuName + '\'' +
                ", spec='" + spec + '\'' +
                ", model='" + model + '\'' +
                ", figureNo='" + figureNo + '\'' +
                ", saleUnitPrice=" + saleUnitPrice +
                ", quantity=" + quantity +
                ", returnQuantity=" + returnQuantity +
                ", unitName='" + unitName + '\'' +
                ", taxRate=" + taxRate +
                ", amount=" + amount +
                ", taxAmt=" + taxAmt +
                ", unTaxAmt=" + unTaxAmt +
                ", extSkuId='" + extSkuId + '\'' +
                ", settleRate=" + settleRate +
                ", molecule=" + molecule +
                ", denominator=" + denominator +
                ", settleUnit='" + settleUnit + '\'' +
                ", taxCatCode='" + taxCatCode + '\'' +
                ", redEnvelopeFee=" + redEnvelopeFee +
                ", reduceFee=" + reduceFee +
                ", totalAmt=" + totalAmt +
                ", lmOrderId='" + lmOrderId + '\'' +
                ", lmSubOrderId='" + lmSubOrderId + '\'' +
                '}';
    }
}
