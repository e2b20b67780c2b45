/*
 * Carries the filters for a paged purchase order query: a source, an order code, supplier and
 * purchasing unit numbers, an order date range, a receive date range, an amount range, two
 * department ids, an operating unit id, a status string and a branch company id. Paging fields
 * come from PfscExtReqPageBaseBO. Each filter has a plain getter and setter with no checks, and
 * the class defines no equals, hashCode or toString of its own.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.math.BigDecimal;
import java.util.Date;

public class QueryPayPurchaseOrderInfoDlzqReqBO extends PfscExtReqPageBaseBO {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
     * the field layout stays compatible. Change it only when that layout breaks compatibility.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Ids and numbers use Long rather than long, so a filter can be left null instead of
     * defaulting to 0.
     */
    private Long source;// 来源
    private String purchaseOrderCode;// 采购项目单号
    /**
     * Each range is held as two independent bounds. Nothing here checks that start is not after
     * end, and either bound may be null.
     */
    private Date orderDateStart, orderDateEnd;// 下单日期，区间：start、end
    private Long supplierNo;// 供应商编号
    private Long purchaseNo;// 采购单位编号
    private Date recvDateStart, recvDateEnd;// 应收到货日期，区间：start、end
    /**
     * min and max are likewise stored unchecked and independent of each other, and BigDecimal
     * keeps whatever scale the caller gave.
     */
    private BigDecimal minOrderAmt, maxOrderAmt;// 采购项目金额区间，最小值与最大值
    private Long professionalDepartId;// 执行单位ID（物资采购专业部门）
    private Long serviceDepartId;// 执行单位ID（法规标准中心）
    private Long operUnitNo;// 当前操作单位ID
    /**
     * Stored and returned as the raw string, with no parsing or validation in this class.
     */
    private String orderStatus2;
    private Long branchCompany;// 用户所在分公司id

    public Long getSource() {
        return source;
    }
    public void setSource(Long source) {
        this.source = source;
    }

    public String getPurchaseOrderCode() {
        return purchaseOrderCode;
    }

    public void setPurchaseOrderCode(String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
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

    public Date getRecvDateStart() {
        return recvDateStart;
    }

    public void setRecvDateStart(Date recvDateStart) {
        this.recvDateStart = recvDateStart;
    }

    public Date getRecvDateEnd() {
        return recvDateEnd;
    }

    public void setRecvDateEnd(Date recvDateEnd) {
        this.recvDateEnd = recvDateEnd;
    }

    public BigDecimal getMinOrderAmt() {
        return minOrderAmt;
    }

    public void setMinOrderAmt(BigDecimal minOrderAmt) {
        this.minOrderAmt = minOrderAmt;
    }

    public BigDecimal getMaxOrderAmt() {
        return maxOrderAmt;
    }

    public void setMaxOrderAmt(BigDecimal maxOrderAmt) {
        this.maxOrderAmt = maxOrderAmt;
    }

    public Long getProfessionalDepartId() {
        return professionalDepartId;
    }

    public void setProfessionalDepartId(Long professionalDepartId) {
        this.professionalDepartId = professionalDepartId;
    }

    public Long getServiceDepartId() {
        return serviceDepartId;
    }

    public void setServiceDepartId(Long serviceDepartId) {
        this.serviceDepartId = serviceDepartId;
    }

    public Long getOperUnitNo() {
        return operUnitNo;
    }

    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public String getOrderStatus2() {
        return orderStatus2;
    }

    public void setOrderStatus2(String orderStatus2) {
        this.orderStatus2 = orderStatus2;
    }

    public Long getBranchCompany() {
        return branchCompany;
    }

    public void setBranchCompany(Long branchCompany) {
        this.branchCompany = branchCompany;
    }
}
