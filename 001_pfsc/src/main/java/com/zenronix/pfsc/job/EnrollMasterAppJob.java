/*
 * Scheduled job that calls enRollMasterJob on the injected service without any master check, so it
 * runs on any instance where it is scheduled.
 */
package com.zenronix.pfsc.job;

import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import org.springframework.beans.factory.annotation.Autowired;

public class EnrollMasterAppJob {

    @Autowired
    private IAmMasterAppService iAmMasterAppService;

    public void execute(){
        iAmMasterAppService.enRollMasterJob();
    }

}
