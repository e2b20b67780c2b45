/*
 * Exposes a POST endpoint for sale orders whose acceptance has timed out. It binds the JSON body
 * to a sale-order query and returns whatever the injected sale-order service produces.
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
/*查询验收超时的销售单*/
public class QuaryTimeOutSaleOrderInfoListController {
    @Autowired
    private BusiQuerySaleOrderInfoService busiQuerySaleOrderInfoService;
    /**
     * Shares its service and request type with the sale-order count endpoint. It calls the
     * timed-out query method instead and sits under the /cnnc prefix rather than /atour.
     */
    @PostMapping("/queryTimeOutSaleOrder")
    public BusiQuerySaleOrderInfoRspBO queryTimeOutSaleOrder(@RequestBody BusiQuerySaleOrderInfoReqBO reqBO){
        return busiQuerySaleOrderInfoService.queryTimeOutSaleOrder(reqBO);
    }
}
