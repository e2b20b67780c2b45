/*
 * Scheduled trigger that, on the master instance only, calls add on the platform-use-fee batch
 * service with a request that has no fields set.
 */
package com.zenronix.pfsc.job;

import com.zenronix.pfsc.api.busi.PlatfUseFeeBatchAddBillPrechooseService;
import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeBatchAddBillPrechooseReqBO;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 平台使用费供应商预约单汇总分组生成付款单
 */
public class PlatfUseFeeBatchAddBillPrechooseJob {

    private static final Log logger = LogFactory.getLog(PlatfUseFeeBatchAddBillPrechooseJob.class);

    @Autowired
    private PlatfUseFeeBatchAddBillPrechooseService platfUseFeeBatchAddBillPrechooseService;

    public void execute(){
        // Non-master instances log at debug level and return, so the batch add is triggered only
        // where isMasterApp reports true.
        if(!IAmMasterAppService.isMasterApp()){
            logger.debug("PlatfUseFeeBatchAddBillPrechooseJob not run,it's not a master app");
            return;
        }
        PlatfUseFeeBatchAddBillPrechooseReqBO reqBO = new PlatfUseFeeBatchAddBillPrechooseReqBO();
        platfUseFeeBatchAddBillPrechooseService.add(reqBO);

    }

}
