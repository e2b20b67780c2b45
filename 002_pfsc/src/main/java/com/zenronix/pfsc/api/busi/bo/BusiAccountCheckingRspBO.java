/*
 * Response describing one reconciliation entry, extending PfscExtRspBaseBO. It holds the entry's
 * dates, result, bank and entry identifiers, amount, debit or credit marker, paying and receiving
 * accounts, owning account and organisation, and source. Codes and their descriptions are separate
 * fields: resultType sits beside resultTypeDescr and source beside sourceDescr. Whoever fills the
 * bean must set both fields of a pair, because nothing here derives one from the other.
 * BusiAcctCheckingListRspBO gathers these beans into pages.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.math.BigDecimal;
import java.util.Date;

public class BusiAccountCheckingRspBO extends PfscExtRspBaseBO {
	private static final long serialVersionUID = 8352042246002100808L;
	/**
	 * 对账日期
	 */
	private Date postDate;

	/**
	 * 对账结果类型
	 */
	private Integer resultType;

	/**
	 * 对账含义描述
	 */
	private String resultTypeDescr;

	/**
	 * 银行流水号
	 */
	private String bankSsn;

	/**
	 * 入账编号
	 */
	private String txnNo;
	/**
	 * 金额
	 */
	private BigDecimal amount;

	/**
	 * 数据条数
	 */
	private Long dataCount;

	/**
	 * 入账描述
	 */
	private String resultText;

	/**
	 * 借贷
	 */
	private String drcr;

	/**
	 * 支出账户账号
	 */
	private String payAcctNo;
	/**
	 * 支出账户名称
	 */
	private String payAcctName;

	/**
	 * 收入账户账号
	 */
	private String recvAcctNo;
    /**
	 * 收入账户名称
	 */
	private String recvAcctName;

	/**
	 * Has no description of its own; it is separate from postDate, and toString prints it after
	 * recvAcctName.
	 */
	private Date createDate;

	/**
	 * 主账户编码
	 */
	private String mainAcctNo;

	/**
	 * 主账户名称
	 */
	private String mainAcctName;

	/**
	 * 组织机构
	 */
	private String mainOrgNo;

	/**
	 * 组织机构名称
	 */
	private String mainOrgName;

	/**
	 * 来源
	 */
	private String source;

	/**
	 * 来源描述
	 */
	private String sourceDescr;

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	/**
	 * java.util.Date is written out in full here, but it is the same type as the imported Date
	 * used for createDate.
	 */
	public java.util.Date getPostDate() {
		return postDate;
	}

	public void setPostDate(java.util.Date postDate) {
		this.postDate = postDate;
	}

	/**
	 * Returns null when the value was never set; its text meaning is held in resultTypeDescr,
	 * which this bean never fills from the number.
	 */
	public Integer getResultType() {
		return resultType;
	}

	public void setResultType(Integer resultType) {
		this.resultType = resultType;
	}

	public String getBankSsn() {
		return bankSsn;
	}

	public void setBankSsn(String bankSsn) {
		this.bankSsn = bankSsn;
	}

	public String getTxnNo() {
		return txnNo;
	}

	public void setTxnNo(String txnNo) {
		this.txnNo = txnNo;
	}

	/**
	 * Because the amount is a BigDecimal, its scale is kept as given: 10.0 and 10.00 print
	 * differently in toString and are not equal under equals.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * The Long wrapper lets null mean the count was not set, which is distinct from a count of 0.
	 */
	public Long getDataCount() {
		return dataCount;
	}

	public void setDataCount(Long dataCount) {
		this.dataCount = dataCount;
	}

	public String getResultText() {
		return resultText;
	}

	public void setResultText(String resultText) {
		this.resultText = resultText;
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

	public String getResultTypeDescr() {
		return resultTypeDescr;
	}

	public void setResultTypeDescr(String resultTypeDescr) {
		this.resultTypeDescr = resultTypeDescr;
	}

	/**
	 * The debit or credit marker is plain text, and the bean places no limit on the values it
	 * accepts.
	 */
	public String getDrcr() {
		return drcr;
	}

	public void setDrcr(String drcr) {
		this.drcr = drcr;
	}

	public String getMainAcctNo() {
		return mainAcctNo;
	}

	public void setMainAcctNo(String mainAcctNo) {
		this.mainAcctNo = mainAcctNo;
	}

	public String getMainAcctName() {
		return mainAcctName;
	}

	public void setMainAcctName(String mainAcctName) {
		this.mainAcctName = mainAcctName;
	}

	public String getMainOrgNo() {
		return mainOrgNo;
	}

	public void setMainOrgNo(String mainOrgNo) {
		this.mainOrgNo = mainOrgNo;
	}

	public String getMainOrgName() {
		return mainOrgName;
	}

	public void setMainOrgName(String mainOrgName) {
		this.mainOrgName = mainOrgName;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSourceDescr() {
		return sourceDescr;
	}

	public void setSourceDescr(String sourceDescr) {
		this.sourceDescr = sourceDescr;
	}

    public String getPayAcctName() {
        return payAcctName;
    }

    public void setPayAcctName(String payAcctName) {
        this.payAcctName = payAcctName;
    }

    public String getRecvAcctName() {
        return recvAcctName;
    }

    public void setRecvAcctName(String recvAcctName) {
        this.recvAcctName = recvAcctName;
    }

    @Override
	public String toString() {
		// Does not include super.toString, so the base response fields are left out. Every field
		// of this class is printed, and a null field prints as null.
		return "BusiAccountCheckingRspBO [postDate=" + postDate + ", resultType=" + resultType + ", resultTypeDescr="
				+ resultTypeDescr + ", bankSsn=" + bankSsn + ", txnNo=" + txnNo + ", amount=" + amount + ", dataCount="
				+ dataCount + ", resultText=" + resultText + ", drcr=" + drcr + ", payAcctNo=" + payAcctNo + ", payAcctName=" + payAcctName
				+ ", recvAcctNo=" + recvAcctNo + ", recvAcctName=" + recvAcctName + ", createDate=" + createDate + ", mainAcctNo=" + mainAcctNo
				+ ", mainAcctName=" + mainAcctName + ", mainOrgNo=" + mainOrgNo + ", mainOrgName=" + mainOrgName + ", source="
				+ source + ", sourceDescr=" + sourceDescr + "]";
	}

}
