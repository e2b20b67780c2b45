/*
 * Request for an order refund. It carries the same order, contract, party and project ids,
 * tax-inclusive order amount, source and business type as the pay request, plus a refund amount
 * and a numeric refund transaction number. Every field is a plain getter/setter pair with no
 * validation or derivation. toString prefixes the inherited base text for logging.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.math.BigDecimal;

public class BusiOrderRefundReqBO extends PfscExtReqBaseBO {
    /**
     * Fixed serialization id; changing it stops instances serialized under the old value from
     * deserializing.
     */
    private static final long serialVersionUID = -3944974775325267239L;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 合同号
     */
    private String saleOrderCode;

    /**
     * 供应商编号
     */
    private String supplierNo;

    /**
     * 采购单位编号
     */
    private Long purchaseUnitNo;

    /**
     * 采购账套id
     */
    private Long purchaseBookNo;

    /**
     * 经营单位编号
     */
    private Long operatingUnitNo;

    /**
     * 项目id
     */
    private Long projectId;
    
    /**
     * 订单金额，含税，单位元，2位小数
     */
    private BigDecimal orderAmt;

    /**
     * 来源
     * */
    private String source;

    /**
     * 业务类型
     */
    private Integer businessType;

    /**
     * 退款金额，单位元，保留2位小数
     */
    private BigDecimal refundAmt;

    /**
     * 退款交易号
     */
    private Long txnNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSaleOrderCode() {
        return saleOrderCode;
    }

    public void setSaleOrderCode(String saleOrderCode) {
        this.saleOrderCode = saleOrderCode;
    }

    public String getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(String supplierNo) {
        this.supplierNo = supplierNo;
    }

    public Long getPurchaseUnitNo() {
        return purchaseUnitNo;
    }

    public void setPurchaseUnitNo(Long purchaseUnitNo) {
        this.purchaseUnitNo = purchaseUnitNo;
    }

    public Long getPurchaseBookNo() {
        return purchaseBookNo;
    }

    public void setPurchaseBookNo(Long purchaseBookNo) {
        this.purchaseBookNo = purchaseBookNo;
    }

    public Long getOperatingUnitNo() {
        return operatingUnitNo;
    }

    public void setOperatingUnitNo(Long operatingUnitNo) {
        this.operatingUnitNo = operatingUnitNo;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    /**
     * Stored unchecked: nothing here compares it with orderAmt or forces two decimals. A refundAmt
     * of 150.00 against an orderAmt of 100.00 passes through this object unchanged.
     */
    public void setRefundAmt(BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public Long getTxnNo() {
        return txnNo;
    }

    /**
     * Held as a Long, while the refund response carries its txnNo as a String, so a value moved
     * between the two needs a conversion.
     */
    public void setTxnNo(Long txnNo) {
        this.txnNo = txnNo;
    }

    @Override
    public String toString() {
        // Adds this class's fields directly after the base text with no separator. refundAmt and
        // txnNo close the list, and null values print as null.
        return super.toString() +
                "BusiOrderRefundReqBO{" +
                "orderNo='" + orderNo + '\'' +
                ", saleOrderCode='" + saleOrderCode + '\'' +
                ", supplierNo='" + supplierNo + '\'' +
                ", purchaseUnitNo=" + purchaseUnitNo +
                ", purchaseBookNo=" + purchaseBookNo +
                ", operatingUnitNo=" + operatingUnitNo +
                ", projectId=" + projectId +
                ", orderAmt=" + orderAmt +
                ", source='" + source + '\'' +
                ", businessType=" + businessType +
                ", refundAmt=" + refundAmt +
                ", txnNo=" + txnNo +
                '}';
    }
}
