/*
 * Request payload holding a list of BusiReceivableWriteOffDetailExtReqBO entries alongside
 * whatever PfscExtReqBaseBO defines; it only stores that list and prints it.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiReceivableWriteOffExtReqBO extends PfscExtReqBaseBO {
	 
	private static final long serialVersionUID = -4875085168129286415L;
	
	private List<BusiReceivableWriteOffDetailExtReqBO> writeOffDatas;

	public List<BusiReceivableWriteOffDetailExtReqBO> getWriteOffDatas() {
		return writeOffDatas;
	}

	public void setWriteOffDatas(List<BusiReceivableWriteOffDetailExtReqBO> writeOffDatas) {
		this.writeOffDatas = writeOffDatas;
	}

	@Override
	public String toString() {
		// Renders only writeOffDatas, so nothing inherited from the superclass appears in the
		// text.
		return "BusiReceivableWriteOffExtReqBO [writeOffDatas=" + writeOffDatas + "]";
	}

	 
	
}
