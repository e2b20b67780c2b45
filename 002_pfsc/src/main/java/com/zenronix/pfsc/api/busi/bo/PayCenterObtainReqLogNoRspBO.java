/*
 * Response that adds a single request log number string to the fields inherited from
 * PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class PayCenterObtainReqLogNoRspBO  extends PfscExtRspBaseBO {
	private static final long serialVersionUID = 1L;

	private String reqLogNo;

	public String getReqLogNo() {
		return reqLogNo;
	}

	public void setReqLogNo(String reqLogNo) {
		this.reqLogNo = reqLogNo;
	}
	
	
}
