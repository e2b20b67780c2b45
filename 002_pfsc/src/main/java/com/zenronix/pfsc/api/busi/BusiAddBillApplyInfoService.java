/*
 * Plain Java contract with no Feign or mapping annotations, where add returns the base response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 新增开票申请
 */
public interface BusiAddBillApplyInfoService {
    PfscExtRspBaseBO add(BusiAddBillApplyInfoReqBO reqBO);
}
