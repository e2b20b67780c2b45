package com.zenronix.logistics.api;

import com.zenronix.logistics.api.bo.UlcOrderTrackQueryAbilityReqBo;
import com.zenronix.logistics.api.bo.UlcOrderTrackQueryAbilityRspBo;

/**
 * Stand-in for the logistics centre (ULC) interface of the same name: trace of a logistics order.
 */
public interface UlcOrderTrackQueryAbilityService {

    UlcOrderTrackQueryAbilityRspBo dealUlcOrderTrackQuery(UlcOrderTrackQueryAbilityReqBo reqBO);
}
