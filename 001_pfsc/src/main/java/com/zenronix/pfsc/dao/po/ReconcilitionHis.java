/*
 * Holds one reconciliation record: an order, its external sale and notification numbers, order and
 * reconciliation dates, supplier, two amounts, a status, a version number, and operator and
 * purchase keys. Values go in and out through getters and setters. Only the setters for
 * extOrderId, notificationNo and supplierName trim their input, and they keep null as null; every
 * other setter stores its argument as given. toString lists all eighteen fields in declaration
 * order for a one-line log dump. The class is not Serializable and defines no equals or hashCode,
 * so instances compare by identity.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 对账表
 */
public class ReconcilitionHis {
    /**
     * Boxed Long, null until set; toString then prints it as null.
     */
    private Long reconciliationId;
    /**
     * orderId is a String here, but a Long in RecvAbleInfo and RecvAmtDetail, so matching records
     * across these classes needs a conversion.
     */
    private String orderId;                     //订单号
    private String extOrderId;                  //外部销售单
    private Date orderDate;                     //下单时间
    private Date reconciliationDate;            //对账时间
    private String notificationNo;               //外部销售单通知号
    private BigDecimal outAmt;                  //结算单佣金
    /**
     * Integer here but Long in RecvAbleInfo and RecvAmtDetail. A supplier number above 2147483647
     * fits those fields but cannot be held in this one.
     */
    private Integer supplierNo;                 //供应商编号
    private String supplierName;                //供应商名称
    /**
     * The status is an Integer, while saleOrderStatus below is a String; each is stored without
     * any range or value check.
     */
    private Integer reconciliationStatus;       //对账状态
    private BigDecimal orderAmt;                //结算单总额
    /**
     * Nothing in this class changes versionNo. Any increment has to be done by the caller before
     * it calls the setter.
     */
    private Integer versionNo;                  //版本号
    private Date recvDate;                      //发票推送时间
    private Long operUnitNo;                    //经营单位编码
    private String username;                    //操作人
    private Long purchaseProjectId;             //采购项目编号
    private Long purchaseNo;                    //采购方编码
    private String saleOrderStatus;             //下单状态

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Long getOperUnitNo() {
        return operUnitNo;
    }

    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public Date getRecvDate() {
        return recvDate;
    }

    public void setRecvDate(Date recvDate) {
        this.recvDate = recvDate;
    }

    public Long getReconciliationId() {
        return reconciliationId;
    }

    public void setReconciliationId(Long reconciliationId) {
        this.reconciliationId = reconciliationId;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Unlike extOrderId, orderId is stored untrimmed, so " 123" and "123" remain distinct values.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getExtOrderId() {
        return extOrderId;
    }

    public void setExtOrderId(String extOrderId) {
        // Trims leading and trailing whitespace. For example, " SO-01 " is stored as "SO-01", an
        // all-blank string becomes "" rather than null, and null stays null.
        this.extOrderId = extOrderId == null ? null : extOrderId.trim();
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public Date getReconciliationDate() {
        return reconciliationDate;
    }

    public void setReconciliationDate(Date reconciliationDate) {
        this.reconciliationDate = reconciliationDate;
    }

    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo == null ? null : notificationNo.trim();
    }

    public BigDecimal getOutAmt() {
        return outAmt;
    }

    public void setOutAmt(BigDecimal outAmt) {
        this.outAmt = outAmt;
    }

    public Integer getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(Integer supplierNo) {
        this.supplierNo = supplierNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        // Same trimming rule as extOrderId: "  Acme  " is stored as "Acme", and null is kept.
        this.supplierName = supplierName == null ? null : supplierName.trim();
    }

    public Integer getReconciliationStatus() {
        return reconciliationStatus;
    }

    public void setReconciliationStatus(Integer reconciliationStatus) {
        this.reconciliationStatus = reconciliationStatus;
    }

    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Long getPurchaseProjectId() {
        return purchaseProjectId;
    }

    public void setPurchaseProjectId(Long purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    public Long getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(Long purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public String getSaleOrderStatus() {
        return saleOrderStatus;
    }

    public void setSaleOrderStatus(String saleOrderStatus) {
        this.saleOrderStatus = saleOrderStatus;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null shows as 'null' and an empty
        // string as ''. Dates print through Date.toString in the JVM's default time zone.
        return "ReconcilitionHis{" +
                "reconciliationId=" + reconciliationId +
                ", orderId='" + orderId + '\'' +
                ", extOrderId='" + extOrderId + '\'' +
                ", orderDate=" + orderDate +
                ", reconciliationDate=" + reconciliationDate +
                ", notificationNo='" + notificationNo + '\'' +
                ", outAmt=" + outAmt +
                ", supplierNo=" + supplierNo +
                ", supplierName='" + supplierName + '\'' +
                ", reconciliationStatus=" + reconciliationStatus +
                ", orderAmt=" + orderAmt +
                ", versionNo=" + versionNo +
                ", recvDate=" + recvDate +
                ", operUnitNo=" + operUnitNo +
                ", username='" + username + '\'' +
                ", purchaseProjectId=" + purchaseProjectId +
                ", purchaseNo=" + purchaseNo +
                ", saleOrderStatus='" + saleOrderStatus + '\'' +
                '}';
    }
}
