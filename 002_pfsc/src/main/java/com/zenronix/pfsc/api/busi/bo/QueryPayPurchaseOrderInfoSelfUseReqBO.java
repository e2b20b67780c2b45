/*
 * Holds a smaller set of criteria for a paged purchase-order query: source, order codes, two date
 * ranges, supplier and purchase numbers, and status and sale-type strings, each with a plain
 * getter and setter. Paging comes from PfscExtReqPageBaseBO. Unlike
 * QueryPayPurchaseOrderInfoReqBO, its Date fields carry no format annotations, so turning request
 * text into these dates depends on the framework's default conversion.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.util.Date;

public class QueryPayPurchaseOrderInfoSelfUseReqBO extends PfscExtReqPageBaseBO {

    /**
     * A fixed, explicit serialVersionUID. Serialized forms stay compatible only while this number
     * is left unchanged.
     */
    private static final long serialVersionUID = 2273103090054090696L;

    private Long source;

    private String purchaseOrderCode;

    private String extOrderId;

    /**
     * The start and end of each date range are independent nullable fields. Nothing here requires
     * both to be set or checks their order.
     */
    private Date orderDateStart;

    private Date orderDateEnd;

    private Date recvDateStart;

    private Date recvDateEnd;

    private Long supplierNo;



    private Long purchaseNo;

    private String orderStatus;

    private String reconcilitionStatus;

    public String getPurchaseSaleType() {
        return purchaseSaleType;
    }

    public void setPurchaseSaleType(String purchaseSaleType) {
        this.purchaseSaleType = purchaseSaleType;
    }

    /**
     * Declared after its accessors. Java resolves fields regardless of where they appear in the
     * class, so the getter and setter above still read and write this field.
     */
    private String purchaseSaleType;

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
}
