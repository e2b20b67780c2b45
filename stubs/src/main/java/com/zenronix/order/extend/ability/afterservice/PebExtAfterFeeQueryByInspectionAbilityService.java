package com.zenronix.order.extend.ability.afterservice;

/**
 * Stand-in for the order centre interface of the same name (after-sale fees by inspection). The
 * program injects it but calls none of its methods, so the stand-in has none.
 */
public interface PebExtAfterFeeQueryByInspectionAbilityService {
}
