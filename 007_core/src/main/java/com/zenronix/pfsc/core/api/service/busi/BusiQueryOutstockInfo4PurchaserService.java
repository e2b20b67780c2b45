/*
 * Declares the same queryOutstockInfo signature as BusiQueryOutstockInfoService, with the same
 * request, response and OutstockInfoVO element, but as a separate interface type.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiQueryOutstockInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryOutstockInfoRspBO;
import com.zenronix.pfsc.core.api.vo.busi.OutstockInfoVO;

/**
 *
 * 获取销售单相关信息
 */
public interface BusiQueryOutstockInfo4PurchaserService {
    BusiQueryOutstockInfoRspBO<OutstockInfoVO> queryOutstockInfo(BusiQueryOutstockInfoReqBO busiQueryOutstockInfoReqBO);
}
