/*
 * One advance-receipt row in the pending-confirmation query result, carrying payer, transfer and
 * receiving account data, amounts written off and outstanding, status codes and a postmark date.
 * Its natural ordering through compareTo puts higher matchStatus first, then higher
 * supplierNameSort, then later postDate. A null matchStatus or postDate is placed after non-null
 * ones. supplierNameSort is not part of toString; only compareTo reads it.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class BusiForConfirmAdvanceRecQuerySubRspBO implements Serializable, Comparable<BusiForConfirmAdvanceRecQuerySubRspBO> {

	/**
	 * Fixed id keeps serialized rows compatible across builds.
	 */
	private static final long serialVersionUID = -7372785292049109709L;

    /**
     * seq is the key field, but compareTo never reads it, so rows that differ only in other fields
     * compare as 0.
     */
    private Long seq;  //序号 主键
    private String payOrgName;	//付款单位
	private String transferAcct; //转账户账号
	private String transferAcctName; //转账户名称
	private String transferBankName; //转账户银行名称
	private BigDecimal tranAmt;	  //交易金额
	private String recOrgName;	//收款单位
	private String recSubAcct;	//收款子账号
	private String recTypeName;	//费用类型
	private String sourceName;		//数据来源
	private String statusDescr;		//状态描述
	private String jiaoylsh; 	//交易流水号
	private Date postDate;		//邮戳日期

	/**
	 * 收款账户银行名称
	 */
	private String recBankName;

	/**
	 * writeoffAmt and unWriteoffAmt are set independently; nothing here keeps their sum equal to
	 * tranAmt.
	 */
	private BigDecimal writeoffAmt;	//已核销金额
	private BigDecimal unWriteoffAmt;	//未核销金额
	
	/**
	 * 待 未认领=2  已经认领= 0
	 */
	private String status;	//状态
	/**
	 * Values 1 to 3 rank rows in compareTo, higher first, so exact matches (3) precede fuzzy ones
	 * (2) and non-matchable ones (1).
	 */
	private Integer matchStatus;//匹配状态(1:不可匹配2:可模糊匹配3:可精确匹配)
	private BigDecimal subAcctBal;  //子账户余额
	/**
	 * Starts at 0 so compareTo can unbox it without any setter call; compareTo throws
	 * NullPointerException if either side's value is set to null.
	 */
	private Integer supplierNameSort = 0;
	
	/**
	 * 收款账户账号
	 */
	private String recAcct;
	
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
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public Integer getMatchStatus() {
		return matchStatus;
	}
	public void setMatchStatus(Integer matchStatus) {
		this.matchStatus = matchStatus;
	}
	public BigDecimal getSubAcctBal() {
		return subAcctBal;
	}
	public void setSubAcctBal(BigDecimal subAcctBal) {
		this.subAcctBal = subAcctBal;
	}
	public BigDecimal getUnWriteoffAmt() {
		return unWriteoffAmt;
	}
	public void setUnWriteoffAmt(BigDecimal unWriteoffAmt) {
		this.unWriteoffAmt = unWriteoffAmt;
	}
    public void setSupplierNameSort(Integer supplierNameSort) {
        this.supplierNameSort = supplierNameSort;
    }
    public Integer getSupplierNameSort() {
        return supplierNameSort;
    }
    public String getRecBankName() {
		return recBankName;
	}
	public void setRecBankName(String recBankName) {
		this.recBankName = recBankName;
	}
	public String getRecAcct() {
		return recAcct;
	}
	public void setRecAcct(String recAcct) {
		this.recAcct = recAcct;
	}
	@Override
	public String toString() {
		// writeoffAmt is labelled writeOffAmt and matchStatus is labelled matchFlag; recBankName
		// and supplierNameSort are not printed.
		return "BusiForConfirmAdvanceRecQuerySubRspBO [" +
            "seq=" + seq + ", payOrgName=" + payOrgName + 
            ", transferAcct=" + transferAcct + ", transferAcctName=" + transferAcctName +
            ", transferBankName=" + transferBankName + ", tranAmt=" + tranAmt + ", recOrgName=" + recOrgName + ", recSubAcct=" +
            recSubAcct + ", recTypeName=" + recTypeName + ", sourceName=" + sourceName + ", statusDescr=" + statusDescr +
            ", jiaoylsh=" + jiaoylsh + ", postDate=" + postDate + ", writeOffAmt=" + writeoffAmt +
            ", status=" + status +", matchFlag=" + matchStatus + 
            ", subAcctBal=" + subAcctBal + ", unWriteoffAmt=" + unWriteoffAmt + ", recAcct=" + recAcct + "]";
	}
	@Override
	public int compareTo(BusiForConfirmAdvanceRecQuerySubRspBO obj) {
		// Reverses the argument order so a larger matchStatus sorts first, and null sorts last.
		// Example: this=3, obj=2 gives 2.compareTo(3) = -1, placing this before obj.
		Integer matchStatusFlag;
		matchStatusFlag = matchStatus == null && obj.matchStatus == null ? 0 : (matchStatus == null ? 1 :
			(obj.matchStatus == null ? -1 : obj.matchStatus.compareTo(matchStatus)));
        // Only when match status ties do the secondary keys decide.
        if(matchStatusFlag.compareTo(0) == 0){
        	// 供应商名称排序
	        if(this.supplierNameSort.compareTo(obj.supplierNameSort) == 0){
	        	// Same null-last, descending pattern as matchStatus, so later dates come first.
	        	// Example: a later postDate on this gives obj.postDate.compareTo(postDate) = -1.
	        	Integer postDateFlag = postDate == null && obj.postDate == null ? 0 : (postDate == null ? 1
	        			: (obj.postDate == null ? -1 : obj.postDate.compareTo(postDate)));
	        	return postDateFlag;
	        }else{
	        	// Descending: this=1, obj=0 gives 0.compareTo(1) = -1, so the row with the larger
	        	// sort value comes first.
	        	return obj.supplierNameSort.compareTo(this.supplierNameSort);
	        }
        }else{
        	return matchStatusFlag;
        }
	}
}
