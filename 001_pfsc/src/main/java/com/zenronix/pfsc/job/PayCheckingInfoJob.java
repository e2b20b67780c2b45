/*
 * Scheduled job that, on the master instance only, runs the settlement service's process method
 * with an empty request and logs start and end at debug level.
 */
package com.zenronix.pfsc.job;

import com.zenronix.pfsc.api.busi.PayUnionSettleService;
import com.zenronix.pfsc.api.busi.bo.PayUnionSettleReqBO;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class PayCheckingInfoJob {

    private static final Log logger = LogFactory
            .getLog(PayCheckingInfoJob.class);


    @Autowired
    private PayUnionSettleService payUnionSettleService;
    public void execute(){

        //只在master节点调用；
        if(!IAmMasterAppService.isMasterApp()){
            return;
        }

        logger.debug("PayCheckingInfoJob start.");
        PayUnionSettleReqBO reqBO = new PayUnionSettleReqBO();
        // No try block surrounds the call, so a failure propagates to the scheduler and the end
        // marker is not logged.
        payUnionSettleService.process(reqBO);
        logger.debug("PayCheckingInfoJob end.");
    }

}
