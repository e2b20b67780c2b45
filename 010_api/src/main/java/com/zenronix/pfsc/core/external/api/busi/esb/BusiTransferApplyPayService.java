/*
 * Single-method contract for period payment transfers: a request BO goes in and a response BO
 * comes out.
 */
package com.zenronix.pfsc.core.external.api.busi.esb;

import com.zenronix.pfsc.core.external.api.bo.esb.BusiTransferApplyPayReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiTransferApplyPayRspBO;

/**
 * FSC-核算中心-账期支付服务流程交易
 */
public interface BusiTransferApplyPayService {

    /**
     * Submits one payment request and returns the result.
     */
    BusiTransferApplyPayRspBO transferApplyPay(BusiTransferApplyPayReqBO reqBO);
}
