/*
 * Carries the filters for a paged query of sale orders that have invoices to receive. The filters
 * are an order code, an order-date range, supplier, purchasing-unit and project ids, a buyer name,
 * pay-order and inspection ids, and an order status. The remaining request state comes from
 * PfscExtReqPageBaseBO, and that base's toString text is appended to this class's own. Every field
 * is a plain mutable property with no validation, so callers set only the filters they need and
 * the consuming query decides what a null filter means.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.util.Date;

/**
 * 销售订单收票查询BO对象
 */
public class BusiQuerySaleOrderInfoReqBO extends PfscExtReqPageBaseBO {
    /**
     * Fixed serial id, so serialized instances stay readable after recompiling as long as the
     * field layout remains compatible; changing it makes previously serialized data fail to
     * deserialize.
     */
    private static final long serialVersionUID = -4922567405516897773L;

    private String isOperUnit;                       // 是否是运营商标识，1为是，0为否
    private String saleOrderCode;                    // 销售订单号
    /**
     * Start and end form a date range over order dates; nothing here checks that the start
     * precedes the end or that both are set.
     */
    private Date orderDateStart;                     // 销售订单开始下单日期
    private Date orderDateEnd;                       // 销售订单结束下单日期
    /**
     * Ids are boxed Long rather than long, so an unset filter is null instead of silently becoming
     * 0.
     */
    private Long supplierNo;                         // 供应商
    private Long purchaseNo;                         // 采购单位
    private Long purchaseProjectId;                  // 采购项目id
    private String purchaserName;                    // 买方名称
    /**
     * payOrderId and payOrderIdYear are independent values; neither is derived from the other in
     * this class.
     */
    private Long payOrderId;                         // 缴费单id
    private Long payOrderIdYear;                     // 年度缴费单id
    private Long inspectionId;                       // 验收单id
    /**
     * Boxed Integer, so an unset status stays null instead of defaulting to 0.
     */
    private Integer orderStatus;                     // 订单状态

    public Long getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public Long getPayOrderIdYear() {
        return payOrderIdYear;
    }

    public void setPayOrderIdYear(Long payOrderIdYear) {
        this.payOrderIdYear = payOrderIdYear;
    }

    public Long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getIsOperUnit() {
        return isOperUnit;
    }

    public void setIsOperUnit(String isOperUnit) {
        this.isOperUnit = isOperUnit;
    }

    public String getSaleOrderCode() {
        return saleOrderCode;
    }

    public void setSaleOrderCode(String saleOrderCode) {
        this.saleOrderCode = saleOrderCode;
    }

    public Date getOrderDateStart() {
        return orderDateStart;
    }

    public void setOrderDateStart(Date orderDateStart) {
        this.orderDateStart = orderDateStart;
    }

    public Date getOrderDateEnd() {
        return orderDateEnd;
    }

    public void setOrderDateEnd(Date orderDateEnd) {
        this.orderDateEnd = orderDateEnd;
    }

    public Long getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(Long supplierNo) {
        this.supplierNo = supplierNo;
    }

    public Long getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(Long purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public Long getPurchaseProjectId() {
        return purchaseProjectId;
    }

    public void setPurchaseProjectId(Long purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    @Override
    public String toString() {
        // Includes the order code, date range, operator flag, supplier, purchasing unit, project
        // and buyer name, followed by the superclass text, but not payOrderId, payOrderIdYear,
        // inspectionId or orderStatus, so log lines built from this method do not show those four
        // filters.
        return "BusiQuerySaleOrderInfoReqBO[" +
                "saleOrderCode=" + saleOrderCode +
                ", orderDateStart=" + orderDateStart +
                ", isOperUnit=" + isOperUnit +
                ", orderDateEnd=" + orderDateEnd +
                ", supplierNo=" + supplierNo +
                ", purchaseNo=" + purchaseNo +
                ", purchaseProjectId=" + purchaseProjectId +
                ", purchaserName=" + purchaserName +
                "." + super.toString() + "]";
    }
}
