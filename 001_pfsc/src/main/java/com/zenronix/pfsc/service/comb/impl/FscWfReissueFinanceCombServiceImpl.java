/*
 * Re-runs the end-of-workflow finance send on demand by delegating to the injected end-with-synch
 * service and relaying its outcome. The call is synchronous, so the caller waits for the delegate
 * to finish and gets back its response code and description unchanged.
 */
package com.zenronix.pfsc.service.comb.impl;

import com.zenronix.pfsc.api.comb.FscWfEndWithSynchFinanceCombService;
import com.zenronix.pfsc.api.comb.FscWfReissueFinanceCombService;
import com.zenronix.pfsc.api.comb.bo.FscWfEndWithSynchFinanceCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscWfEndWithSynchFinanceCombRspBO;
import com.zenronix.pfsc.api.comb.bo.FscWfReissueFinanceCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscWfReissueFinanceCombRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 重新传递财务：立即对审批完成、待发送或发送失败的单据再做一次审批结束处理（发送财务）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscWfReissueFinanceCombService")
public class FscWfReissueFinanceCombServiceImpl implements FscWfReissueFinanceCombService {

    @Autowired
    private FscWfEndWithSynchFinanceCombService fscWfEndWithSynchFinanceCombService;

    @Override
    @PostMapping("dealReissueFinance")
    public FscWfReissueFinanceCombRspBO dealReissueFinance(@RequestBody FscWfReissueFinanceCombReqBO reqBO) {
        // The delegate gets a newly built request with no fields set, so the delegate alone
        // decides which documents it processes.
        FscWfEndWithSynchFinanceCombRspBO synchRsp = fscWfEndWithSynchFinanceCombService.dealWfEndWithSynchFinance(new FscWfEndWithSynchFinanceCombReqBO());
        FscWfReissueFinanceCombRspBO rspBO = new FscWfReissueFinanceCombRspBO();
        // Only the code and description are copied over; any other fields in the delegate's
        // response are not carried into this reply.
        rspBO.setRespCode(synchRsp.getRespCode());
        rspBO.setRespDesc(synchRsp.getRespDesc());
        return rspBO;
    }
}
