/*
 * Exposes one POST endpoint for listing sale orders: the JSON body becomes the query request and
 * goes straight to the query service's queryQuerySaleOrderInfo. Its response is returned
 * unchanged. The request type comes from the core API package and the response type from the busi
 * API package.
 */
package com.zenronix.pfsc.controller.rest.atour;

import com.zenronix.pfsc.api.busi.BusiQuerySaleOrderInfoService;
import com.zenronix.pfsc.core.api.bo.busi.BusiQuerySaleOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/cnnc/estore/fsc")
public class QuarySaleOrderInfoListController {

    @Autowired
    private BusiQuerySaleOrderInfoService busiQuerySaleOrderInfoService;

    /**
     * The path is querySaleOrderInfoList, which differs in spelling from the class name
     * QuarySaleOrderInfoListController, so search by path when tracing callers.
     */
    @PostMapping(value = "/querySaleOrderInfoList")
    public BusiQuerySaleOrderInfoRspBO querySaleOrderInfoList(@RequestBody BusiQuerySaleOrderInfoReqBO reqBO){
        return busiQuerySaleOrderInfoService.queryQuerySaleOrderInfo(reqBO);
    }
}
