/*
 * queryOutstockDetail takes a BusiQueryOutstockDetaiReqBO and returns BusiQueryOutstockDetaiRspBO
 * typed with OutstockDetailVO; no paging base type appears in the signature.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiQueryOutstockDetaiReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryOutstockDetaiRspBO;
import com.zenronix.pfsc.core.api.vo.busi.OutstockDetailVO;

public interface BusiQueryOutstockDetailService {
    BusiQueryOutstockDetaiRspBO<OutstockDetailVO> queryOutstockDetail(BusiQueryOutstockDetaiReqBO reqBO);
}
