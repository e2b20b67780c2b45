/*
 * Carries one row of reconciliation detail data, combining statement header values (code,
 * supplier, dates, user) with per-order detail columns (ERP order numbers, stock organisation,
 * using department, purchase project, two amounts and three status strings). Every field is
 * private and has a getter that returns it and a setter that stores its argument unchanged. No
 * setter trims, validates or defaults anything, so nulls and padded strings pass straight through.
 * There is no equals, hashCode or toString, so two instances compare by identity and print as the
 * default Object text.
 */
package com.zenronix.pfsc.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implements Serializable, so every field type must stay serializable. String, Date, Long and
 * BigDecimal all are; adding a field of a non-serializable type would make serializing an instance
 * fail.
 */
public class ReconcilitionDetailsRspPO implements Serializable {
    private String reconciliationCode;          //对帐单号 reconciliationCode
    private String supName;                     //供应商名称 supName
    /**
     * The property is spelled reconcilitionDate, while ReconcilitionHis uses reconciliationDate.
     * Anything that copies or binds values by property name treats the two as different names.
     */
    private Date reconcilitionDate;             //对账日期  reconcilitionDate
    private String userName;                    //下注人   userName
    private String purchaseOrderCode;           //下订单号  purchaseOrderCode
    private Date orderDate;                     //下订单日期  orderDate
    private Date recvDate;                      //起始下注日期  recvDate
    private String extOrderId;                  //外部订单号 extOrderId
    private String erpOrder;                    //详情-销售订单号
    private String erpOrderNo;                  //详情-ERP销售订单编号
    private String stockOrgId;                  //详情-库存组织编码
    private String stockOrgName;                //详情-库存组织名称
    private String useDepartmentId;             //详情-使用部门
    private String useDepartmentName;           //详情-使用部门
    /**
     * Boxed Long that stays null until set. Unboxing it to a primitive long while it is null
     * throws NullPointerException.
     */
    private Long purchaseProjectId;             //详情-采购项目编号
    /**
     * orderAmt and supplierAmt are set independently, and this class keeps no relation or scale
     * between them. Compare them with compareTo, because BigDecimal.equals treats 1.0 and 1.00 as
     * different.
     */
    private BigDecimal orderAmt;                //详情-交易金额
    private BigDecimal supplierAmt;             //详情-付供应商金额
    /**
     * The three status fields here are plain Strings with no allowed set checked. ReconcilitionHis
     * holds reconciliationStatus as an Integer, so moving a value between the two needs an
     * explicit conversion.
     */
    private String reconciliationStatus;        //详情-对账状态
    private String billConfirm;                 //详情-是否确认到单
    private String orderStatus;                 //详情-下单状态

    public String getReconciliationCode() {
        return reconciliationCode;
    }

    public void setReconciliationCode(String reconciliationCode) {
        this.reconciliationCode = reconciliationCode;
    }

    public String getSupName() {
        return supName;
    }

    public void setSupName(String supName) {
        this.supName = supName;
    }

    public Date getReconcilitionDate() {
        return reconcilitionDate;
    }

    public void setReconcilitionDate(Date reconcilitionDate) {
        this.reconcilitionDate = reconcilitionDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPurchaseOrderCode() {
        return purchaseOrderCode;
    }

    public void setPurchaseOrderCode(String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    /**
     * Stores the caller's Date reference itself, and the getter returns that same reference. A
     * later change to that Date object therefore shows through this field; the same holds for the
     * other two Date setters.
     */
    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public Date getRecvDate() {
        return recvDate;
    }

    public void setRecvDate(Date recvDate) {
        this.recvDate = recvDate;
    }

    public String getExtOrderId() {
        return extOrderId;
    }

    public void setExtOrderId(String extOrderId) {
        this.extOrderId = extOrderId;
    }

    public String getErpOrder() {
        return erpOrder;
    }

    public void setErpOrder(String erpOrder) {
        this.erpOrder = erpOrder;
    }

    public String getErpOrderNo() {
        return erpOrderNo;
    }

    public void setErpOrderNo(String erpOrderNo) {
        this.erpOrderNo = erpOrderNo;
    }

    public String getStockOrgId() {
        return stockOrgId;
    }

    public void setStockOrgId(String stockOrgId) {
        this.stockOrgId = stockOrgId;
    }

    public String getStockOrgName() {
        return stockOrgName;
    }

    public void setStockOrgName(String stockOrgName) {
        this.stockOrgName = stockOrgName;
    }

    public String getUseDepartmentId() {
        return useDepartmentId;
    }

    public void setUseDepartmentId(String useDepartmentId) {
        this.useDepartmentId = useDepartmentId;
    }

    public String getUseDepartmentName() {
        return useDepartmentName;
    }

    public void setUseDepartmentName(String useDepartmentName) {
        this.useDepartmentName = useDepartmentName;
    }

    public Long getPurchaseProjectId() {
        return purchaseProjectId;
    }

    public void setPurchaseProjectId(Long purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    public BigDecimal getSupplierAmt() {
        return supplierAmt;
    }

    public void setSupplierAmt(BigDecimal supplierAmt) {
        this.supplierAmt = supplierAmt;
    }

    public String getReconciliationStatus() {
        return reconciliationStatus;
    }

    public void setReconciliationStatus(String reconciliationStatus) {
        this.reconciliationStatus = reconciliationStatus;
    }

    public String getBillConfirm() {
        return billConfirm;
    }

    public void setBillConfirm(String billConfirm) {
        this.billConfirm = billConfirm;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
