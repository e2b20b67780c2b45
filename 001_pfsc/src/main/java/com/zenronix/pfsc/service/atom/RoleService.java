/*
 * Answers settlement-role checks for a user id by passing them to FscRoleInfoFromUmcService, which
 * is injected through the constructor. Each method returns that service's answer unchanged.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.external.api.FscRoleInfoFromUmcService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RoleService {

    private FscRoleInfoFromUmcService fscRoleInfoFromUmcService;

    @Autowired
    public RoleService(FscRoleInfoFromUmcService fscRoleInfoFromUmcService) {
        this.fscRoleInfoFromUmcService = fscRoleInfoFromUmcService;
    }

    public boolean isDepartSettleRole(Long userId) {
        return this.fscRoleInfoFromUmcService.isDepartSettleRole(userId);
    }

    public boolean isOperUnitSettleRole(Long userId) {
        return this.fscRoleInfoFromUmcService.isOperUnitSettleRole(userId);
    }
}
