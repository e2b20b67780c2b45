/*
 * Answers sale-order count queries. A POST body bound to the core sale-order request is handed to
 * the injected sale-order service's count method, and its response object is returned as JSON.
 */
package com.zenronix.pfsc.controller.rest.atour;

import com.zenronix.pfsc.api.busi.BusiQuerySaleOrderInfoService;
import com.zenronix.pfsc.core.api.bo.busi.BusiQuerySaleOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/atour/estore/fsc")
public class QuerySaleOrderInfoCountController {
    private static final Logger log = LoggerFactory.getLogger(QuerySaleOrderInfoCountController.class);

    @Autowired
    private BusiQuerySaleOrderInfoService busiQuerySaleOrderInfoService;

    /**
     * Uses the same service and request class as the timed-out sale-order endpoint, and only the
     * invoked method differs. A change to that request class therefore affects both endpoints.
     */
    @PostMapping(value = "/querySaleOrderInfoCount")
    public BusiQuerySaleOrderInfoRspBO querySaleOrderInfoCount(@RequestBody BusiQuerySaleOrderInfoReqBO reqBO) {
        return busiQuerySaleOrderInfoService.queryQuerySaleOrderInfoCount(reqBO);
    }

}
