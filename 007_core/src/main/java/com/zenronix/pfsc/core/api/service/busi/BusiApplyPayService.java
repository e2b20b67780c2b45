/*
 * applyPay is the only operation: it maps a BusiApplyPayServiceReqBO to a BusiApplyPayServiceRspBO
 * and carries no TempServiceInfo annotation.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiApplyPayServiceReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiApplyPayServiceRspBO;

/**
 * Program Name: pfsc
 * <p> Description: 申请付款
 */
public interface BusiApplyPayService {
    BusiApplyPayServiceRspBO applyPay(BusiApplyPayServiceReqBO reqBO);
}
