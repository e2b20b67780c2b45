package com.zenronix.pfsc.external.zjpt.api;

import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpServiceReqBO;
import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpServiceRspBO;

/**
 * 推送资金平台付款单
 */
public interface ZjptPayBillUpService {

    /**
     * 推送付款单；报文按 zjpt_pass_key 加密，响应解密后逐笔返回受理结果
     */
    ZjptPayBillUpServiceRspBO payBillUp(ZjptPayBillUpServiceReqBO reqBO);
}
