/*
 * Named update, the single method takes a BusiApplyBillApplyInfoReqBO and returns only the generic
 * PfscRspBaseBO status.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiApplyBillApplyInfoReqBO;
import com.zenronix.pfsc.core.base.PfscRspBaseBO;

/**
 * Program Name: pfsc
 * <p> Description: 申请账单
 */
public interface BusiApplyBillApplyInfoService {
    PfscRspBaseBO update(BusiApplyBillApplyInfoReqBO reqBO);
}
