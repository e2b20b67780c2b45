/*
 * Plain Java contract, not a Feign client, whose single add method takes and returns bill address
 * objects.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAddBillAddressReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillAddressRspBO;

/**
 * 新增发票地址信息
 *
 */
public interface BusiAddBillAddressBusiService {
	BusiAddBillAddressRspBO add(BusiAddBillAddressReqBO param);
}
