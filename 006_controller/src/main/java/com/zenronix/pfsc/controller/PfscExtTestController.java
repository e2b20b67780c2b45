/*
 * Exposes POST /pfsc/test, which builds an empty base request object and returns whatever the
 * injected test service gives back for it, so that service can be called over HTTP.
 */
package com.zenronix.pfsc.controller;

import com.zenronix.pfsc.api.PfscExtTestService;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/pfsc")
public class PfscExtTestController {

    @Autowired
    private PfscExtTestService pfscExtTestService;

    @PostMapping("/test")
    public Object test(){
        PfscExtReqBaseBO reqBaseBO = new PfscExtReqBaseBO();
        return pfscExtTestService.test(reqBaseBO);
    }

}
