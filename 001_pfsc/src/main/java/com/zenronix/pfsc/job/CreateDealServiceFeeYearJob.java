/*
 * Yearly counterpart of the monthly fee job: on the master instance only, it passes an empty
 * request to the add method of the yearly pay-order creation service.
 */
package com.zenronix.pfsc.job;

import com.zenronix.pfsc.api.deal.CreatePayOrderInfoForYearService;
import com.zenronix.pfsc.api.deal.bo.CreatePayOrderInfoForYearReqBO;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class CreateDealServiceFeeYearJob {

    private static final Log logger = LogFactory
            .getLog(CreateDealServiceFeeYearJob.class);

    @Autowired
    private CreatePayOrderInfoForYearService createPayOrderInfoForYearService;

    public void execute(){
        if(!IAmMasterAppService.isMasterApp()){
            logger.debug("CreateDealServiceFeeYearJob not run,it's not a master app");
            return;
        }

        // No fields are set on the request here, so what add does with it is left entirely to the
        // service.
        CreatePayOrderInfoForYearReqBO reqBO = new CreatePayOrderInfoForYearReqBO();
        createPayOrderInfoForYearService.add(reqBO);

    }

}
