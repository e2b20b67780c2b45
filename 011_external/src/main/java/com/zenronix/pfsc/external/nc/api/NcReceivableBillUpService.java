package com.zenronix.pfsc.external.nc.api;

import com.zenronix.pfsc.external.nc.api.bo.NcReceivableBillUpReqBO;
import com.zenronix.pfsc.external.nc.api.bo.NcReceivableBillUpRspBO;

/**
 * 应收单推送NC
 */
public interface NcReceivableBillUpService {

    /**
     * 功能描述：应收单（同步到NC）；respCode "1" 成功，"8888" 调用失败
     */
    NcReceivableBillUpRspBO receivableBillUp(NcReceivableBillUpReqBO reqBO);
}
