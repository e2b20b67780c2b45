package com.zenronix.logistics.api;

import com.zenronix.logistics.api.bo.UlcOrderCancelAbilityReqBo;
import com.zenronix.logistics.api.bo.UlcOrderCancelAbilityRspBo;

/**
 * Stand-in for the logistics centre (ULC) interface of the same name: cancels a logistics order.
 */
public interface UlcOrderCancelAbilityService {

    UlcOrderCancelAbilityRspBo dealCancel(UlcOrderCancelAbilityReqBo reqBO);
}
