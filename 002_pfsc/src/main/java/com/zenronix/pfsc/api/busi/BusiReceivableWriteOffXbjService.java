package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiReceivableWriteOffXbjReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 核销回单报文处理
 */
public interface BusiReceivableWriteOffXbjService {
    /**
     * 核销回单报文处理
     */
    PfscExtRspBaseBO processWriteOff(BusiReceivableWriteOffXbjReqBO reqBo);
}
