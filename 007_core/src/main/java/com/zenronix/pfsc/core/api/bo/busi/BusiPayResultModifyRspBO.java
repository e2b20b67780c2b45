/*
 * Empty response bean; everything it carries comes from PfscRspBaseBO.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.core.base.PfscRspBaseBO;

public class BusiPayResultModifyRspBO extends PfscRspBaseBO {

	private static final long serialVersionUID = 1L;

}
