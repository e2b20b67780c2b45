/*
 * Lets a client modify a payment-collection application by POSTing it as JSON. The body goes to
 * the injected update service and its response is returned.
 */
package com.zenronix.pfsc.controller.rest.atour;

import com.zenronix.pfsc.api.busi.BusiUpdateApplyPayInfoService;
import com.zenronix.pfsc.api.busi.bo.AddApplyPayInfoFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddApplyPayInfoFscRspBo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/cnnc/estore/fsc")
/*修改收款申请单*/
public class UpdateApplyPayInfoController {
    @Autowired
    private BusiUpdateApplyPayInfoService busiUpdateApplyPayInfoService;
    /**
     * Request and response reuse the add-application types, so fields added to those classes also
     * reach this update endpoint.
     */
    @PostMapping("/updateApplyPayInfo")
    public AddApplyPayInfoFscRspBo updateApplyPayInfo(@RequestBody AddApplyPayInfoFscReqBo reqBO){
        return busiUpdateApplyPayInfoService.updateApplyPayInfo(reqBO);
    }

}
