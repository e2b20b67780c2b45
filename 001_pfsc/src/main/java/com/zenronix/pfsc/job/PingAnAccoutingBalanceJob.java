/*
 * Sends an empty request to the account balance checking service's process method. Unlike most
 * jobs here it has no master check, so it runs on any instance where it is scheduled.
 */
package com.zenronix.pfsc.job;

import com.zenronix.pfsc.api.busi.BusiAccountBalanceCheckingService;
import com.zenronix.pfsc.api.busi.bo.BusiAccountBalanceCheckingReqBO;

import org.springframework.beans.factory.annotation.Autowired;

public class PingAnAccoutingBalanceJob {

    @Autowired
    private BusiAccountBalanceCheckingService busiAccountBalanceCheckingService;


    public void execute(){

        BusiAccountBalanceCheckingReqBO reqBO = new BusiAccountBalanceCheckingReqBO();
        busiAccountBalanceCheckingService.process(reqBO);
    }
}
