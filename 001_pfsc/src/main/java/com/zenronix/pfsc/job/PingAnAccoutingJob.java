/*
 * Calls execAcChecking on the account checking service with an empty request and no
 * master-instance check, so every instance that schedules it performs the call.
 */
package com.zenronix.pfsc.job;

import com.zenronix.pfsc.api.busi.BusiAccountCheckingService;
import com.zenronix.pfsc.api.busi.bo.BusiAccountCheckingReqBO;

import org.springframework.beans.factory.annotation.Autowired;

public class PingAnAccoutingJob {

    @Autowired
    private BusiAccountCheckingService busiAccountCheckingService;


    public void execute(){

        BusiAccountCheckingReqBO bo = new BusiAccountCheckingReqBO();
        busiAccountCheckingService.execAcChecking(bo);
    }
}
