package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiPreReceiptWriteOffExtReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPreReceiptWriteOffRspBO;

/**
 * 类说明：预收款冲销(提供给外部)
 */
public interface BusiPreReceiptWriteOffExtService {
    /**
     * 预收款冲销
     */
    BusiPreReceiptWriteOffRspBO processWriteOff(BusiPreReceiptWriteOffExtReqBO reqBO);
}
