/*
 * Plain Java contract with one add method and no Feign or mapping annotations, so it defines no
 * HTTP path.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.AddAdvanceReceiveExtReqBO;
import com.zenronix.pfsc.api.busi.bo.AddAdvanceReceiveExtRspBO;

/**
 * 新增预收款
 *
 */
public interface BusiAddAdvanceReceiveExtService {
	AddAdvanceReceiveExtRspBO add(AddAdvanceReceiveExtReqBO param);
}
