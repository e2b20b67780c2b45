/*
 * Exposes POST /pfsc/einvoice/mock. It binds the JSON body to a mock request object and returns
 * the remote service's dealMock result unchanged.
 */
package com.zenronix.pfsc.controller;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.pfsc.api.invoice.ability.PfscElecInvoiceMockService;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceMockReqBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/pfsc/einvoice")
public class MockController {

    /**
     * Remote HSF consumer looked up by service version 1.0.0 and group PFSC_GROUP_DEV, so changing
     * either value changes which provider is called.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV")
    private PfscElecInvoiceMockService pfscElecInvoiceMockService;

    @PostMapping("/mock")
    public Object mock(@RequestBody PfscElecInvoiceMockReqBO reqBo) {

        return pfscElecInvoiceMockService.dealMock(reqBo);
    }
}
