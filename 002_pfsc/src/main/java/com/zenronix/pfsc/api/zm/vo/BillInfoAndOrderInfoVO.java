/*
 * Serializable carrier that combines one bill's header data with the list of orders the bill
 * covers. The header data is the number, status, date, purchase details, order count, amount and
 * notification number. Only accessors and a toString are defined. Equality therefore stays
 * identity-based, and two objects holding the same values are unequal.
 */
package com.zenronix.pfsc.api.zm.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a member changes it and breaks reading of streams written before.
 */
public class BillInfoAndOrderInfoVO implements Serializable {

    private String billNo;
    private String billStatus;
    private Date billDate;
    private String purchaseNo;
    private String purchaseName;
    private String purchaseProjectId;
    private Long orderNum;
    /**
     * BigDecimal keeps the amount exact; compare amounts with compareTo, since equals also
     * compares scale (1.0 versus 1.00).
     */
    private BigDecimal billMoney;
    private String notificationNo;

    /**
     * Serializing this object also serializes the list, which needs a serializable List
     * implementation; the OrderInfoVO11 elements are themselves serializable.
     */
    private List<OrderInfoVO11> orderInfoVOS;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public Date getBillDate() {
        return billDate;
    }

    public void setBillDate(Date billDate) {
        this.billDate = billDate;
    }

    public String getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(String purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public String getPurchaseProjectId() {
        return purchaseProjectId;
    }

    public void setPurchaseProjectId(String purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    public Long getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Long orderNum) {
        this.orderNum = orderNum;
    }

    public BigDecimal getBillMoney() {
        return billMoney;
    }

    public void setBillMoney(BigDecimal billMoney) {
        this.billMoney = billMoney;
    }

    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    public List<OrderInfoVO11> getOrderInfoVOS() {
        return orderInfoVOS;
    }

    /**
     * The list is stored by reference, not copied, so later changes made by the caller show up
     * here.
     */
    public void setOrderInfoVOS(List<OrderInfoVO11> orderInfoVOS) {
        this.orderInfoVOS = orderInfoVOS;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while dates, numbers and the order list are
        // not; the list prints through its own toString and each element's OrderInfoVO11.toString.
        return "BillInfoAndOrderInfoVO{" +
                "billNo='" + billNo + '\'' +
                ", billStatus='" + billStatus + '\'' +
                ", billDate=" + billDate +
                ", purchaseNo='" + purchaseNo + '\'' +
                ", purchaseName='" + purchaseName + '\'' +
                ", purchaseProjectId='" + purchaseProjectId + '\'' +
                ", orderNum=" + orderNum +
                ", billMoney=" + billMoney +
                ", notificationNo='" + notificationNo + '\'' +
                ", orderInfoVOS=" + orderInfoVOS +
                '}';
    }
}
