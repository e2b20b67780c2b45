package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.util.Date;

/**
 * Carries the filters for a paged purchase order query: source, order date range, supplier and
 * purchasing unit numbers, order code and operating unit id. Paging comes from
 * PfscExtReqPageBaseBO, and each field has a plain getter and setter.
 */
public class QueryPayPurchaseOrderInfoForPurchaseOrgReqBO extends PfscExtReqPageBaseBO {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private Long source;// 来源
    /**
     * The two dates are independent bounds. Their order is not checked here, and either may be
     * null.
     */
    private Date orderDateStart, orderDateEnd;// 下单日期，区间：start、end
    private Long supplierNo;// 供应商编号
    private Long purchaseNo;// 采购单位编号
    private String purchaseOrderCode;// 采购项目单号
    private Long operUnitNo;// 当前操作单位ID

    public Long getSource() {
        return source;
    }
    public void setSource(Long source) {
        this.source = source;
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

    public String getPurchaseOrderCode() {
        return purchaseOrderCode;
    }

    public void setPurchaseOrderCode(String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    public Long getOperUnitNo() {
        return operUnitNo;
    }
    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    /**
     * Lists only the seven fields declared here, not the inherited paging fields. It prints
     * purchaseOrderCode second, although that field is declared later, and null values print as
     * "null".
     */
    @Override
    public String toString() {
        return "QueryPayPurchaseOrderInfoForPurchaseOrgReqBO [source=" + source + ", purchaseOrderCode="
                + purchaseOrderCode + ", orderDateStart=" + orderDateStart + ", orderDateEnd=" + orderDateEnd
                + ", supplierNo=" + supplierNo + ", purchaseNo=" + purchaseNo + ", operUnitNo=" + operUnitNo + "]";
    }
}
