/*
 * Scheduled job that, on the master instance only, passes an empty request to the process method
 * of the repayment confirmation refresh service.
 */
package com.zenronix.pfsc.job;

import com.zenronix.pfsc.api.busi.BusiRecAmtConfirmRefreshService;
import com.zenronix.pfsc.api.busi.bo.BusiRecAmtConfirmRefreshReqBO;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 还款待确认单完结自动还款更新JOB
 */
public class RecAmtConfirmRefreshJob {

    private static final Log logger = LogFactory.getLog(RecAmtConfirmRefreshJob.class);

    @Autowired
    private BusiRecAmtConfirmRefreshService busiRecAmtConfirmRefreshService;

    public void execute(){
        // Other instances log at debug level and return without touching the service. Exceptions
        // from process are not caught here and propagate to the scheduler.
        if(!IAmMasterAppService.isMasterApp()){
            logger.debug("RecAmtConfirmRefreshJob not run,it's not a master app");
            return;
        }
        BusiRecAmtConfirmRefreshReqBO reqBO = new BusiRecAmtConfirmRefreshReqBO();
        busiRecAmtConfirmRefreshService.process(reqBO);

    }

}
