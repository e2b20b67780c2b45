/*
 * One write operation, addBusiAdvanceRecManual, which takes a BusiAdvanceRecManualReqBO and
 * reports its outcome only through the generic PfscRspBaseBO.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiAdvanceRecManualReqBO;
import com.zenronix.pfsc.core.base.PfscRspBaseBO;

/**
 * Program Name: pfsc
 * <p> Description:共享服务平台中心线上查账录入
 */
public interface BusiAdvanceRecManualService {
    PfscRspBaseBO addBusiAdvanceRecManual(BusiAdvanceRecManualReqBO reqBO);
}
