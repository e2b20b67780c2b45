/*
 * Carries the filters for a paged query of pay purchase orders: source, purchase order code,
 * external order ID, order-date and delivery-date ranges, supplier and purchase numbers, order and
 * reconciliation status, and purchase type. Paging settings come from the PfscReqPageBaseBO
 * superclass. Every field is a nullable value whose getter and setter store and return it as
 * given. Nothing here validates input, so a null filter or a start date later than its end date is
 * passed on unchanged.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.core.base.PfscReqPageBaseBO;

import java.util.Date;

/**
 * The class holds no logic beyond field access, so any filter rules are applied by whatever code
 * reads this object.
 */
public class QueryPayPurchaseOrderInfoReqBO extends PfscReqPageBaseBO {

    /**
     * Serialization checks this fixed value, so changing it stops instances serialized under the
     * old value from being read back.
     */
    private static final long serialVersionUID = 1L;

    //来源
    private Long source;

    //采购单订单号
    private String purchaseOrderCode;

    //外部订单号
    private String extOrderId;

    //下单日期 开始时间
    private Date orderDateStart;

    //下单日期 结束时间
    private Date orderDateEnd;

    //送货日期 开始时间
    private Date recvDateStart;

    //送货日期 结束时间
    private Date recvDateEnd;

    //供应商编号
    private Long supplierNo;

    //采购单编号
    private Long purchaseNo;

    //订单状态
    private String orderStatus;

    //对账状态
    private String reconcilitionStatus;

    //采购类型
    private String purchaseSaleType;

    /**
     * The purchase type filter is stored as a free-form String with no check against a set of
     * allowed codes.
     */
    public String getPurchaseSaleType() {
        return purchaseSaleType;
    }

    public void setPurchaseSaleType(String purchaseSaleType) {
        this.purchaseSaleType = purchaseSaleType;
    }

    public Long getSource() {
        return source;
    }

    public void setSource(Long source) {
        this.source = source;
    }

    /**
     * Each date range is two separate fields, so one end can be set without the other.
     */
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

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPurchaseOrderCode() {
        return purchaseOrderCode;
    }

    public void setPurchaseOrderCode(String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    public String getExtOrderId() {
        return extOrderId;
    }

    public void setExtOrderId(String extOrderId) {
        this.extOrderId = extOrderId;
    }

    public String getReconcilitionStatus() {
        return reconcilitionStatus;
    }

    public void setReconcilitionStatus(String reconcilitionStatus) {
        this.reconcilitionStatus = reconcilitionStatus;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null, and dates use Date.toString in
        // the JVM's default time zone.
        return "QueryPayPurchaseOrderInfoReqBO [source=" + source + ", purchaseOrderCode=" + purchaseOrderCode
                + ", extOrderId=" + extOrderId + ", orderDateStart=" + orderDateStart + ", orderDateEnd=" + orderDateEnd
                + ", recvDateStart=" + recvDateStart + ", recvDateEnd=" + recvDateEnd + ", supplierNo=" + supplierNo
                + ", purchaseNo=" + purchaseNo + ", orderStatus=" + orderStatus + ", reconcilitionStatus="
                + reconcilitionStatus + "]";
    }

}
