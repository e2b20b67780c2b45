/*
 * On the master instance only, passes an empty request to the receipt obtaining service's process
 * method; other instances return without logging or calling it.
 */
package com.zenronix.pfsc.job;

import com.zenronix.pfsc.api.busi.BusiReceiptObtainService;
import com.zenronix.pfsc.api.busi.bo.BusiReceiptObtainReqBO;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import org.springframework.beans.factory.annotation.Autowired;

public class PingAnReceiptObtainJob {

    @Autowired
    private BusiReceiptObtainService busiReceiptObtainService;

    public void execute(){

        if(!IAmMasterAppService.isMasterApp()){
            return;
        }
        BusiReceiptObtainReqBO reqBO = new BusiReceiptObtainReqBO();
        busiReceiptObtainService.process(reqBO);

    }

}
