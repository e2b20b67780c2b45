/*
 * Plain Java contract, not a Feign client, where add returns only the base response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoXbjReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 新增开票申请的函数
 */
public interface BusiAddBillApplyInfoXbjService {
    PfscExtRspBaseBO add(BusiAddBillApplyInfoXbjReqBO reqBO);
}
