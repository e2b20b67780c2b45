package com.zenronix.logistics.api;

import com.zenronix.logistics.api.bo.UlcOrderCreateAbilityReqBo;
import com.zenronix.logistics.api.bo.UlcOrderCreateAbilityRspBo;

/**
 * Stand-in for the logistics centre (ULC) interface of the same name: places a logistics order and gets its mail number.
 */
public interface UlcOrderCreateAbilityService {

    UlcOrderCreateAbilityRspBo dealUlcOrderCreate(UlcOrderCreateAbilityReqBo reqBO);
}
