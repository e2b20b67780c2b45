/*
 * A single row in the advance receipt query result. It holds the payer and payee organisation
 * names, transfer account and bank, transaction amount, receiving sub-account, type, source and
 * status descriptions, a serial number, posting date, a virtual-account flag, written-off and
 * unclaimed amounts, and receipt links. It is Serializable and plain: accessors store and return
 * fields as given, and toString lists most of them.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @ClassName: BusiAdvanceRecQuerySubRspBO
 * @Description: PFSC预收款提单返回实体BO
 */
public class BusiAdvanceRecQuerySubRspBO implements Serializable {

    /**
     * Fixed so that serialized rows stay compatible across rebuilds.
     */
    private static final long serialVersionUID = -7372785292049109709L;

    /**
     * The trailing notes on these fields give the name, the type and a yes/no column; nothing in
     * this class enforces any of them.
     */
    private Long seq;//	打单id	Long	否
    private String payOrgName;//	付款单位名称	String	是
    private String transferAcct;//	压发行账号	String	是
    private String transferAcctName;//	压发行名称	String	是
    private String transferBankName;//	压发行银行名称	String	是
    private BigDecimal tranAmt;//	交易发生额	BigDecimal	是
    private String recOrgName;//	收款方单位名称	String	是
    private String recSubAcct;//	收款子账户	String	是
    private String recTypeName;//	预收款类型	String	是
    private String sourceName;//	来源	String	否
    private String statusDescr;//	状态描述	String	否
    /**
     * Used under this name in the getter, setter and toString, so renaming it changes the accessor
     * names too.
     */
    private String jiaoylsh;//	交易流水号	String	否
    private Date postDate;//	到账日期	Date	否
    /**
     * Held as a String, not a boolean, so its values are whatever text the producer of the row
     * sets.
     */
    private String isVirtual;//	是否为虚拟账户	String	否
    /**
     * This class does not derive this amount, tranAmt or toReceiveAmt from one another; each holds
     * exactly what was set.
     */
    private BigDecimal writeoffAmt;//  冲销金额	BigDecimal	否
    private BigDecimal toReceiveAmt;//  未认领金额	BigDecimal	否
    private String recSubAcctName;//	收款子账户名称	String	是

    private String receipt;// 收款单
    private String receiptUrl;//	收款单地址
    /**
     * Has an accessor pair, but toString leaves it out.
     */
    private String agreement;//	合同编号	String	是

    /**
     * Returns the stored text, which is null when no value was set.
     */
    public String getAgreement() {
        return agreement;
    }
    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getIsVirtual() {
        return isVirtual;
    }
    public void setIsVirtual(String isVirtual) {
        this.isVirtual = isVirtual;
    }
    public String getTransferAcctName() {
        return transferAcctName;
    }
    public void setTransferAcctName(String transferAcctName) {
        this.transferAcctName = transferAcctName;
    }
    public Long getSeq() {
        return seq;
    }
    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public String getPayOrgName() {
        return payOrgName;
    }

    public void setPayOrgName(String payOrgName) {
        this.payOrgName = payOrgName;
    }

    public String getRecSubAcct() {
        return recSubAcct;
    }

    public void setRecSubAcct(String recSubAcct) {
        this.recSubAcct = recSubAcct;
    }

    public String getTransferBankName() {
        return transferBankName;
    }

    public void setTransferBankName(String transferBankName) {
        this.transferBankName = transferBankName;
    }

    public BigDecimal getTranAmt() {
        return tranAmt;
    }

    public void setTranAmt(BigDecimal tranAmt) {
        this.tranAmt = tranAmt;
    }

    public String getRecOrgName() {
        return recOrgName;
    }

    public void setRecOrgName(String recOrgName) {
        this.recOrgName = recOrgName;
    }

    public String getTransferAcct() {
        return transferAcct;
    }

    public void setTransferAcct(String transferAcct) {
        this.transferAcct = transferAcct;
    }

    public String getRecTypeName() {
        return recTypeName;
    }

    public void setRecTypeName(String recTypeName) {
        this.recTypeName = recTypeName;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getStatusDescr() {
        return statusDescr;
    }

    public void setStatusDescr(String statusDescr) {
        this.statusDescr = statusDescr;
    }

    public String getJiaoylsh() {
        return jiaoylsh;
    }

    public void setJiaoylsh(String jiaoylsh) {
        this.jiaoylsh = jiaoylsh;
    }

    /**
     * Returns the stored mutable Date instance, so callers changing it alter this row.
     */
    public Date getPostDate() {
        return postDate;
    }

    public void setPostDate(Date postDate) {
        this.postDate = postDate;
    }

    public BigDecimal getWriteoffAmt() {
        return writeoffAmt;
    }

    public void setWriteoffAmt(BigDecimal writeoffAmt) {
        this.writeoffAmt = writeoffAmt;
    }

    public BigDecimal getToReceiveAmt() {
        return toReceiveAmt;
    }

    public void setToReceiveAmt(BigDecimal toReceiveAmt) {
        this.toReceiveAmt = toReceiveAmt;
    }

    public String getRecSubAcctName() {
        return recSubAcctName;
    }

    public void setRecSubAcctName(String recSubAcctName) {
        this.recSubAcctName = recSubAcctName;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public String getReceiptUrl() {
        return receiptUrl;
    }

    public void setReceiptUrl(String receiptUrl) {
        this.receiptUrl = receiptUrl;
    }

    @Override
    public String toString() {
        // Lists fields from seq through receiptUrl with null shown as the text null. It prints no
        // superclass part.
        return "BusiAdvanceRecQuerySubRspBO [seq=" + seq + ", payOrgName=" + payOrgName + ", transferAcct="
                + transferAcct + ", transferAcctName=" + transferAcctName + ", transferBankName="
                + transferBankName + ", tranAmt=" + tranAmt + ", recOrgName=" + recOrgName + ", recSubAcct="
                + recSubAcct + ", recTypeName=" + recTypeName + ", sourceName=" + sourceName + ", statusDescr="
                + statusDescr + ", jiaoylsh=" + jiaoylsh + ", postDate=" + postDate + ", isVirtual=" + isVirtual
                + ", writeoffAmt=" + writeoffAmt + ", toReceiveAmt=" + toReceiveAmt + ", recSubAcctName=" + recSubAcctName
                + ", receipt=" + receipt + ", receiptUrl=" + receiptUrl + "]";
    }

}
