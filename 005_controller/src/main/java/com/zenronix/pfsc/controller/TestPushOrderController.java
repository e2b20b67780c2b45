/*
 * Provides two POST test routes under /pfsc/einvoice that hand order events to remote HSF
 * services. /pushOrder sends pushed order information and /returnOrder sends an order return for
 * invoicing. Each binds the JSON body to its request type and returns the service result
 * unchanged, with no local validation.
 */
package com.zenronix.pfsc.controller;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.pfsc.invoice.PfscOrderReturnInvoiceAbilityService;
import com.zenronix.pfsc.invoice.PfscPushOrderInfoAbilityService;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscOrderReturnInvoiceAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscPushOrderInfoAbilityReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/pfsc/einvoice")
public class TestPushOrderController {

    private static final Logger log = LoggerFactory.getLogger(TestPushOrderController.class);

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV")
    private PfscPushOrderInfoAbilityService pfscPushOrderInfoAbilityService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV")
    private PfscOrderReturnInvoiceAbilityService pfscOrderReturnInvoiceAbilityService;

    /**
     * Despite its Java name, this handler serves /pushOrder and calls dealPushOrderInfo, not an
     * invoice application service.
     */
    @RequestMapping(value = "/pushOrder", method = RequestMethod.POST)
    public Object commitElecInvoiceApply(@RequestBody PfscPushOrderInfoAbilityReqBO reqBo) {

        return pfscPushOrderInfoAbilityService.dealPushOrderInfo(reqBo);
    }

    @RequestMapping(value = "/returnOrder", method = RequestMethod.POST)
    public Object returnOrder(@RequestBody PfscOrderReturnInvoiceAbilityReqBO reqBO) {

        // The service's result, whether success or failure, is passed straight back as the
        // response body.
        return pfscOrderReturnInvoiceAbilityService.dealOrderReturnInvoice(reqBO);
    }
}
