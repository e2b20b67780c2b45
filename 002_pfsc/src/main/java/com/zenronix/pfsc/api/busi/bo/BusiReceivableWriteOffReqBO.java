/*
 * Request payload that pairs a purchase order number and a project id with a list of
 * BusiReceivableWriteOffDetailReqBO entries, on top of PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiReceivableWriteOffReqBO extends PfscExtReqBaseBO {
	 
	private static final long serialVersionUID = -4875085168129286415L;
	
	private Long purchaseNo;			// 采购订单号
	private Long purchaseProjectId;		// 采购项目id
	/**
	 * The getter hands back the same list object the setter stored, with no copy, so changes made
	 * through either reference are shared.
	 */
	private List<BusiReceivableWriteOffDetailReqBO> writeOffDatas;

	public Long getPurchaseNo() {
		return purchaseNo;
	}

	public void setPurchaseNo(Long purchaseNo) {
		this.purchaseNo = purchaseNo;
	}

	public Long getPurchaseProjectId() {
		return purchaseProjectId;
	}

	public void setPurchaseProjectId(Long purchaseProjectId) {
		this.purchaseProjectId = purchaseProjectId;
	}

	public List<BusiReceivableWriteOffDetailReqBO> getWriteOffDatas() {
		return writeOffDatas;
	}

	public void setWriteOffDatas(List<BusiReceivableWriteOffDetailReqBO> writeOffDatas) {
		this.writeOffDatas = writeOffDatas;
	}

	@Override
	public String toString() {
		// Appends super.toString(), so base-class fields show only as far as PfscExtReqBaseBO
		// renders them.
		return "BusiReceivableWriteOffReqBO [purchaseNo=" + purchaseNo + ", purchaseProjectId=" + purchaseProjectId
				+ ", writeOffDatas=" + writeOffDatas + ", toString()=" + super.toString() + "]";
	}

}
