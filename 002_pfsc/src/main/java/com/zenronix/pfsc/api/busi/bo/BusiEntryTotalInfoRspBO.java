/*
 * Paged response with row type T passed to PfscExtRspPageBaseBO; it defines no fields, and its
 * toString only appends a class marker to the parent's.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

public class BusiEntryTotalInfoRspBO<T> extends PfscExtRspPageBaseBO<T> {

  private static final long serialVersionUID = -2594482021098312188L;

  @Override
public String toString() {
	return super.toString() + "BusiEntryTotalInfoRspBO{} ";
}

}
