/*
 * Exposes POST /pfsc/dict/qryDictList. It binds the JSON body to a dictionary query request and
 * returns the remote dictionary list service's result as the response body.
 */
package com.zenronix.pfsc.controller;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.pfsc.api.ability.PfscQryDictListAbilityService;
import com.zenronix.pfsc.api.ability.bo.PfscQryDictListAbilityReqBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/pfsc/dict")
public class PfscQryDictListController {

    /**
     * HSF consumer for version 1.0.0 in group PFSC_GROUP_DEV. The handler has no local fallback,
     * so an exception from the remote call propagates to the HTTP caller.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV")
    private PfscQryDictListAbilityService pfscQryDictListAbilityService;

    @PostMapping("/qryDictList")
    private Object qryDictList(@RequestBody PfscQryDictListAbilityReqBO reqBo) {

        return pfscQryDictListAbilityService.qryDictList(reqBo);
    }
}
