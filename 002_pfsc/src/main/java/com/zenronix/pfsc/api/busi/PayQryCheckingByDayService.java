/*
 * Declares a daily checking summary query that shares its request and response types with the
 * monthly query, with rows typed as PayCheckingColVO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayQryCheckingColReqBO;
import com.zenronix.pfsc.api.busi.bo.PayQryCheckingColRspBO;
import com.zenronix.pfsc.api.busi.vo.PayCheckingColVO;

public interface PayQryCheckingByDayService {

    PayQryCheckingColRspBO<PayCheckingColVO> queryCheckingByDay(PayQryCheckingColReqBO payQryCheckingByDayReqBO);
}
