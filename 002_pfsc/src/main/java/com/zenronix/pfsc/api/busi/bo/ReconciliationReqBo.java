/*
 * Holds the search criteria for a paged reconciliation query: order and third-party order numbers,
 * supplier and notification numbers, two date ranges, a status, tab and version, buyer and seller
 * numbers, and a list of sale-order entries. Paging fields come from PfscExtReqPageBaseBO. Each of
 * the four Date fields is read and written as text in the pattern yyyy-MM-dd HH:mm:ss, by Spring
 * form binding through @DateTimeFormat and by Jackson through @JsonFormat, so callers are expected
 * to send the full date and time form.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * No field has a default value, so any criterion that is not supplied stays null.
 */
public class ReconciliationReqBo extends PfscExtReqPageBaseBO {
    /**
     * Fixed serial version; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 6851226946057290165L;
    /** 订单编号 */
    private String orderId; 
    /** 第三方订单号 */
    private String extOrderId; 
    /** 供应商编号 */
    private Integer supplierNo;
    /** 通知单编号 */
    private String notificationNo;
    /** 订单日期起始 */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderDateStart; 

    /** 订单日期结束 */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderDateEnd; 

    /** 对账状态  */
    private Integer reconciliationStatus; 
    /** 对账日期起始 */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date reconciliationDateStart; 

    /** 对账日期结束 */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date reconciliationrDateEnd;
    /**  TAB页的ID */
    private Integer tabId;
    /**  账期ID */
    private Integer versionNo;

    /** 第三方购买方编号 */
    private Long purchaseNo;

    /** 销售方编号 */
    private Long operUnitNo;

    /** 销售单信息 */
    private List<BusiPushSaleOrderInfoOrderReqBO> saleOrderInfos;

    public Date getOrderDateStart() {
        return orderDateStart;
    }

    /**
     * Stores the caller's Date reference without copying it, so a later change to that Date object
     * changes this criterion too.
     */
    public void setOrderDateStart(Date orderDateStart) {
        this.orderDateStart = orderDateStart;
    }

    public Date getOrderDateEnd() {
        return orderDateEnd;
    }

    public void setOrderDateEnd(Date orderDateEnd) {
        this.orderDateEnd = orderDateEnd;
    }

    public Date getReconciliationDateStart() {
        return reconciliationDateStart;
    }

    public void setReconciliationDateStart(Date reconciliationDateStart) {
        this.reconciliationDateStart = reconciliationDateStart;
    }

    /**
     * The accessor names spell reconciliationr exactly as the field does, so Jackson and bean
     * binding expose the property under that name.
     */
    public Date getReconciliationrDateEnd() {
        return reconciliationrDateEnd;
    }

    public void setReconciliationrDateEnd(Date reconciliationrDateEnd) {
        this.reconciliationrDateEnd = reconciliationrDateEnd;
    }

    /**
     * Returns the value the field comment labels as the account period ID; it is null when not
     * supplied.
     */
    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Integer getTabId() {
        return tabId;
    }

    public void setTabId(Integer tabId) {
        this.tabId = tabId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getExtOrderId() {
        return extOrderId;
    }

    public void setExtOrderId(String extOrderId) {
        this.extOrderId = extOrderId;
    }

    /**
     * Supplier number is an Integer here, while the buyer and seller numbers below are Long.
     */
    public Integer getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(Integer supplierNo) {
        this.supplierNo = supplierNo;
    }

    /**
     * Status is a nullable Integer, so an absent status can be told apart from any numeric one.
     */
    public Integer getReconciliationStatus() {
        return reconciliationStatus;
    }

    public void setReconciliationStatus(Integer reconciliationStatus) {
        this.reconciliationStatus = reconciliationStatus;
    }

    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    public Long getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(Long purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public Long getOperUnitNo() {
        return operUnitNo;
    }

    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it alters this
     * request.
     */
    public List<BusiPushSaleOrderInfoOrderReqBO> getSaleOrderInfos() {
        return saleOrderInfos;
    }

    public void setSaleOrderInfos(List<BusiPushSaleOrderInfoOrderReqBO> saleOrderInfos) {
        this.saleOrderInfos = saleOrderInfos;
    }

    /**
     * Leaves out the inherited paging fields because it does not call super.toString(); string
     * fields are quoted and null values print as null.
     */
    @Override
    public String toString() {
        return "ReconciliationReqBo{" +
                "orderId='" + orderId + '\'' +
                ", extOrderId='" + extOrderId + '\'' +
                ", supplierNo=" + supplierNo +
                ", notificationNo='" + notificationNo + '\'' +
                ", orderDateStart=" + orderDateStart +
                ", orderDateEnd=" + orderDateEnd +
                ", reconciliationStatus=" + reconciliationStatus +
                ", reconciliationDateStart=" + reconciliationDateStart +
                ", reconciliationrDateEnd=" + reconciliationrDateEnd +
                ", tabId=" + tabId +
                ", versionNo=" + versionNo +
                ", purchaseNo=" + purchaseNo +
                ", operUnitNo=" + operUnitNo +
                ", saleOrderInfos=" + saleOrderInfos +
                '}';
    }
}
