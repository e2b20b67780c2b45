/*
 * query maps a BusiQueryBillApplyInfoReqBO to a BusiQueryBillApplyInfoRspBO; unlike the bill list
 * query, the result is not a paged base response.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiQueryBillApplyInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryBillApplyInfoRspBO;

/**
 * Program Name: pfsc
 * <p> Description: 查询账单详情
 */
public interface BusiQueryBillApplyInfoService {
    BusiQueryBillApplyInfoRspBO query(BusiQueryBillApplyInfoReqBO reqBO);
}
