/*
 * Exposes one POST endpoint that reads a sale-order request from the JSON body. The request goes
 * unchanged to the injected sale-order service, whose response object is returned to the caller as
 * is.
 */
package com.zenronix.pfsc.controller.rest.atour;

import com.zenronix.pfsc.api.busi.BusiAddSaleOrderInfoService;
import com.zenronix.pfsc.api.busi.bo.AddSaleOrderInfoFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddSaleOrderInfoFscRspBo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/cnnc/estore/fsc")
public class AddSaleOrderInfoController {

    @Autowired
    private BusiAddSaleOrderInfoService busiAddSaleOrderInfoService;

    /**
     * The full path is /cnnc/estore/fsc/addSaleOrderInfo, and it shares its prefix with the other
     * endpoints in this package.
     */
    @PostMapping(value = "/addSaleOrderInfo")
    public AddSaleOrderInfoFscRspBo addSaleOrderInfo(@RequestBody AddSaleOrderInfoFscReqBo reqBO){
        return busiAddSaleOrderInfoService.addSaleOrderInfo(reqBO);
    }
}
