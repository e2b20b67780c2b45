/*
 * Declares a checking detail query: queryChecking returns PayQryCheckingRspBO typed with
 * PayCheckingVO, not the column VO that the day and month queries use.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayQryCheckingReqBO;
import com.zenronix.pfsc.api.busi.bo.PayQryCheckingRspBO;
import com.zenronix.pfsc.api.busi.vo.PayCheckingVO;

public interface PayQryCheckingService {

    PayQryCheckingRspBO<PayCheckingVO> queryChecking(PayQryCheckingReqBO payQryCheckingReqBO);
}
