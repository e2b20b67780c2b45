/*
 * Maps four POST endpoints under /fsc/audit to workflow audit services: listing to-do audit items,
 * finishing audit tasks in a batch, reissuing finance data and reading audit detail. Each handler
 * passes the JSON-bound request object straight to one injected service and returns that service's
 * result. The return type is declared as Object, so Spring serializes whatever runtime type comes
 * back. No logging or validation happens in this class.
 */
package com.zenronix.pfsc.controller.rest;

import com.zenronix.pfsc.core.api.service.busi.FscQryAuditDetailBusiService;
import com.zenronix.pfsc.core.api.service.busi.FscWfQueryAuditListBusiService;
import com.zenronix.pfsc.api.busi.bo.FscQryAuditDetailBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscWfQueryAuditListBusiReqBO;
import com.zenronix.pfsc.api.comb.FscWfFinishTaskBatchCombService;
import com.zenronix.pfsc.api.comb.FscWfReissueFinanceCombService;
import com.zenronix.pfsc.api.comb.bo.FscWfFinishTaskBatchCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscWfReissueFinanceCombReqBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fsc/audit")
public class FscWfTaskRestController {

    @Autowired
    private FscWfQueryAuditListBusiService fscWfQueryAuditListBusiService;
    @Autowired
    private FscWfFinishTaskBatchCombService fscWfFinishTaskBatchCombService;
    @Autowired
    private FscWfReissueFinanceCombService fscWfReissueFinanceCombService;
    @Autowired
    private FscQryAuditDetailBusiService fscQryAuditDetailBusiService;

    /**
     * Clients call the QryTodoList path, not the Java method name queryAuditList. Renaming the
     * method does not affect callers, but changing the mapping string breaks them.
     */
    @PostMapping("/QryTodoList")
    public Object queryAuditList(@RequestBody FscWfQueryAuditListBusiReqBO reqBO){
        return fscWfQueryAuditListBusiService.queryAuditList(reqBO);
    }

    @PostMapping("/DealAudit")
    public Object dealFinishTaskBatch(@RequestBody FscWfFinishTaskBatchCombReqBO reqBO){
        return fscWfFinishTaskBatchCombService.dealFinishTaskBatch(reqBO);
    }

    @PostMapping("/WfReissueFinance")
    public Object dealWfReissueFinance(@RequestBody FscWfReissueFinanceCombReqBO reqBO){
        return fscWfReissueFinanceCombService.dealReissueFinance(reqBO);
    }

    /**
     * The QryAuditHistory path is served by the audit-detail service, so the history callers
     * receive is whatever qryAuditDetail builds.
     */
    @PostMapping("/QryAuditHistory")
    public Object qryAuditDetail(@RequestBody FscQryAuditDetailBusiReqBO reqBO){
        return fscQryAuditDetailBusiService.qryAuditDetail(reqBO);
    }


}
