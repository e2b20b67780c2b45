/*
 * Serializable row of payment data for export: payable number, purchase order ID and code,
 * agreement name and code, pay type name, and five amount fields. Every amount is held as a String
 * rather than a number, so any formatting happens before the value is set and no arithmetic is
 * done here. It has no base class, so it carries no shared response fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;

public class BusiExportApplyPayInfo4DlzqItemRspBO implements Serializable {

    private static final long serialVersionUID = 734671754166727051L;

    private String payableNo;
    /**
     * The only field that is not a String; as a boxed Long it can be null.
     */
    private Long purchaseOrderId;
    private String purchaseOrderCode;
    private String plaAgreementName;
    private String plaAgreementCode;
    private String payTypeName;
    /**
     * This and the four amount fields after it are Strings, so 1200.50 is stored as the text
     * "1200.50", and comparing or adding two amounts needs parsing first.
     */
    private String purchaseOrderMoney;
    private String settleAmt;
    private String payableAmt;
    private String paidAmt;
    private String amt;

    public String getPayableNo() {
        return payableNo;
    }

    public void setPayableNo(String payableNo) {
        this.payableNo = payableNo;
    }

    /**
     * Returns the boxed value; assigning it to a long when it is null throws NullPointerException.
     */
    public Long getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public void setPurchaseOrderId(Long purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public String getPurchaseOrderCode() {
        return purchaseOrderCode;
    }

    public void setPurchaseOrderCode(String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    public String getPlaAgreementName() {
        return plaAgreementName;
    }

    public void setPlaAgreementName(String plaAgreementName) {
        this.plaAgreementName = plaAgreementName;
    }

    public String getPlaAgreementCode() {
        return plaAgreementCode;
    }

    public void setPlaAgreementCode(String plaAgreementCode) {
        this.plaAgreementCode = plaAgreementCode;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getPurchaseOrderMoney() {
        return purchaseOrderMoney;
    }

    public void setPurchaseOrderMoney(String purchaseOrderMoney) {
        this.purchaseOrderMoney = purchaseOrderMoney;
    }

    public String getSettleAmt() {
        return settleAmt;
    }

    public void setSettleAmt(String settleAmt) {
        this.settleAmt = settleAmt;
    }

    public String getPayableAmt() {
        return payableAmt;
    }

    public void setPayableAmt(String payableAmt) {
        this.payableAmt = payableAmt;
    }

    public String getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(String paidAmt) {
        this.paidAmt = paidAmt;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    @Override
    public String toString() {
        // Quotes every field except purchaseOrderId; payableNo "P1" with purchaseOrderId 7 prints
        // as payableNo='P1', purchaseOrderId=7.
        return "BusiExportApplyPayInfo4DlzqItemRspBO{" +
                "payableNo='" + payableNo + '\'' +
                ", purchaseOrderId=" + purchaseOrderId +
                ", purchaseOrderCode='" + purchaseOrderCode + '\'' +
                ", plaAgreementName='" + plaAgreementName + '\'' +
                ", plaAgreementCode='" + plaAgreementCode + '\'' +
                ", payTypeName='" + payTypeName + '\'' +
                ", purchaseOrderMoney='" + purchaseOrderMoney + '\'' +
                ", settleAmt='" + settleAmt + '\'' +
                ", payableAmt='" + payableAmt + '\'' +
                ", paidAmt='" + paidAmt + '\'' +
                ", amt='" + amt + '\'' +
                '}';
    }
}
