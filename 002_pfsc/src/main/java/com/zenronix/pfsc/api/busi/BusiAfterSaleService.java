package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAfterSaleReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 售后单导入接口
 */
public interface BusiAfterSaleService {

    /**
     * 售后单导入
     */
    PfscExtRspBaseBO process(BusiAfterSaleReqBO reqBO);
}
