/*
 * Scheduled job that, on the master instance only, passes an empty request to the receivable batch
 * service's processWriteOff and logs start and end at debug level.
 */
package com.zenronix.pfsc.job;

import com.zenronix.pfsc.api.busi.BusiReceivableWriteOffXbjBatchService;
import com.zenronix.pfsc.api.busi.bo.BusiReceivableWriteOffXbjBatchReqBO;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 收款审批单商城核销 批次调度
 *
 */
public class WriteOffXbjBatchJob {

    private static final Log logger = LogFactory
            .getLog(WriteOffXbjBatchJob.class);

    @Autowired
    private BusiReceivableWriteOffXbjBatchService busiReceivableWriteOffXbjBatchService;

    public void execute(){
        // Non-master instances return silently, before the start log. A failure inside
        // processWriteOff is not caught, so in that case the end log is skipped.
        if(!IAmMasterAppService.isMasterApp()){
            return;
        }

        logger.debug("WriteOffXbjBatchJob start.");
        BusiReceivableWriteOffXbjBatchReqBO reqBO = new BusiReceivableWriteOffXbjBatchReqBO();
        busiReceivableWriteOffXbjBatchService.processWriteOff(reqBO);
        logger.debug("WriteOffXbjBatchJob end.");
    }

}
