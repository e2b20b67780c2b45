/*
 * Describes one line of a goods-receipt entry: when and under which number it was recorded, the
 * item and its spec, model, unit, quantity, purchase and sale prices, tax figures, and the order,
 * invoice, item and SKU it belongs to. It is a serializable bean of getters and setters with no
 * equals or hashCode. Five Long fields start at -1 instead of null. getOrderBy returns a
 * normalized value, while toString shows every field raw.
 */
package com.zenronix.pfsc.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ReceiptInfoPO implements Serializable {
    /**
     * Fixed serial version; keep it unchanged or previously serialized instances will no longer
     * deserialize.
     */
    private static final long serialVersionUID = 7508796788352619284L;
    private Date entryDate=null;//入账时间
    private String entryNo;//入账编号
    /**
     * Starts at -1, so an unset value reads as -1 rather than null; unitId, orderNo, itemNo and
     * skuId use the same default, while the setters still accept null.
     */
    private Long seq=-1L;//序号
    private String itemName=null;//商品名称
    private String notificationNo;//请购单号
    private String spec=null;//规格
    private String model=null;//型号
    private BigDecimal purchaseUnitPrice=null;//采购不含税单价
    private Long unitId=-1L;//单位ID
    private String unitName=null;//单位名称
    private BigDecimal quantity=null;//实际入库数量
    /**
     * taxPercent, taxAmt and notTaxAmt are held independently; the class does not derive the tax
     * amount from the rate and net amount, so consistency is up to whoever fills them.
     */
    private BigDecimal taxPercent=null;//税率
    private BigDecimal taxAmt=null;//入账税额（元）
    private BigDecimal notTaxAmt=null;//入账金额（不含税）
    private Long orderNo=-1L;//订单号
    private String invoiceNo=null;//发票号
    private String invoiceCode=null;//发票代码
    private BigDecimal saleUnitPrice=null;//订单售价
    private Long itemNo=-1L;//商品编码
    private Long skuId=-1L;//SKU ID
    /**
     * Stored raw; only the getter normalizes it.
     */
    private String orderBy=null;//排序用

    public Date getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(Date entryDate) {
        this.entryDate = entryDate;
    }

    public String getEntryNo() {
        return entryNo;
    }

    public void setEntryNo(String entryNo) {
        this.entryNo = entryNo;
    }

    public Long getSeq() {
        return seq;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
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

    public BigDecimal getPurchaseUnitPrice() {
        return purchaseUnitPrice;
    }

    public void setPurchaseUnitPrice(BigDecimal purchaseUnitPrice) {
        this.purchaseUnitPrice = purchaseUnitPrice;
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

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(BigDecimal taxPercent) {
        this.taxPercent = taxPercent;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public BigDecimal getNotTaxAmt() {
        return notTaxAmt;
    }

    public void setNotTaxAmt(BigDecimal notTaxAmt) {
        this.notTaxAmt = notTaxAmt;
    }

    public Long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public BigDecimal getSaleUnitPrice() {
        return saleUnitPrice;
    }

    public void setSaleUnitPrice(BigDecimal saleUnitPrice) {
        this.saleUnitPrice = saleUnitPrice;
    }

    public Long getItemNo() {
        return itemNo;
    }

    public void setItemNo(Long itemNo) {
        this.itemNo = itemNo;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getOrderBy() {
        // Null becomes an empty string and any other value is trimmed, so " seq asc " yields "seq
        // asc".
        return orderBy==null?"":orderBy.trim();
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public String toString() {
        // Prints all 21 fields. The -1 defaults show as -1, and orderBy shows unnormalized, as
        // orderBy='null' when unset.
        return "ReceiptInfoPO{" +
                "entryDate=" + entryDate +
                ", entryNo='" + entryNo + '\'' +
                ", seq=" + seq +
                ", itemName='" + itemName + '\'' +
                ", notificationNo='" + notificationNo + '\'' +
                ", spec='" + spec + '\'' +
                ", model='" + model + '\'' +
                ", purchaseUnitPrice=" + purchaseUnitPrice +
                ", unitId=" + unitId +
                ", unitName='" + unitName + '\'' +
                ", quantity=" + quantity +
                ", taxPercent=" + taxPercent +
                ", taxAmt=" + taxAmt +
                ", notTaxAmt=" + notTaxAmt +
                ", orderNo=" + orderNo +
                ", invoiceNo='" + invoiceNo + '\'' +
                ", invoiceCode='" + invoiceCode + '\'' +
                ", saleUnitPrice=" + saleUnitPrice +
                ", itemNo=" + itemNo +
                ", skuId=" + skuId +
                ", orderBy='" + orderBy + '\'' +
                '}';
    }
}
