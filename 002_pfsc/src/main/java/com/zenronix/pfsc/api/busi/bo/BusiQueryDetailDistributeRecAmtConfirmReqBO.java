/*
 * Query request that adds one docNum value to whatever its base class carries.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

/**
 * 待分规则信息明细-查询接口入参实体<br/>
 */
public class BusiQueryDetailDistributeRecAmtConfirmReqBO extends PfscExtReqPageBaseBO {
	
	private static final long serialVersionUID = -2513468692976179884L;
	
	/**
	 * 待分配单号
	 * ext_rec_order.doc_num=
	 */
	private Long docNum;

	public Long getDocNum() {
		return docNum;
	}

	public void setDocNum(Long docNum) {
		this.docNum = docNum;
	}

	@Override
	public String toString() {
		// For docNum 5 this gives "BusiQueryDetailDistributeRecAmtConfirmReqBO [docNum=5."
		// followed by the base class text and "]"; a null docNum prints as null.
		return "BusiQueryDetailDistributeRecAmtConfirmReqBO [docNum=" + docNum + "." + super.toString() + "]";
	}
	
	

}
