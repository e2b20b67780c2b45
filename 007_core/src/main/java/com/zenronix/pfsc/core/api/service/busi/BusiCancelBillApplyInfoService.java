/*
 * Also named update, but takes a BusiCancelBillApplyInfoReqBO; callers get back only the generic
 * PfscRspBaseBO, so the outcome is read from that base response.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiCancelBillApplyInfoReqBO;
import com.zenronix.pfsc.core.base.PfscRspBaseBO;

/**
 * Program Name: pfsc
 * <p> Description: 作废账单申请
 */
public interface BusiCancelBillApplyInfoService {
    PfscRspBaseBO update(BusiCancelBillApplyInfoReqBO reqBO);
}
