/*
 * Declares a monthly checking summary query that uses the same request and PayCheckingColVO-typed
 * response as the daily query.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayQryCheckingColReqBO;
import com.zenronix.pfsc.api.busi.bo.PayQryCheckingColRspBO;
import com.zenronix.pfsc.api.busi.vo.PayCheckingColVO;

public interface PayQryCheckingByMonthService {

    PayQryCheckingColRspBO<PayCheckingColVO> queryCheckingByMonth(PayQryCheckingColReqBO payQryCheckingByMonthReqBO);
}
