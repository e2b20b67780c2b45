/*
 * Declares an unpaid order count lookup: one method maps PayQryUnpaidOrderNumReqBO to
 * PayQryUnpaidOrderNumRspBO, and both types are made only for this call.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayQryUnpaidOrderNumReqBO;
import com.zenronix.pfsc.api.busi.bo.PayQryUnpaidOrderNumRspBO;

public interface PayQryUnpaidOrderNumService {
    /**
     * 待办、已办订单查询-带审批个数
     * @param reqBO
     * @return
     */
    PayQryUnpaidOrderNumRspBO queryUnpaidOrderNum(PayQryUnpaidOrderNumReqBO reqBO);
}
