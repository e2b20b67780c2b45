/*
 * Accepts a JSON body at POST /cnnc/estore/fsc/addPayConfig, binds it to the add-pay-config
 * request object and passes it unchanged to the injected business service, whose response becomes
 * the HTTP body.
 */
package com.zenronix.pfsc.controller.rest.pay;

import com.zenronix.pfsc.api.busi.BusiAddPayConfigService;
import com.zenronix.pfsc.api.busi.bo.AddPayConfigFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddPayConfigFscRspBo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/cnnc/estore/fsc")
public class AddPayConfigController {

    @Autowired
    private BusiAddPayConfigService busiAddPayConfigService;

    @PostMapping("/addPayConfig")
    public AddPayConfigFscRspBo addPayConfig(@RequestBody AddPayConfigFscReqBo reqBO){
        // No validation or error mapping happens here, so whatever the service returns or throws
        // reaches Spring directly.
        AddPayConfigFscRspBo addPayConfigFscRspBo = busiAddPayConfigService.addPayConfig(reqBO);
        return addPayConfigFscRspBo;
    }
}
