/*
 * Scheduled job that, on the master instance only, hands an empty request to the invoice service's
 * dealInvoice and logs start and end at debug level.
 */
package com.zenronix.pfsc.job;

import com.zenronix.pfsc.api.busi.BusiGetInvoiceService;
import com.zenronix.pfsc.api.busi.bo.BusiGetInvoiceServiceReqBO;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class ObtainInvoiceInfoJob {

    private static final Log logger = LogFactory
            .getLog(ObtainInvoiceInfoJob.class);

    @Autowired
    private BusiGetInvoiceService busiGetInvoiceService;

    public void execute(){
        // Non-master instances return before the start log, so the debug markers appear only on
        // the master.
        if(!IAmMasterAppService.isMasterApp()){
            return;
        }

        logger.debug("ObtainInvoiceInfoJob start.");
        BusiGetInvoiceServiceReqBO reqBO = new BusiGetInvoiceServiceReqBO();
        busiGetInvoiceService.dealInvoice(reqBO);
        logger.debug("ObtainInvoiceInfoJob end.");

    }
}
