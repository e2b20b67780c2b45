/*
 * Paged bill query contract: queryBillInfo takes a BillInfoAndOrderInfoReqBO and returns a
 * PfscRspPageBaseBO whose rows are BillInfoAndOrderInfoRspBO, with no remote-invocation
 * annotation.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BillInfoAndOrderInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BillInfoAndOrderInfoRspBO;
import com.zenronix.pfsc.core.base.PfscRspPageBaseBO;

/**
 * Program Name: pfsc
 * <p> Description:账单查询
 */
public interface BillApplyInfoListService {
    PfscRspPageBaseBO<BillInfoAndOrderInfoRspBO> queryBillInfo(BillInfoAndOrderInfoReqBO reqBO);
}
