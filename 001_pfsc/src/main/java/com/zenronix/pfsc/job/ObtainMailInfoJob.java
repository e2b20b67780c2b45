/*
 * On the master instance only, calls qryInvoiceWayBill on the invoice waybill service with an
 * empty request, bracketed by debug start and end logs.
 */
package com.zenronix.pfsc.job;

import com.zenronix.pfsc.api.busi.BusiInvoiceWayBillService;
import com.zenronix.pfsc.api.busi.bo.BusiInvoiceWayBillReqBO;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class ObtainMailInfoJob {

    private static final Log logger = LogFactory
            .getLog(ObtainMailInfoJob.class);

    @Autowired
    private BusiInvoiceWayBillService busiInvoiceWayBillService;

    public void execute(){
        if(!IAmMasterAppService.isMasterApp()){
            return;
        }

        logger.debug("ObtainMailInfoJob start.");
        BusiInvoiceWayBillReqBO reqBO = new BusiInvoiceWayBillReqBO();
        // If this call throws, the end log is skipped and the exception leaves execute, because
        // nothing here catches it.
        busiInvoiceWayBillService.qryInvoiceWayBill(reqBO);
        logger.debug("ObtainMailInfoJob end.");

    }

}
