/*
 * Paged query filter for advance receipts awaiting confirmation. Callers may pass a single fee
 * type or a list of them, a transfer account name, an exact transaction amount, a postmark date
 * range, a list of payment order numbers and a pending-claim status. Every field is nullable, and
 * nothing here checks that the fields agree with each other, such as begin coming before end.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class BusiForConfirmAdvanceRecQueryReqBO extends PfscExtReqPageBaseBO {

	private static final long serialVersionUID = -5398969199527579611L;

	/**
	 * Single-value counterpart of payFeeTypeList; both can be set at once, and this class does not
	 * reconcile them.
	 */
	private String payFeeType;                   
	
	/**
	 * 费用类型 结算费用 1 机电投入2
	 */
	private List<String> payFeeTypeList;
	
	/**
	 * 转账户名称 
	 */
	private String transferAcctName;
	
	/**
	 * 交易金额
	 */
	private BigDecimal tranAmt;
	
	/**
	 * 邮戳日期
	 */
	private Date postDateBegin;
	/**
	 * 邮戳日期
	 */
	private Date postDateEnd;
	
	/**
	 * 付款订单，对应流水里的交易号
	 */
	private List<String> payOrderNoList;
	
    /**
     * 待认领状态
     */
    private String paymentStatus;
	
	public String getPayFeeType() {
		return payFeeType;
	}
	public void setPayFeeType(String payFeeType) {
		this.payFeeType = payFeeType;
	}
	public List<String> getPayFeeTypeList() {
        return payFeeTypeList;
    }
    public void setPayFeeTypeList(List<String> payFeeTypeList) {
        this.payFeeTypeList = payFeeTypeList;
    }
    public String getTransferAcctName() {
		return transferAcctName;
	}
	public void setTransferAcctName(String transferAcctName) {
		this.transferAcctName = transferAcctName;
	}
	public BigDecimal getTranAmt() {
		return tranAmt;
	}
	public void setTranAmt(BigDecimal tranAmt) {
		this.tranAmt = tranAmt;
	}
	/**
	 * Begin and end are set separately and either may stay null; no order between them is enforced
	 * here.
	 */
	public Date getPostDateBegin() {
		return postDateBegin;
	}
	public void setPostDateBegin(Date postDateBegin) {
		this.postDateBegin = postDateBegin;
	}
	public Date getPostDateEnd() {
		return postDateEnd;
	}
	public void setPostDateEnd(Date postDateEnd) {
		this.postDateEnd = postDateEnd;
	}
	
	public List<String> getPayOrderNoList() {
        return payOrderNoList;
    }
    public void setPayOrderNoList(List<String> payOrderNoList) {
        this.payOrderNoList = payOrderNoList;
    }
    public String getPaymentStatus() {
		return paymentStatus;
	}
	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}
	@Override
	public String toString() {
		// payOrderNoList is not included in this text; base-class text follows a dot.
		return "BusiForConfirmAdvanceRecQueryReqBO [payFeeType=" + payFeeType
				+ ", payFeeTypeList=" + payFeeTypeList
				+ ", transferAcctName=" + transferAcctName + ", tranAmt="
				+ tranAmt + ", postDateBegin=" + postDateBegin
				+ ", paymentStatus=" + paymentStatus + ", postDateEnd="
				+ postDateEnd+ "."+super.toString() + "]";
	}

    
	
}
