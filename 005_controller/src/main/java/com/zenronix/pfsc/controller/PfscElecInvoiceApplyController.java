/*
 * Maps two POST endpoints under /pfsc/einvoice that submit electronic invoice applications by
 * forwarding the JSON body to one of two remote HSF services. Both handlers share the Java name
 * commitElecInvoiceApply and differ only in request type and path, so Spring picks the handler by
 * URL, not by overload. Responses are returned unchanged.
 */
package com.zenronix.pfsc.controller;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.pfsc.invoice.PfscElecInvoiceApplyAbilityService;
import com.zenronix.pfsc.invoice.PfscElecInvoiceApplyByReqAbilityService;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceApplyAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceApplyByReqAbilityReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/pfsc/einvoice")
public class PfscElecInvoiceApplyController {

    private static final Logger log = LoggerFactory.getLogger(PfscElecInvoiceApplyController.class);

    /**
     * Both consumers are resolved by version 1.0.0 and group PFSC_GROUP_DEV, so changing either
     * value switches the provider that receives applications.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV")
    private PfscElecInvoiceApplyAbilityService pfscElecInvoiceApplyAbilityService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV")
    private PfscElecInvoiceApplyByReqAbilityService pfscElecInvoiceApplyByReqAbilityService;

    @RequestMapping(value = "/eInvoiceApply", method = RequestMethod.POST)
    public Object commitElecInvoiceApply(@RequestBody PfscElecInvoiceApplyAbilityReqBO reqBo) {

        return pfscElecInvoiceApplyAbilityService.commitElecInvoiceApply(reqBo);
    }

    /**
     * Serves /eInvoiceApplyByReq. The body binds to the by-request type and goes to the second
     * service, and its result becomes the reply body as is.
     */
    @RequestMapping(value = "/eInvoiceApplyByReq", method = RequestMethod.POST)
    public Object commitElecInvoiceApply(@RequestBody PfscElecInvoiceApplyByReqAbilityReqBO reqBo) {

        return pfscElecInvoiceApplyByReqAbilityService.commitElecInvoiceApply(reqBo);
    }
}
