/*
 * Scheduled entry point that, on the master instance only, sends an empty request to the
 * after-sale processing service and logs start and end at debug level.
 */
package com.zenronix.pfsc.job;

import com.zenronix.pfsc.api.busi.BusiAfterSaleProcessService;
import com.zenronix.pfsc.api.busi.bo.BusiAfterSaleProcessReqBO;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class AfterSaleProcessJob {
    private static final Log logger = LogFactory
            .getLog(AfterSaleProcessJob.class);

    @Autowired
    private BusiAfterSaleProcessService busiAfterSaleProcessService;

    public void execute(){
        // The static master check keeps other instances from running the same processing. A
        // skipped run is logged here at error level, unlike the debug level used by some sibling
        // jobs.
        if(!IAmMasterAppService.isMasterApp()){
            logger.error("AfterSaleProcessJob not run,it's not a master app");
            return;
        }
        logger.debug("AfterSaleProcessJob start.");
        BusiAfterSaleProcessReqBO reqBO = new BusiAfterSaleProcessReqBO();
        busiAfterSaleProcessService.process(reqBO);
        logger.debug("AfterSaleProcessJob end.");
    }
}
