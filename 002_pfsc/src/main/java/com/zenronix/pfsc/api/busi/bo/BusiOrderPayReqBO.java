/*
 * Request carrying one order's payment data: the ids of the order, contract, supplier, purchasing
 * unit, account book, operating unit and project, plus the tax-inclusive amount, source, business
 * type and pay-mode flag. Callers fill it one field at a time through the setters and read it back
 * through the getters. Nothing is checked or derived along the way. toString adds these fields
 * after the inherited base text for logging.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.math.BigDecimal;

public class BusiOrderPayReqBO extends PfscExtReqBaseBO {
    /**
     * Fixed serialization id; changing it stops instances serialized under the old value from
     * deserializing.
     */
    private static final long serialVersionUID = 7223134124794846754L;

    /**
     * 订单号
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
     * 合同付款标志 0:非任意付 1:任意付
     */
    private Integer anyPayFlag;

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

    /**
     * Stores the amount exactly as passed in. No scale of 2 and no rounding is applied here, so a
     * value such as 1234.5 or 1234.567 passes through unchanged.
     */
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

    public Integer getAnyPayFlag() {
        return anyPayFlag;
    }

    /**
     * Accepts any Integer, including null. Only 0 and 1 carry meaning, and nothing here rejects
     * other values.
     */
    public void setAnyPayFlag(Integer anyPayFlag) {
        this.anyPayFlag = anyPayFlag;
    }

    @Override
    public String toString() {
        // The inherited text comes first, with no separator before the class name. String fields
        // are quoted, and unset fields print as null, e.g. ...BusiOrderPayReqBO{orderNo='A1',
        // saleOrderCode='null' ... }.
        return super.toString() +
                "BusiOrderPayReqBO{" +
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
                ", anyPayFlag=" + anyPayFlag +
                '}';
    }
}
