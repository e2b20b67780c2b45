package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeBatchAddBillPrechooseReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 预选入账导入
 * PFSC23 预选入账导入
 * <p>
 */
public interface PlatfUseFeeBatchAddBillPrechooseService {

    /**
     * 预选入账
     *
     * @param platfUseFeeBatchAddBillPrechooseReqBO
     * @return
     */
    PfscExtRspBaseBO add(PlatfUseFeeBatchAddBillPrechooseReqBO platfUseFeeBatchAddBillPrechooseReqBO);
}
