/*
 * Carries the inputs for manually recording an advance receipt. It holds the transfer bank and
 * account, source and payer org, the receipt type and sub-account, and the transaction amount. It
 * also holds the details of a bill: issuer, paying bank, bill number, dates, the amount as text
 * and as a number, protocol number and payee. Accessors pass values through unchanged, and
 * toString also appends the base class's own string.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Inherits its common request fields from PfscExtReqBaseBO; only the fields declared below are
 * handled here.
 */
public class BusiAdvanceRecManualReqBO extends PfscExtReqBaseBO {

    /**
     * Must stay fixed for serialized instances to remain compatible across rebuilds.
     */
    private static final long serialVersionUID = 6084700860736562273L;
    private String transferBankName;	//压发行
    private String transferAcct;		//压发行账号
    private String source;             	//来源
    private Long payOrgId;        	 	//付款单位编号
    private String recType;            	//类型
    private String recSubAcct;			//收款账户
    /**
     * BigDecimal keeps the exact decimal value, so no binary rounding enters the amount before it
     * is stored.
     */
    private BigDecimal tranAmt;       	//交易发生额
    private String tranRemark;         	//备注
    private String billerName; 			//出票人名称
    private String payBankCode;   		//付款单位开户号
    private String payBankAddr;   		//付款单位开户行名称
    private String billNo;   			//票据号码
    /**
     * java.util.Date is mutable, and the getters hand out the stored instance itself, so a caller
     * changing it also changes this request.
     */
    private Date billDate;   			//出票日期
    private Date expiryDate;   			//到期日期
    /**
     * Kept as free text beside the numeric billAmt. Nothing here checks that the two amounts
     * agree, so whoever fills both must keep them in step.
     */
    private String upperBillAmt;  		//汇票金额（大写）
    private BigDecimal billAmt;   		//汇票金额（小写）
    private String protocolNum;   		//签发承兑的协议编号
    private String billerAcct;   		//出票账号
    private String payBank;  			//付款人开户行行号
    private String recName;   			//收款人名称
    private String recAcct;   			//收款人账号
    private String recOpenBank;   		//收款人开户行名称
    private String billRemark;   		//备注


    public String getTransferBankName() {
        return transferBankName;
    }

    public void setTransferBankName(String transferBankName) {
        this.transferBankName = transferBankName;
    }

    public String getTransferAcct() {
        return transferAcct;
    }

    public void setTransferAcct(String transferAcct) {
        this.transferAcct = transferAcct;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns a wrapper type, so null means unset; unboxing it to a primitive long without a check
     * would throw NullPointerException.
     */
    public Long getPayOrgId() {
        return payOrgId;
    }

    public void setPayOrgId(Long payOrgId) {
        this.payOrgId = payOrgId;
    }

    public String getRecType() {
        return recType;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    public String getRecSubAcct() {
        return recSubAcct;
    }

    public void setRecSubAcct(String recSubAcct) {
        this.recSubAcct = recSubAcct;
    }

    public BigDecimal getTranAmt() {
        return tranAmt;
    }

    public void setTranAmt(BigDecimal tranAmt) {
        this.tranAmt = tranAmt;
    }

    public String getTranRemark() {
        return tranRemark;
    }

    public void setTranRemark(String tranRemark) {
        this.tranRemark = tranRemark;
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public String getPayBankCode() {
        return payBankCode;
    }

    public void setPayBankCode(String payBankCode) {
        this.payBankCode = payBankCode;
    }

    public String getPayBankAddr() {
        return payBankAddr;
    }

    public void setPayBankAddr(String payBankAddr) {
        this.payBankAddr = payBankAddr;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    /**
     * Hands back the same Date object that is stored here, not a copy.
     */
    public Date getBillDate() {
        return billDate;
    }

    /**
     * Stores the caller's Date reference. Later changes the caller makes to that object are seen
     * through this request.
     */
    public void setBillDate(Date billDate) {
        this.billDate = billDate;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getUpperBillAmt() {
        return upperBillAmt;
    }

    public void setUpperBillAmt(String upperBillAmt) {
        this.upperBillAmt = upperBillAmt;
    }

    /**
     * This is the numeric counterpart of upperBillAmt and is returned without any scaling or
     * rounding.
     */
    public BigDecimal getBillAmt() {
        return billAmt;
    }

    public void setBillAmt(BigDecimal billAmt) {
        this.billAmt = billAmt;
    }

    public String getProtocolNum() {
        return protocolNum;
    }

    public void setProtocolNum(String protocolNum) {
        this.protocolNum = protocolNum;
    }

    public String getBillerAcct() {
        return billerAcct;
    }

    public void setBillerAcct(String billerAcct) {
        this.billerAcct = billerAcct;
    }

    public String getPayBank() {
        return payBank;
    }

    public void setPayBank(String payBank) {
        this.payBank = payBank;
    }

    public String getRecName() {
        return recName;
    }

    public void setRecName(String recName) {
        this.recName = recName;
    }

    public String getRecAcct() {
        return recAcct;
    }

    public void setRecAcct(String recAcct) {
        this.recAcct = recAcct;
    }

    public String getRecOpenBank() {
        return recOpenBank;
    }

    public void setRecOpenBank(String recOpenBank) {
        this.recOpenBank = recOpenBank;
    }

    public String getBillRemark() {
        return billRemark;
    }

    public void setBillRemark(String billRemark) {
        this.billRemark = billRemark;
    }

    @Override
    public String toString() {
        // Prints every declared field in declaration order, then a dot and super.toString(), all
        // inside square brackets. Null fields print as the text null.
        return "BusiAdvanceRecManualReqBO [transferBankName=" + transferBankName + ", transferAcct=" + transferAcct + ", source=" + source + ", payOrgId=" + payOrgId + ", recType=" + recType + ", recSubAcct=" + recSubAcct + ", tranAmt=" + tranAmt + ", tranRemark=" + tranRemark + "billerName=" + billerName + ", payBankCode=" + payBankCode + ", payBankAddr=" + payBankAddr + ", billNo=" + billNo + ", billDate=" + billDate + ", expiryDate=" + expiryDate + ", upperbillamt=" + upperBillAmt + ", billAmt=" + billAmt + ", protocolNum=" + protocolNum + ", billerAcct=" + billerAcct + ", payBank=" + payBank + ", recName=" + recName + ", recAcct=" + recAcct + ", recOpenBank=" + recOpenBank + ", billRemark=" + billRemark + "." + super.toString() + "]";
    }

}
