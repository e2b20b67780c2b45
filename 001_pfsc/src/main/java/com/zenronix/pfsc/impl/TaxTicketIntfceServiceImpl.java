/*
 * Spring service implementing the tax ticket interface. getBills answers every request with a
 * fixed response and returnInv returns null, and neither method reads its request argument.
 */
package com.zenronix.pfsc.impl;

import com.zenronix.pfsc.intfce.TaxTicketIntfceService;
import com.zenronix.pfsc.intfce.bo.TaxTicketIntfceGetBillReqBO;
import com.zenronix.pfsc.intfce.bo.TaxTicketIntfceGetBillRspBO;
import com.zenronix.pfsc.intfce.bo.TaxTicketIntfceReturnInvReqBO;
import com.zenronix.pfsc.intfce.bo.TaxTicketIntfceReturnInvRspBO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class TaxTicketIntfceServiceImpl implements TaxTicketIntfceService {

    private static final Log log = LogFactory.getLog(TaxTicketIntfceServiceImpl.class);

    public TaxTicketIntfceServiceImpl(){
    }

    @Override
    public TaxTicketIntfceGetBillRspBO getBills(TaxTicketIntfceGetBillReqBO taxTicketIntfceGetBillReqBO){
        System.out.println("getBill is running");
        TaxTicketIntfceGetBillRspBO rsp = new TaxTicketIntfceGetBillRspBO();
        // The response code and description are constants, so the result is the same whatever the
        // request holds. The request may even be null, since it is never dereferenced.
        rsp.setRespCode("0001");
        rsp.setRespDesc("测试返回");
        return rsp;
    }

    @Override
    public TaxTicketIntfceReturnInvRspBO returnInv(TaxTicketIntfceReturnInvReqBO taxTicketIntfceReturnInvReqBO){
        return null;
    }
}
