/*
 * Plain interface without Feign or mapping annotations, whose single method takes and returns its
 * own request and response BOs.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.SumItemTotalBySeqReqBO;
import com.zenronix.pfsc.api.busi.bo.SumItemTotalBySeqRspBO;

/**
 *  按sequence_no合计金额
 */
public interface SumItemTotalBySeqService {
    SumItemTotalBySeqRspBO sumTotalAmt(SumItemTotalBySeqReqBO sumItemTotalBySeqReqBO);
}
