/*
 * Plain bean holding one ledger transaction row: bank serial number, main and sub account numbers,
 * amount, date and direction, with getter/setter pairs and a toString that prints every field. It
 * is not Serializable and defines no equals or hashCode, so two instances with equal fields still
 * compare unequal.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 会计平安数据
 */
public class AcctPinganData {
	/**
	 * 自增主键
	 */
    private Integer id;
    /**
     * 银企流水号
     */
    private String bankSsn;

    /**
     * 主账号
     */
    private String masterAcctNo;

    /**
     * 子账号
     */
    private String relateAcctNo;

    /**
     * 交易金额
     */
    private BigDecimal txnAmt;

    /**
     * 交易日期
     */
    private Date txnDate;

    /**
     * 主账号、子账号
     */
    private String mainAcctNo;

    /**
     * 交易流水方向 1收款，2付款,否则为其他
     */
    private Integer tranDir;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBankSsn() {
        return bankSsn;
    }

    public void setBankSsn(String bankSsn) {
        // Only this setter normalizes its input: null stays null, otherwise surrounding whitespace
        // is stripped, so " 1001 " is stored as "1001"; the other string setters store values
        // exactly as given.
        this.bankSsn = bankSsn == null ? null : bankSsn.trim();
    }

    public String getMasterAcctNo() {
        return masterAcctNo;
    }

    public void setMasterAcctNo(String masterAcctNo) {
        this.masterAcctNo = masterAcctNo;
    }

    public String getRelateAcctNo() {
        return relateAcctNo;
    }

    public void setRelateAcctNo(String relateAcctNo) {
        this.relateAcctNo = relateAcctNo;
    }

    public BigDecimal getTxnAmt() {
        return txnAmt;
    }

    public void setTxnAmt(BigDecimal txnAmt) {
        this.txnAmt = txnAmt;
    }

    public Date getTxnDate() {
        return txnDate;
    }

    public void setTxnDate(Date txnDate) {
        this.txnDate = txnDate;
    }

    public String getMainAcctNo() {
        return mainAcctNo;
    }

    public void setMainAcctNo(String mainAcctNo) {
        this.mainAcctNo = mainAcctNo;
    }

    public Integer getTranDir() {
        return tranDir;
    }

    public void setTranDir(Integer tranDir) {
        this.tranDir = tranDir;
    }

	@Override
	public String toString() {
		// Prints all eight fields in declaration order; null fields appear as the text null.
		return "AcctPinganData [id=" + id + ", bankSsn=" + bankSsn + ", masterAcctNo=" + masterAcctNo
				+ ", relateAcctNo=" + relateAcctNo + ", txnAmt=" + txnAmt + ", txnDate=" + txnDate + ", mainAcctNo="
				+ mainAcctNo + ", tranDir=" + tranDir + "]";
	}
    
    
}
