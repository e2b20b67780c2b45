/*
 * Declares the pre-receipt write-off operation as a plain Java interface that carries none of the
 * Feign or Spring mapping annotations its sibling interfaces use.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiPreReceiptWriteOffReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPreReceiptWriteOffRspBO;

/**
 * 预收回款确认/核销 API服务
 */
public interface BusiPreReceiptWriteOffService {
    BusiPreReceiptWriteOffRspBO processWriteOff(BusiPreReceiptWriteOffReqBO reqBO);
}
