package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiReceivableWriteOffExtReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 应收账款核销报文接收(外部市场员工小保姆)
 */
public interface BusiReceivableWriteOffExtService {
    /**
     * 应收账款核销报文接收(外部市场员工小保姆)
     */
    PfscExtRspBaseBO processWriteOff(BusiReceivableWriteOffExtReqBO reqBo);
}
