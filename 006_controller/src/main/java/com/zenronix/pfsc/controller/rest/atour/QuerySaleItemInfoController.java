/*
 * Serves paged sale-order line-item queries. The POST body becomes a by-items request, which the
 * injected item service's query method answers with a paged wrapper of item records.
 */
package com.zenronix.pfsc.controller.rest.atour;

import com.zenronix.pfsc.api.busi.BusiQuerySaleItemInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoByItemsReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoItemRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/atour/estore/fsc")
public class QuerySaleItemInfoController {
    private static final Logger log = LoggerFactory.getLogger(QuerySaleItemInfoController.class);
    @Autowired
    private BusiQuerySaleItemInfoService busiQuerySaleItemInfoService;

    /**
     * Reached at /atour/estore/fsc/querySaleItemInfo. The paged result is returned untouched, so
     * page contents, totals and ordering are decided by the service alone.
     */
    @PostMapping(value = "/querySaleItemInfo")
    public PfscExtRspPageBaseBO<BusiQuerySaleOrderInfoItemRspBO> querySaleItemInfo(@RequestBody BusiQuerySaleOrderInfoByItemsReqBO reqBO) {
        return busiQuerySaleItemInfoService.query(reqBO);
    }

}
