/*
 * queryBusiAdvanceRec maps a BusiAdvanceRecQueryReqBO to a BusiAdvanceRecQueryRspBO; the signature
 * is not paged, unlike the PfscRspPageBaseBO queries in this package.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiAdvanceRecQueryReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiAdvanceRecQueryRspBO;

/**
 * Program Name: pfsc-core
 * <p> Description:预收款入账查询服务
 * <p>
 */
public interface BusiAdvanceRecQueryService {
    BusiAdvanceRecQueryRspBO queryBusiAdvanceRec(BusiAdvanceRecQueryReqBO reqBO);
}
