package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiReceivableWriteOffReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 应收账款核销报文接收
 */
public interface BusiReceivableWriteOffService {
    /**
     * 应收账款核销报文接收
     */
    PfscExtRspBaseBO processWriteOff(BusiReceivableWriteOffReqBO reqBo);
}
