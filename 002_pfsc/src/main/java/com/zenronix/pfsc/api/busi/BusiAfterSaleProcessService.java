package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAfterSaleProcessReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 售后单处理接口
 */
public interface BusiAfterSaleProcessService {

    /**
     * 售后单处理
     */
    PfscExtRspBaseBO process(BusiAfterSaleProcessReqBO reqBO);
}
