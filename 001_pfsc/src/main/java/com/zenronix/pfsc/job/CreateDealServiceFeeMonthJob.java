/*
 * Scheduled job that, only on the master instance, calls the monthly pay-order creation service
 * with a freshly built request that has no fields set.
 */
package com.zenronix.pfsc.job;

import com.zenronix.pfsc.api.deal.CreatePayOrderInfoForMonthService;
import com.zenronix.pfsc.api.deal.bo.CreatePayOrderInfoForMonthReqBO;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class CreateDealServiceFeeMonthJob {

    private static final Log logger = LogFactory
            .getLog(CreateDealServiceFeeMonthJob.class);

    @Autowired
    private CreatePayOrderInfoForMonthService createPayOrderInfoForMonthService;

    public void execute(){
        // Non-master instances log at debug level and return before any service call, so only the
        // master triggers the monthly add.
        if(!IAmMasterAppService.isMasterApp()){
            logger.debug("CreateDealServiceFeeMonthJob not run,it's not a master app");
            return;
        }

        CreatePayOrderInfoForMonthReqBO reqBO = new CreatePayOrderInfoForMonthReqBO();
        createPayOrderInfoForMonthService.add(reqBO);

    }

}
