/*
 * Request bean for changing pay results that names either one record, through payNo and status, or
 * several, through the payNos and statuss lists, plus a remark. Its getters and setters are
 * written by hand, not generated by Lombok.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiPayResultModifyReqBO extends PfscExtReqBaseBO {
	private static final long serialVersionUID = 1L;
	
	private Long payNo;
	private String status;
	private String remark;
	/**
	 * These pay numbers are Strings while payNo is a Long, so moving a value between them needs a
	 * conversion.
	 */
	private List<String> payNos;
	private List<String> statuss;

	public List<String> getPayNos() {
		return payNos;
	}
	public void setPayNos(List<String> payNos) {
		this.payNos = payNos;
	}
	public List<String> getStatuss() {
		return statuss;
	}
	public void setStatuss(List<String> statuss) {
		this.statuss = statuss;
	}

	public Long getPayNo() {
		return payNo;
	}
	public String getStatus() {
		return status;
	}
	public String getRemark() {
		return remark;
	}
	public void setPayNo(Long payNo) {
		this.payNo = payNo;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**
	 * Only the three local fields are printed; inherited fields from PfscExtReqBaseBO are left out.
	 */
	@Override
	public String toString() {
		return "BusiPayResultModifyReqBO [payNo=" + payNo + ", status=" + status + ", remark=" + remark + "]";
	}

	
}
