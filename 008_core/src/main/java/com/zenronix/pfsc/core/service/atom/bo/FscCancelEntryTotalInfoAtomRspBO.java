/*
 * Adds no fields to PfscExtRspBaseBO; its toString appends the class name and empty braces to the
 * parent's text.
 */
package com.zenronix.pfsc.core.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class FscCancelEntryTotalInfoAtomRspBO extends PfscExtRspBaseBO {

	private static final long serialVersionUID = 438289398362581716L;

	@Override
	public String toString() {
		return super.toString() + "FscCancelEntryTotalInfoAtomRspBO{} ";
	}


}
