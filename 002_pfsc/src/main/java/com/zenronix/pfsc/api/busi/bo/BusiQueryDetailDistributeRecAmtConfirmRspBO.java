/*
 * Query response that pairs one head object with its base class, typed so that its rows are
 * BusiQueryDetailListDistributeRecAmtConfirmRspBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

/**
 * 未下账银行流水-查询接口出参实体<br/>
 */
public class BusiQueryDetailDistributeRecAmtConfirmRspBO extends PfscExtRspPageBaseBO<BusiQueryDetailListDistributeRecAmtConfirmRspBO> {
	
	private static final long serialVersionUID = -6869099233666550672L;
	
	
	private BusiQueryDetailHeadDistributeRecAmtConfirmRspBO	head;


	public BusiQueryDetailHeadDistributeRecAmtConfirmRspBO getHead() {
		return head;
	}


	public void setHead(BusiQueryDetailHeadDistributeRecAmtConfirmRspBO head) {
		this.head = head;
	}


	@Override
	public String toString() {
		// Prints only head; none of the base class state appears in this text.
		return "BusiQueryDetailDistributeRecAmtConfirmRspBO [head=" + head + "]";
	}


}
