/*
 * Returns counts for payment applications. A POST body is bound to the query object and passed to
 * the injected apply-pay service's count method, whose result object is sent back as JSON.
 */
package com.zenronix.pfsc.controller.rest.atour;

import com.zenronix.pfsc.api.busi.BusiQueryApplyPayInfoService;
import com.zenronix.pfsc.api.busi.QueryApplyPayInfoService;
import com.zenronix.pfsc.api.busi.bo.ApplyPayInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/atour/estore/fsc")
public class QueryApplyPayInfoCountController {
    private static final Logger log = LoggerFactory.getLogger(QueryApplyPayInfoCountController.class);

    @Autowired
    private BusiQueryApplyPayInfoService queryApplyPayInfoService;

    /**
     * No checks or defaults are applied before delegating. A body with no filters is passed on
     * as-is, and what it means is left to the service.
     */
    @PostMapping(value = "/queryApplyPayInfoCount")
    public ApplyPayInfoBO queryApplyPayInfoCount(@RequestBody QueryApplyPayInfoReqBO reqBO) {
        return queryApplyPayInfoService.queryApplyListCount(reqBO);
    }
}
