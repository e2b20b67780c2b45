/*
 * Paged filter for querying receivable details linked to advance receipts: transfer account name,
 * exact transaction amount, postmark date range and a list of Long inspection ids, each optional
 * and unchecked here.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class BusiForConfirmQryAdvanceRecXbjReqBO extends PfscExtReqPageBaseBO{

	/**
	 * Fixed id keeps the serialized form stable.
	 */
	private static final long serialVersionUID = -148575869599L;
	
	/** 转账户名称 	 */
	private String transferAcctName;
	
	/**  交易金额    */
	private BigDecimal tranAmt;
	
	/**  邮戳日期开始时间    	*/
	private Date postDateBegin;
	
	/**  邮戳日期结束时间    	*/
	private Date postDateEnd;
	
	/** 收货ID（检验表ID、检验表DETAIL ID）  */
	private List<Long> inspectionIdList;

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

	/**
	 * Per the field note, the ids may come from the inspection table or its detail table; the list
	 * itself does not record which.
	 */
	public List<Long> getInspectionIdList() {
		return inspectionIdList;
	}

	public void setInspectionIdList(List<Long> inspectionIdList) {
		this.inspectionIdList = inspectionIdList;
	}

	@Override
	public String toString() {
		// Only this class's five fields are printed; inherited paging fields are left out.
		return "BusiForConfirmQryAdvanceRecXbjReqBO[transferAcctName=" + transferAcctName + ", tranAmt=" + tranAmt
				+ ", postDateBegin= " + postDateBegin
				+ ", postDateEnd=" + postDateEnd + ", inspectionIdList="+inspectionIdList+"]";
	}
	
	
	
}
