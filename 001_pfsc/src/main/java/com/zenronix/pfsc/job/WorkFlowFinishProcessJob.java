/*
 * On the master instance only, finishes ended workflows in two steps: first the bills whose
 * completion is synchronised to finance, then those that end without it. Both services come in
 * through constructor injection. A failure in the first step propagates and skips the second,
 * while a failure in the second is logged and swallowed.
 */
package com.zenronix.pfsc.job;

import com.zenronix.pfsc.api.comb.FscWfEndWithSynchFinanceCombService;
import com.zenronix.pfsc.api.comb.FscWfEndWithoutSynchFinanceCombService;
import com.zenronix.pfsc.api.comb.bo.FscWfEndWithSynchFinanceCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscWfEndWithoutSynchFinanceCombReqBO;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class WorkFlowFinishProcessJob {
    private static final Log logger = LogFactory.getLog(WorkFlowFinishProcessJob.class);

    private FscWfEndWithSynchFinanceCombService fscWfEndWithSynchFinanceCombService;

    private FscWfEndWithoutSynchFinanceCombService fscWfEndWithoutSynchFinanceCombService;

    /**
     * Constructor injection makes both services required when the job is built, and the fields are
     * never reassigned afterwards.
     */
    @Autowired
    public WorkFlowFinishProcessJob(FscWfEndWithSynchFinanceCombService fscWfEndWithSynchFinanceCombService,
                                    FscWfEndWithoutSynchFinanceCombService fscWfEndWithoutSynchFinanceCombService) {
        this.fscWfEndWithSynchFinanceCombService = fscWfEndWithSynchFinanceCombService;
        this.fscWfEndWithoutSynchFinanceCombService = fscWfEndWithoutSynchFinanceCombService;
    }

    public void execute(){
        if(!IAmMasterAppService.isMasterApp()){
            logger.debug("WorkFlowFinishProcessJob not run,it's not a master app");
            return;
        }

        FscWfEndWithSynchFinanceCombReqBO reqBO = new FscWfEndWithSynchFinanceCombReqBO();
        fscWfEndWithSynchFinanceCombService.dealWfEndWithSynchFinance(reqBO);

        // 直接结束的单据处理
        try{
            FscWfEndWithoutSynchFinanceCombReqBO reqBO1 = new FscWfEndWithoutSynchFinanceCombReqBO();
            fscWfEndWithoutSynchFinanceCombService.dealWfEndWithoutSynchFinance(reqBO1);
        }catch (Exception e) {
            logger.error("处理不发送财务的单据失败", e);
        }


    }
}
