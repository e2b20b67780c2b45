/*
 * Response payload with no fields of its own beyond PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**虚拟账户调整服务响应实体
 *
 */
public class BusiSubAccountAdjustRspBO extends PfscExtRspBaseBO {

	private static final long serialVersionUID = 1L;

}
