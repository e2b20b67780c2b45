/*
 * Paged response type that binds PfscExtRspPageBaseBO's type parameter to BusiSubAccountInfoRspBO
 * and adds no fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

public class BusiSubAccountListRspBO extends PfscExtRspPageBaseBO<BusiSubAccountInfoRspBO> {

	private static final long serialVersionUID = 1L;
	
}
