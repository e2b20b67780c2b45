/*
 * Declares two yes-or-no role checks, one by department ID and one by operating-unit ID.
 */
package com.zenronix.pfsc.external.api;

public interface FscRoleInfoFromUmcService {

    boolean isDepartSettleRole(Long departId);

    boolean isOperUnitSettleRole(Long operUnitId);

}
