/*
 * queryOutstockInfo maps a BusiQueryOutstockInfoReqBO to a BusiQueryOutstockInfoRspBO typed with
 * OutstockInfoVO; the purchaser-suffixed interface declares this identical signature.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiQueryOutstockInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryOutstockInfoRspBO;
import com.zenronix.pfsc.core.api.vo.busi.OutstockInfoVO;

/**
 *
 * 获取销售单相关信息
 */
public interface BusiQueryOutstockInfoService {
    BusiQueryOutstockInfoRspBO<OutstockInfoVO> queryOutstockInfo(BusiQueryOutstockInfoReqBO busiQueryOutstockInfoReqBO);
}
