package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiReceivableWriteOffXbjBatchReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 批量核销回单报文处理
 */
public interface BusiReceivableWriteOffXbjBatchService {
    /**
     * 批量核销回单报文处理
     */
    PfscExtRspBaseBO processWriteOff(BusiReceivableWriteOffXbjBatchReqBO reqBo);
}
