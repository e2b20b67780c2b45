/*
 * Holds one transaction record: a Long txnNo, transaction and post Dates, paying and receiving
 * account numbers, ccy, amount, business type, service number, remark, ssn, busiSsn, login and org
 * ids. Accessors store and return values unchanged, and toString prints them for logs.
 */
package com.zenronix.pfsc.api.busi.vo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The class is not Serializable and applies no validation, so any field, including tranAmt, may be
 * null.
 */
public class TranDetailVo {
    private Long txnNo;
    private Date tranDate;
    private String payAcctNo;
    private String recvAcctNo;
    private String ccy;
    /**
     * The amount is kept as the BigDecimal received, with no scale or rounding applied, so 10.5
     * and 10.50 stay distinct under equals.
     */
    private BigDecimal tranAmt;
    private String businessType;
    private String serviceNo;
    private String remark;
    private String ssn;
    private Date postDate;
    private Long loginId;
    private Long orgId;
    private String busiSsn;

    /**
     * String fields print inside single quotes while ids, amounts and Dates do not, so a null
     * payAcctNo shows as payAcctNo='null' and a null txnNo as txnNo=null.
     */
    @Override
    public String toString() {
        return "TranDetailVo{" +
                "txnNo=" + txnNo +
                ", tranDate=" + tranDate +
                ", payAcctNo='" + payAcctNo + '\'' +
                ", recvAcctNo='" + recvAcctNo + '\'' +
                ", ccy='" + ccy + '\'' +
                ", tranAmt=" + tranAmt +
                ", businessType='" + businessType + '\'' +
                ", serviceNo='" + serviceNo + '\'' +
                ", remark='" + remark + '\'' +
                ", ssn='" + ssn + '\'' +
                ", postDate=" + postDate +
                ", loginId=" + loginId +
                ", orgId=" + orgId +
                ", busiSsn='" + busiSsn + '\'' +
                '}';
    }

    public Long getTxnNo() {
        return txnNo;
    }

    public void setTxnNo(Long txnNo) {
        this.txnNo = txnNo;
    }

    public Date getTranDate() {
        return tranDate;
    }

    /**
     * The Date is stored by reference, so mutating the passed object later also changes
     * getTranDate.
     */
    public void setTranDate(Date tranDate) {
        this.tranDate = tranDate;
    }

    public String getPayAcctNo() {
        return payAcctNo;
    }

    public void setPayAcctNo(String payAcctNo) {
        this.payAcctNo = payAcctNo;
    }

    public String getRecvAcctNo() {
        return recvAcctNo;
    }

    public void setRecvAcctNo(String recvAcctNo) {
        this.recvAcctNo = recvAcctNo;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public BigDecimal getTranAmt() {
        return tranAmt;
    }

    public void setTranAmt(BigDecimal tranAmt) {
        this.tranAmt = tranAmt;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public Date getPostDate() {
        return postDate;
    }

    /**
     * postDate is kept separately from tranDate, and nothing here orders or compares the two
     * Dates.
     */
    public void setPostDate(Date postDate) {
        this.postDate = postDate;
    }

    public Long getLoginId() {
        return loginId;
    }

    public void setLoginId(Long loginId) {
        this.loginId = loginId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getBusiSsn() {
        return busiSsn;
    }

    public void setBusiSsn(String busiSsn) {
        this.busiSsn = busiSsn;
    }
}
