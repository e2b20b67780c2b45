package com.zenronix.order.extend.ability.impl;

import com.zenronix.order.extend.ability.afterservice.PebExtAfterFeeQueryByInspectionAbilityService;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the order centre's after-sale fee service: the bean the program injects (it calls
 * nothing on it).
 */
@Service
public class PebExtAfterFeeQueryByInspectionAbilityServiceImpl implements PebExtAfterFeeQueryByInspectionAbilityService {
}
